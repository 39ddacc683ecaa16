/*
 * Builds JEI's freezing recipe list by copying every recipe from FreezingMachineRecipes into a new
 * FreezeRecipeJEI wrapper, in the registry's iteration order.
 */
package valneza.shadowlands.integration.jei.freeze;

import valneza.shadowlands.machine.freezing.FreezingMachineRecipe;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

import java.util.ArrayList;
import java.util.List;

public class RecipesFreezeJEI {

    public static List<FreezeRecipeJEI> getRecipes() {
        List<FreezeRecipeJEI> recipesJEI = new ArrayList<>();
        // Each call returns a fresh list; an empty registry gives an empty list.
        for (FreezingMachineRecipe recipe : FreezingMachineRecipes.getRecipes())
            recipesJEI.add(new FreezeRecipeJEI(recipe.getInput(), recipe.getOutput1(), recipe.getOutput2()));
        return recipesJEI;
    }
}
