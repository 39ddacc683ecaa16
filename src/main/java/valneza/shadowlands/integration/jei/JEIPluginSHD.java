/*
 * Hooks the mod's altar, freezing machine and merchant recipes into JEI. The @JEIPlugin annotation
 * lets JEI find the class, and JEI itself calls both methods. registerCategories supplies the
 * three display categories. register supplies recipe lists, catalyst items and info pages. Recipes
 * and catalysts are tied to a category only by UID strings, so each string in register must equal
 * the value that category's getUid returns. AltarRecipeCategory, for example, returns
 * dp.uid.altar.
 */
package valneza.shadowlands.integration.jei;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.integration.jei.altar.AltarRecipeCategory;
import valneza.shadowlands.integration.jei.altar.RecipesAltarJEI;
import valneza.shadowlands.integration.jei.freeze.FreezeRecipeCategory;
import valneza.shadowlands.integration.jei.freeze.RecipesFreezeJEI;
import valneza.shadowlands.integration.jei.merchant.MerchantRecipeCategory;
import valneza.shadowlands.integration.jei.merchant.RecipesMerchantJEI;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEIPluginSHD implements IModPlugin {

	@Override
	public void register(IModRegistry registry) {
		
		ShadowLandsMod.logger.info("JEI Plugin called - adding recipes...");
		
		//Register
		registry.addRecipes(RecipesAltarJEI.getRecipes(), "dp.uid.altar");
		// Each recipe list comes from a static getRecipes builder that wraps the mod's own recipe
		// objects into JEI wrappers.
		registry.addRecipes(RecipesFreezeJEI.getRecipes(), "dp.uid.freezingmachine");
		registry.addRecipes(RecipesMerchantJEI.getRecipes(), "dp.uid.merchant_recipes");
		// The machine blocks are turned into their item forms via Item.func_150898_a to act as
		// catalysts. Merchant recipes use the UNREAL_ENERGY item instead of a block.
		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.ALTAR_CENTER)), "dp.uid.altar");
		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.FREEZING_MACHINE)), "dp.uid.freezingmachine");
		registry.addRecipeCatalyst(new ItemStack(ModItems.UNREAL_ENERGY), "dp.uid.merchant_recipes");
		
		// The text argument is a translation key. Both energy essence items pass the same key, so
		// they show the same description.
		registry.addIngredientInfo(new ItemStack(ModBlocks.ALTAR_CENTER), ItemStack.class, "desc.jei.altar_center");
		registry.addIngredientInfo(new ItemStack(ModBlocks.FREEZING_MACHINE), ItemStack.class, "desc.jei.freezing_machine");
		registry.addIngredientInfo(new ItemStack(ModItems.ENERGY_ESSENCE), ItemStack.class, "desc.jei.energy_essence");
		registry.addIngredientInfo(new ItemStack(ModItems.ENERGY_ESSENCE_BIG), ItemStack.class, "desc.jei.energy_essence");
		registry.addIngredientInfo(new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED), ItemStack.class, "desc.jei.overcharged_energy");
		registry.addIngredientInfo(new ItemStack(ModItems.SCEPTER_SHD1), ItemStack.class, "desc.jei.scepter_info");
		
		
	}
	
	/**
	 * Every category is built from the same IGuiHelper, which it uses to cut its background, arrow
	 * and icon drawables.
	 */
	@Override
    public void registerCategories(IRecipeCategoryRegistration registry){
        registry.addRecipeCategories(new IRecipeCategory[]
        				{
        						new AltarRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
        						new FreezeRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
        						new MerchantRecipeCategory(registry.getJeiHelpers().getGuiHelper())
        				});
    }
		

	
	
	
}
