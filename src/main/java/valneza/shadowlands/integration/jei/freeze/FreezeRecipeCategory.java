/*
 * Supplies JEI with the freezing machine's recipe page. The constructor crops a background, a
 * flame sprite and an arrow sprite from one GUI texture and builds the icon, and JEI reads these
 * back through the getters. setRecipe places two input slots and two output slots over the
 * background, then fills them from the IIngredients that FreezeRecipeJEI writes, which hold one
 * input and two outputs. Slot indices and the order of the wrapper's output list must stay
 * aligned.
 */
package valneza.shadowlands.integration.jei.freeze;

import valneza.shadowlands.init.ModBlocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class FreezeRecipeCategory implements IRecipeCategory {

    private final IDrawable backgroundDrawable;
    private final String localName;
    private final IDrawableAnimated burning;
    private final IDrawableAnimated process;
    protected IDrawable icon;

    /**
     * Returned by getUid; recipes registered under this same string are the ones this category
     * draws.
     */
    public static final String UID = "dp.uid.freezingmachine";

    public FreezeRecipeCategory(IGuiHelper guiHelper) {
        ResourceLocation location = new ResourceLocation("shadowlands", "textures/gui/freezing_machine.png");
        // Crops the 90 by 68 region starting at (25, 10) of the texture; every slot and overlay
        // coordinate below counts from this crop's top-left corner.
        this.backgroundDrawable = guiHelper.createDrawable(location, 25, 10,90 , 68);
        this.localName= I18n.func_135052_a("container.freezing_machine", new Object[0]);

        IDrawableStatic burnDrawable = guiHelper.createDrawable(location, 176, 0, 14, 14);
        // The flame sits at u 176, right of the main GUI, and runs a 300-tick cycle from the top;
        // the true flag sets JEI's inverted mode, unlike the arrow below.
        this.burning = guiHelper.createAnimatedDrawable(burnDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);

        IDrawableStatic arrowDrawable = guiHelper.createDrawable(location, 176, 14, 24, 17);
        // The arrow is taken just under the 14-pixel-high flame, at v 14, and fills from the left
        // over 200 ticks.
        this.process = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);
        this.icon = guiHelper.createDrawableIngredient(new ItemStack(ModBlocks.FREEZING_MACHINE));
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
        // Offsets are in the cropped background's space, so (1, 26) here is pixel (26, 36) of the
        // full texture.
        this.burning.draw(minecraft, 1, 26);
        this.process.draw(minecraft, 19, 25);
    }

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return this.localName;
    }

    @Override
    public String getModName() {
        return "Shadowlands";
    }

    @Override
    public IDrawable getBackground() {
        return backgroundDrawable;
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // Inputs 0 and 1 are stacked 48 pixels apart in the left column; outputs 2 and 3 sit side
        // by side at y 25, right of the arrow, which ends at x 43.
        guiItemStacks.init(0, true, 0, 0);
        guiItemStacks.init(1, true, 0, 48);
        guiItemStacks.init(2, false, 55, 25);
        guiItemStacks.init(3, false, 71, 25);
        // Inputs go to the slots flagged true and outputs to those flagged false, in index order,
        // so output slot 3 shows the wrapper's second output.
        guiItemStacks.set(ingredients);
    }

    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

}
