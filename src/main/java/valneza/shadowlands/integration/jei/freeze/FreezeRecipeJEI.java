/*
 * Wraps a freezing machine recipe for JEI, reusing FreezingMachineRecipe's stored input and two
 * outputs and reporting them as ingredients.
 */
package valneza.shadowlands.integration.jei.freeze;

import valneza.shadowlands.machine.freezing.FreezingMachineRecipe;

import java.util.Arrays;
import java.util.Collections;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class FreezeRecipeJEI extends FreezingMachineRecipe implements IRecipeWrapper {


    public FreezeRecipeJEI(ItemStack input, ItemStack output, ItemStack output2) {
        super(input, output, output2);
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(ItemStack.class, Collections.singletonList(getInput()));
        // A null second output becomes ItemStack.field_190927_a, so the outputs list always has
        // two entries and output slot 3 of the category stays paired with getOutput2.
        ingredients.setOutputs(ItemStack.class, Arrays.asList(getOutput1(), getOutput2() == null ? ItemStack.field_190927_a : getOutput2()));
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {

    }

}
