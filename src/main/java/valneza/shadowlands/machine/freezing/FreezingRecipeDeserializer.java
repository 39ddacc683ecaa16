/*
 * Builds a FreezingMachineRecipe from a JSON object. It reuses the altar deserializer's
 * ingredient-with-count parsing for the input and output1 objects, and for output2 when that key
 * is present.
 */
package valneza.shadowlands.machine.freezing;

import valneza.shadowlands.machine.altar.AltarRecipeDeserializer;
import valneza.shadowlands.util.IRecipeDeserializer;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.util.JsonUtils;

public class FreezingRecipeDeserializer implements IRecipeDeserializer<FreezingMachineRecipe> {

    @Override
    public FreezingMachineRecipe deserialize(JsonObject jsonObject) {
        ItemStack input = AltarRecipeDeserializer.deserializeIngredientWithCount(JsonUtils.func_152754_s(jsonObject, "input"));
        ItemStack output1 = AltarRecipeDeserializer.deserializeIngredientWithCount(JsonUtils.func_152754_s(jsonObject, "output1"));

        // Leaving output2 null gives a single-output recipe, so getMachineResult returns a
        // one-element array for it.
        ItemStack output2 = null;
        if (JsonUtils.func_151204_g(jsonObject, "output2"))
            output2 = AltarRecipeDeserializer.deserializeIngredientWithCount(JsonUtils.func_152754_s(jsonObject, "output2"));

        return new FreezingMachineRecipe(input, output1, output2);
    }

    @Override
    public String getBasePath() {
        return "recipes_freezing_machine";
    }
}
