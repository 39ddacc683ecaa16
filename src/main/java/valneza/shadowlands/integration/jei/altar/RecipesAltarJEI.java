/*
 * Builds a fresh list on each call by wrapping every AltarRecipes.RECIPES entry in an ARecipeJEI,
 * copying over its contents, result, entity ID and event ID.
 */
package valneza.shadowlands.integration.jei.altar;

import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipesAltarJEI {
	
	public static List<ARecipeJEI> getRecipes() {
		List<ARecipeJEI> recipesJEI = new ArrayList<ARecipeJEI>();
		
		
		for(AltarRecipe RECIPE : AltarRecipes.RECIPES) {
			// The contents are turned into an array because the ARecipeJEI constructor takes
			// ItemStack[].
			recipesJEI.add(new ARecipeJEI(RECIPE.getContents().toArray(new ItemStack[0]), RECIPE.getResult(), RECIPE.getRequiredEntitiesID(), RECIPE.getEventID()));
		}
		
		return recipesJEI;
	}

}
