/*
 * Reads three freezing machine recipe files through the altar loader and adds each one, by its
 * input and two outputs, to the freezing machine table; files that fail to load are left out.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.machine.freezing.FreezingMachineRecipe;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;
import valneza.shadowlands.machine.freezing.FreezingRecipeDeserializer;

public class InitFreezingMachineRecipes {

    public static void initRecipes() {
        for (FreezingMachineRecipe recipe : InitAltarRecipes.loadRecipes(new FreezingRecipeDeserializer(), "shadow_fragment_cooled", "soup_frozen", "frozen_meat")) {
            FreezingMachineRecipes.addRecipe(recipe.getInput(), recipe.getOutput1(), recipe.getOutput2());
        }
    }
}
