/*
 * Adapts a vanilla MerchantRecipe to JEI, exposing its two bought stacks as inputs and the sold
 * stack as the single output.
 */
package valneza.shadowlands.integration.jei.merchant;

import java.util.Arrays;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

public class MerchantRecipeJEI extends MerchantRecipe implements IRecipeWrapper {

    public MerchantRecipeJEI(ItemStack buy1, ItemStack buy2, ItemStack sell) {
        super(buy1, buy2, sell);
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // When func_77398_c() is false, the second input is replaced by ItemStack.field_190927_a,
        // so the list always holds two entries that line up with the category's two input slots.
        ingredients.setInputs(ItemStack.class, Arrays.asList(func_77394_a(), func_77398_c() ? func_77396_b() : ItemStack.field_190927_a));
        ingredients.setOutput(ItemStack.class, func_77397_d());
    }

}
