/*
 * Collects unreal merchant trades for JEI. An UnrealMerchantRecipes built with false writes the
 * trades for each EnumMerchantType into one shared MerchantRecipeList. Each entry is then copied
 * into a MerchantRecipeJEI.
 */
package valneza.shadowlands.integration.jei.merchant;

import valneza.shadowlands.entity.base.EntityUnrealMerchant;
import valneza.shadowlands.machine.merchant.UnrealMerchantRecipes;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class RecipesMerchantJEI {

    public static List<MerchantRecipeJEI> getRecipes() {
        UnrealMerchantRecipes recipes = new UnrealMerchantRecipes(false);
        // A single list gathers the trades of every merchant type, so JEI shows them all on one
        // page rather than grouped per type.
        MerchantRecipeList defaultList = new MerchantRecipeList();
        for (EntityUnrealMerchant.EnumMerchantType type : EntityUnrealMerchant.EnumMerchantType.values())
            recipes.setRecipes(type, defaultList, null);

        List<MerchantRecipeJEI> recipesJEI = new LinkedList<>();
        for (MerchantRecipe mRecipe : defaultList)
            recipesJEI.add(new MerchantRecipeJEI(mRecipe.func_77394_a(), mRecipe.func_77396_b(), mRecipe.func_77397_d()));
        return recipesJEI;
    }
}
