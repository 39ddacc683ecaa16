/*
 * Registers this mod's content with Forge: each static handler receives the registry event for one
 * kind of object and passes it on to the matching init class. Blocks, items, potions, potion
 * types, biomes, entities and sounds each get their own handler. Some handlers also do setup that
 * takes no event, such as fluids, ore dictionary entries and the dimension.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModMaterials;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.init.ModWorld;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class RegistryEventHandler {
	
	
	@SubscribeEvent
	public static void registryBlocks (RegistryEvent.Register<Block> event) {
		// initFluids runs first in the Block registry event, ahead of initBlocks, and takes no
		// event argument.
		ModBlocks.DPFluids.initFluids();
		ModBlocks.initBlocks(event);

	}

	@SubscribeEvent
	public static void registryItems (RegistryEvent.Register<Item> event) {

		ModBlocks.initItemBlocks(event);
		ModItems.initItems(event);
		// Ore dictionary entries are registered last in the Item registry event, after both the
		// block items and the plain items.
		ModMaterials.registerOreDictionary();
	
	}

	@SubscribeEvent
	public static void registryPotions (RegistryEvent.Register<Potion> event) {
		ModPotions.initPotions(event);

	}

	@SubscribeEvent
	public static void registryPotionTypes (RegistryEvent.Register<PotionType> event) {
		ModPotions.initPotionTypes(event);
	}

	@SubscribeEvent
	public static void registryBiomes (RegistryEvent.Register<Biome> event) {
		ModWorld.initBiomes(event);
		// initDimension takes no event and runs from the Biome registry event, right after the
		// biomes are registered.
		ModWorld.initDimension();	
	}
	
	@SubscribeEvent
	public static void registryEntities (RegistryEvent.Register<EntityEntry> event) {
		ModEntities.init(event);
	}
	
	@SubscribeEvent
	public static void registrySounds (RegistryEvent.Register<SoundEvent> event) {
		ModSounds.initSounds(event);
	}
}
