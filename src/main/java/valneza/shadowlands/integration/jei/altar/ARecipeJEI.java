/*
 * Adapts an AltarRecipe for JEI. The constructor fills the parent recipe and sets its entity and
 * event requirements from ID strings. getIngredients hands contents and result to JEI. drawInfo
 * writes those extra requirements as text beside the slot layout.
 */
package valneza.shadowlands.integration.jei.altar;

import valneza.shadowlands.machine.altar.AltarRecipe;

import java.awt.Color;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ARecipeJEI extends AltarRecipe implements IRecipeWrapper {

	public ARecipeJEI(ItemStack[] contents, ItemStack result, String requiredEntities, String event) {
		super(contents, result);
		setRequiredEntitiesID(requiredEntities);
		setEventID(event);
		
	}

	
	@Override
	public void getIngredients(IIngredients ingredients) {
		// The inputs are the contents in order, so they land on input slots 0 to 8 that
		// AltarRecipeCategory.setRecipe declares.
		ingredients.setInputs(ItemStack.class, this.getContents());
		ingredients.setOutput(ItemStack.class, this.getResult());
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		FontRenderer fontRendererObj = minecraft.field_71466_p;
		
		// Text starts at x 104 and wraps at width 62, with the entity line at y 10 and the event
		// line at y 30. Each line is prefixed with +, and each is drawn only when its flag is set
		// and its text is non-null.
		int x = 104;
		if(this.areEntitesNeeded() && this.getRequiredEntities().getEntityNames() != null)
		fontRendererObj.func_78279_b("+" + this.getRequiredEntities().getEntityNames(), x, 10, 62, Color.white.getRGB());
		if(this.hasEvent() && this.getEvent().getDescriptionTranslated() != null)
		fontRendererObj.func_78279_b("+" + this.getEvent().getDescriptionTranslated(), x, 30, 62, Color.white.getRGB());
	}
	
	

	
	
}
