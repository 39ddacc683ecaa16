/*
 * Supplies JEI with the unreal merchant's trade page. The constructor crops the background from
 * the merchant GUI texture and picks the icon. setRecipe lays out two buy slots and one sell slot,
 * which MerchantRecipeJEI fills through IIngredients. Unlike the freezing category, this one draws
 * no animation and returns no tooltip lines.
 */
package valneza.shadowlands.integration.jei.merchant;

import valneza.shadowlands.init.ModItems;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class MerchantRecipeCategory implements IRecipeCategory {

    private final IDrawable backgroundDrawable;
    private final String localName;
    protected IDrawable icon;

    /**
     * Returned by getUid; recipes registered under this string are drawn by this category.
     */
    public static final String UID = "dp.uid.merchant_recipes";

    public MerchantRecipeCategory(IGuiHelper guiHelper){
        ResourceLocation location = new ResourceLocation("shadowlands", "textures/gui/merchant.png");
        // Crops a 106 by 26 strip at (35, 49) of the texture, so slot 0 at (0, 3) lands on texture
        // pixel (35, 52).
        this.backgroundDrawable = guiHelper.createDrawable(location, 35, 49, 106, 26);
        this.localName= I18n.func_135052_a("container.merchant", new Object[0]);

        // The category icon is drawn from an ItemStack of ModItems.UNREAL_ENERGY.
        this.icon = guiHelper.createDrawableIngredient(new ItemStack(ModItems.UNREAL_ENERGY));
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
        return this.backgroundDrawable;
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // Inputs 0 and 1 sit 26 pixels apart on one row, and output 2 is one pixel lower at x 84;
        // the two input slots match the two-entry input list MerchantRecipeJEI always builds.
        guiItemStacks.init(0, true, 0, 3);
        guiItemStacks.init(1, true, 26, 3);
        guiItemStacks.init(2, false, 84, 4);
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
