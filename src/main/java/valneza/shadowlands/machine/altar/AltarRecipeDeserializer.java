/*
 * Turns a JSON object into an AltarRecipe. deserialize reads the contents array through
 * deserializeIngredients and requires between 1 and 9 entries. It then reads the result object
 * with ShapedRecipes.func_192405_a and copies the optional requiredEntitiesID and eventID strings
 * onto the recipe. getBasePath returns the path string these recipes are read under.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.IRecipeDeserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.JsonUtils;

public class AltarRecipeDeserializer implements IRecipeDeserializer<AltarRecipe> {

    @Override
    public AltarRecipe deserialize(JsonObject jsonObject)
    {
        ItemStack[] contents = deserializeIngredients(JsonUtils.func_151214_t(jsonObject, "contents"));
        // The count is checked only after every entry has been parsed, so a malformed entry fails
        // with its own syntax error first. For example, 10 valid entries throw "Too many
        // ingredients".
        if(contents.length == 0) throw new JsonParseException("No ingredients for altar recipe");
        if(contents.length > 9) throw new JsonParseException("Too many ingredients for altar recipe");

        ItemStack result = ShapedRecipes.func_192405_a(JsonUtils.func_152754_s(jsonObject, "result"), true);

        AltarRecipe recipe = new AltarRecipe(contents, result);

        // Each optional id is set only when func_151204_g passes for its key. Otherwise it stays
        // null, which areEntitesNeeded and hasEvent treat as absent.
        if(JsonUtils.func_151204_g(jsonObject, "requiredEntitiesID")) recipe.setRequiredEntitiesID(JsonUtils.func_151200_h(jsonObject, "requiredEntitiesID"));
        if(JsonUtils.func_151204_g(jsonObject, "eventID")) recipe.setEventID(JsonUtils.func_151200_h(jsonObject, "eventID"));

        return recipe;
    }

    @Override
    public String getBasePath()
    {
        return "recipes_shadow_altar";
    }

    /**
     * Converts the JsonArray of (Json Object or Json Array) to ItemStack[], one stack per entry.
     */
    private static ItemStack[] deserializeIngredients(JsonArray array)
    {
        List<ItemStack> stacks = new LinkedList<>();
        for(int i=0; i<array.size(); i++)
            stacks.add(deserializeIngredientWithCount(array.get(i)));
        return stacks.toArray(new ItemStack[0]);
    }

    public static ItemStack deserializeIngredientWithCount(@Nullable JsonElement element) {
        // Accepts a JSON object or a non-empty array. Null, JSON null, primitives and empty arrays
        // throw JsonSyntaxException.
        if (element != null && !element.isJsonNull()) {
            if (element.isJsonObject()) {
                return Ingredient.func_193369_a(ShapedRecipes.func_192405_a(element.getAsJsonObject(), true)).func_193365_a()[0];
            } else if (element.isJsonArray()) {
                JsonArray jsonarray2 = element.getAsJsonArray();
                if (jsonarray2.size() == 0) {
                    throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
                } else {
                    // Every array element is parsed with func_192405_a, but only index 0 of
                    // func_193365_a() on the Ingredient built from them is returned. Each entry
                    // therefore still yields exactly one stack, as with an object.
                    ItemStack[] aitemstack = new ItemStack[jsonarray2.size()];
                    for(int i=0; i<jsonarray2.size(); i++)
                        aitemstack[i] = ShapedRecipes.func_192405_a(JsonUtils.func_151210_l(jsonarray2.get(i), "item"), true);

                    return Ingredient.func_193369_a(aitemstack).func_193365_a()[0];
                }
            } else {
                throw new JsonSyntaxException("Expected item to be object or array of objects");
            }
        } else {
            throw new JsonSyntaxException("Item cannot be null");
        }
    }

}
