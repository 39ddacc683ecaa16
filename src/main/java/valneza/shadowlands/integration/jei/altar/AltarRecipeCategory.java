/*
 * Defines how JEI displays altar recipes. The constructor cuts a background panel and a progress
 * arrow from the altar GUI texture and makes an icon from the ALTAR_CENTER block. setRecipe lays
 * out nine input slots in a 3x3 grid plus one output slot. drawExtras paints the animated arrow
 * over the background. UID must match the string JEIPluginSHD uses when adding altar recipes and
 * the catalyst.
 */
package valneza.shadowlands.integration.jei.altar;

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

public class AltarRecipeCategory implements IRecipeCategory {

	private final ResourceLocation backgroundLocation = new ResourceLocation("shadowlands", "textures/gui/altar_center.png");
	private final IDrawable backgroundDrawable;
	private final IDrawableAnimated process;
    private final IDrawable icon;
    private final String localName;
    public static final String UID = "dp.uid.altar";
	
	
	public AltarRecipeCategory(IGuiHelper guiHelper) {
		// The background is the 164x63 region whose corner is at (6,15) in the texture. Slot and
		// arrow coordinates below are relative to that corner.
		this.backgroundDrawable = guiHelper.createDrawable(backgroundLocation, 6, 15, 164, 63);
		// The title is translated once, in the constructor, and reused by getTitle.
		this.localName = I18n.func_135052_a("container.altar_center");
		
		IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 176, 14, 24, 17);
		// The 24x17 arrow at (176,14) fills from the left over a 200-tick cycle. Passing false
		// leaves it growing rather than shrinking.
		process = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);
		icon = guiHelper.createDrawableIngredient(new ItemStack(ModBlocks.ALTAR_CENTER));
	}
	
	@Override
	public void drawExtras(Minecraft minecraft) {
		process.draw(minecraft, 56, 6);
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
		
				// Input slots 0 to 8 sit on an 18-pixel grid, with x and y taking 1, 19 and 37.
				// The output uses index 10 at (83,5), so index 9 goes unused.
				guiItemStacks.init(0, true, 1, 1);
				guiItemStacks.init(1, true, 19, 1);
				guiItemStacks.init(2, true, 37, 1);
				
				guiItemStacks.init(3, true, 1, 19);
				guiItemStacks.init(4, true, 19, 19);
				guiItemStacks.init(5, true, 37, 19);
				
				guiItemStacks.init(6, true, 1, 37);
				guiItemStacks.init(7, true, 19, 37);
				guiItemStacks.init(8, true, 37, 37);
				
		
				guiItemStacks.init(10, false, 83 , 5);
			
		// This must follow the init calls, since set places the recipe's inputs and output into
		// the slots declared above.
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
