/*
 * Registers furnace smelting recipes with Forge's GameRegistry, each turning a mod item or block
 * into an output stack and granting an experience value. The single static init reads the ModItems
 * and ModBlocks fields at call time, so it needs to run after those fields are assigned.
 */
package valneza.shadowlands.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SmeltingRecipes {

	
	
	/**
	 * The float on each line is the experience granted per smelt: the ore blocks give 1, and the
	 * powders, stones and other processed inputs give 0.1 to 0.35.
	 */
	public static void init() {
		GameRegistry.addSmelting(ModItems.ENERGY_POWDER, new ItemStack(ModItems.UN_ENERGY_SHARD), 0.2F);
		GameRegistry.addSmelting(ModBlocks.SHADOW_STONE, new ItemStack(ModItems.SHADOW_BRICK_INGOT), 0.1F);
		GameRegistry.addSmelting(ModBlocks.SHADOW_SAND, new ItemStack(Blocks.field_150359_w), 0.1F);
		// The three-argument ItemStack gives count 1 and metadata 1, so this yields that specific
		// variant of the item rather than the metadata 0 the other outputs use.
		GameRegistry.addSmelting(ModBlocks.LOG_SHADOW, new ItemStack(Items.field_151044_h, 1, 1), 0.16F);
		GameRegistry.addSmelting(ModItems.SHADOW_FRAGMENT_COOLED, new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED), 0.1F);
		// SHADOW_FRAGMENT_BURNED is reached both from this ore and from the cooled fragment above,
		// just as ICE_INGOT comes from both ICE_ORE and ICE_POWDER.
		GameRegistry.addSmelting(ModBlocks.SHADOW_FRAGMENT_ORE, new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED), 1f);
		GameRegistry.addSmelting(ModBlocks.SHD_ENERGY_ORE, new ItemStack(ModItems.UN_ENERGY_SHARD), 1f);
		GameRegistry.addSmelting(ModItems.CHARGED_ENERGY_POWDER, new ItemStack(ModItems.CHARGED_ENERGY_SHARD), 0.1F);
		GameRegistry.addSmelting(ModBlocks.ICE_ORE, new ItemStack(ModItems.ICE_INGOT), 1f);
		GameRegistry.addSmelting(ModBlocks.ROBUST_ICE, new ItemStack(Blocks.field_150403_cj), 0.1F);
		GameRegistry.addSmelting(ModBlocks.ROBUST_SNOW, new ItemStack(Blocks.field_150433_aE), 0.1F);
		GameRegistry.addSmelting(ModItems.ICE_POWDER, new ItemStack(ModItems.ICE_INGOT), 0.1f);
		// ICE_INGOT is an output above and an input here, so smelting chains: ICE_ORE to
		// ICE_INGOT, then ICE_INGOT to this result.
		GameRegistry.addSmelting(ModItems.ICE_INGOT, new ItemStack(Items.field_191525_da), 0.1f);
		GameRegistry.addSmelting(ModBlocks.ICE_METAL_BLOCK, new ItemStack(Items.field_151042_j), 0.1f);
		GameRegistry.addSmelting(ModItems.FLOWER_METAL, new ItemStack(ModItems.ORMETAL_INGOT), 0.1f);
		GameRegistry.addSmelting(ModItems.ORMETAL_POWDER, new ItemStack(ModItems.ORMETAL_INGOT), 0.1f);
		GameRegistry.addSmelting(ModItems.DD_POWDER, new ItemStack(ModItems.ORMETAL_DARK), 0.2f);
		GameRegistry.addSmelting(ModItems.FROZEN_MEAT, new ItemStack(ModItems.FROZEN_MEAT_COOKED), 0.35f);

		
	}
	
}
