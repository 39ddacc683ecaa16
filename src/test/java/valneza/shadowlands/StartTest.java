/*
 * Boots the mod once through the shared launcher and checks against the running server that
 * loading registered its blocks, items, potions, biomes, sounds, fluids, recipes, dimensions,
 * entities, tile entity, capabilities and four commands, and that those commands answer as
 * expected. Commands go through mc.run, which returns only the messages the player got from that
 * one line, and says turns that into a one-message assertion. Tests change shared state such as
 * energy, player flags, a game rule, blocks and the player's position, so the energy test puts the
 * rule and energy back in a finally block.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.network.EnergyToServer;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.dimension.shadow.WorldProviderShadow;
import valneza.shadowlands.dimension.unreal.WorldProviderUnreal;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.*;

public class StartTest {
	/**
	 * Launcher.start returns the instance booted first in the JVM, so this field and WorldTest's
	 * host are the same server and player.
	 */
	static Launcher mc;

	@BeforeClass
	public static void boot() {
		// false boots the server side, so the model, colour and JEI steps of the launcher's boot
		// are skipped.
		mc = Launcher.start(false);
	}

	@Before
	public void reset() {
		// Runs before each test, so each one starts from the same HostTest.home call; the
		// structure test moves the player and places blocks relative to where that leaves it.
		HostTest.home(0, -6013);
	}

	static ResourceLocation rl(String path) {
		return new ResourceLocation("shadowlands", path);
	}

	/** Every registry entry the mod keeps in a static field is registered, as that object, under shadowlands:. */
	static int registered(Class<?> holder, IForgeRegistry<?> registry) throws IllegalAccessException {
		int n = 0;
		for (Field f : holder.getDeclaredFields()) {
			// Only static fields whose declared type is a registry-entry type are looked at;
			// instance fields and other values are skipped.
			if (!Modifier.isStatic(f.getModifiers()) || !IForgeRegistryEntry.class.isAssignableFrom(f.getType()))
				continue;
			f.setAccessible(true);
			Object v = f.get(null);
			assertNotNull(f.getName(), v);
			// A field of another registry's type is still checked for null above but not counted,
			// so the result counts only this registry's entries, and two fields holding one object
			// count twice.
			if (registry.getRegistrySuperType().isInstance(v)) {
				assertEquals(f.getName(), "shadowlands", ((IForgeRegistryEntry<?>) v).getRegistryName().func_110624_b());
				// assertSame against the registry's own lookup proves the field holds the
				// registered object itself, not another entry with the same name.
				assertSame(f.getName(), v, registry.getValue(((IForgeRegistryEntry<?>) v).getRegistryName()));
				n++;
			}
		}
		return n;
	}

	static void says(String told, String line) {
		// The command line is the failure message, and the reply must be exactly one line equal to
		// told; no reply or two replies fail.
		assertEquals(line, Collections.singletonList(told), mc.run(line));
	}

	// every kind of thing is registered under shadowlands: names and answers where the game asks for it
	@Test
	public void loadRegistersEverything() throws Exception {
		// The number of registered block fields must equal BLOCK_LIST's size, so a field missing
		// from the list, or a listed block without a field, changes only one side.
		assertEquals(ModBlocks.BLOCK_LIST.size(), registered(ModBlocks.class, ForgeRegistries.BLOCKS));
		assertEquals(ModItems.REGISTRY_ITEMS.size(), registered(ModItems.class, ForgeRegistries.ITEMS));
		// Each block that gets an item must have that item in the item registry.
		for (Object item : ModBlocks.blocksWithItem.values())
			assertTrue(ForgeRegistries.ITEMS.containsValue((net.minecraft.item.Item) item));
		assertEquals(7, registered(ModPotions.class, ForgeRegistries.POTIONS));
		for (PotionType t : ModPotions.CREATIVE_TAB_TYPES)
			assertEquals(t, ForgeRegistries.POTION_TYPES.getValue(rl(t.getRegistryName().func_110623_a())));
		assertEquals(5, registered(ModWorld.class, ForgeRegistries.BIOMES));
		assertEquals(34, registered(ModSounds.class, ForgeRegistries.SOUND_EVENTS));
		assertSame(ModBlocks.DPFluids.SHD_LAVA, FluidRegistry.getFluid("shadow_lava"));
		assertTrue(FluidRegistry.hasBucket(ModBlocks.DPFluids.INFESTED_WATER));
		assertNotNull(ForgeRegistries.RECIPES.getValue(rl("essence_bottles_crafting")));
		// Makes a vanilla potion bottle of the awkward type and brews shadow powder into it; the
		// result must carry the mod's effect_shadowviruslow type.
		ItemStack awkward = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185233_e);
		assertEquals(rl("effect_shadowviruslow"), PotionUtils.func_185191_c(PotionHelper.func_185212_d(new ItemStack(ModItems.SHADOW_POWDER), awkward)).getRegistryName());

		// The dimension ids are read from the config, so each id must map to the mod's provider
		// type and its loaded world must use that provider.
		assertSame(ModWorld.DIM_SHADOW, DimensionManager.getProviderType(ConfigSHD.dimensions.dimensionIdShadowlands));
		assertTrue(mc.server.func_71218_a(ConfigSHD.dimensions.dimensionIdShadowlands).field_73011_w instanceof WorldProviderShadow);
		assertTrue(mc.server.func_71218_a(ConfigSHD.dimensions.dimensionIdUnrealShadow).field_73011_w instanceof WorldProviderUnreal);

		// Counts only entity keys in the shadowlands namespace, so adding or removing a mod entity
		// changes the 41.
		assertEquals(41, ForgeRegistries.ENTITIES.getKeys().stream().filter(k -> k.func_110624_b().equals("shadowlands")).count());
		WorldServer world = mc.server.func_71218_a(0);
		assertTrue(EntityList.func_188429_b(rl("ice_pig"), world) instanceof EntityIcePig);
		// last_shadow must have an entry in this EntityList map and unreal_tnt must not.
		assertTrue(EntityList.field_75627_a.containsKey(rl("last_shadow")));
		assertFalse(EntityList.field_75627_a.containsKey(rl("unreal_tnt")));
		// The vanilla biome named here must list EntityFakeShadow among its monster spawns, and
		// the highlands biome must have at least one monster spawn.
		assertTrue(Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER).stream().anyMatch(s -> s.field_76300_b == EntityFakeShadow.class));
		assertFalse(ModWorld.SHADOW_HIGHLANDS.func_76747_a(EnumCreatureType.MONSTER).isEmpty());

		// The altar tile entity class must map back to the name shadowlands:altar_center.
		assertEquals(rl("altar_center"), TileEntity.func_190559_a(TileEntityAltarCenter.class));
		// Smelting ice ore must give the ice ingot, and the ore must have at least one ore
		// dictionary id.
		assertSame(ModItems.ICE_INGOT, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(ModBlocks.ICE_ORE)).func_77973_b());
		assertTrue(OreDictionary.getOreIDs(new ItemStack(ModBlocks.ICE_ORE)).length > 0);

		assertNotNull(CapabilityPlayerData.getHandler(mc.player));
		// Energy is set to 0 and then 10 before the packet. Ending at 4 shows the handler ran at
		// once and set the value, since taking 4 away would leave 6 and adding it would give 14.
		CapabilityLivingEnergy.getHandler(mc.player).setEnergy(0, mc.player);
		CapabilityLivingEnergy.getHandler(mc.player).setEnergy(10, mc.player);
		ModNetwork.INSTANCE.sendToServer(new EnergyToServer(4), mc.player);
		assertEquals(4, CapabilityLivingEnergy.getEnergy(mc.player));

		// Places an altar centre and opens GUI id 1 at its position; the player's open container
		// must then be the altar's, so id 1 at that block gives its container.
		world.func_175656_a(new BlockPos(3, 70, -6010), ModBlocks.ALTAR_CENTER.func_176223_P());
		mc.player.openGui(ShadowLandsMod.getInstance(), 1, world, 3, 70, -6010);
		assertTrue(mc.player.field_71070_bA instanceof ContainerAltarCenter);

		// All four command names must be in the server's command map.
		assertTrue(mc.server.func_71187_D().func_71555_a().keySet().containsAll(Arrays.asList(
				"infiniteLivingEnergy", "playerDataShd", "structure_save_shd", "structure_place_shd")));
	}

	// infinite energy on and off, for the sender or a named player; usage and player errors; no feedback when the rule is off
	@Test
	public void infiniteLivingEnergy() {
		// With no player name the sender is the target; infinite energy reads as -1, and turning
		// it off for the named player leaves 0.
		says("infiniteLivingEnergy.changed true", "infiniteLivingEnergy true");
		assertEquals(-1, CapabilityLivingEnergy.getEnergy(mc.player));
		says("infiniteLivingEnergy.changed false", "infiniteLivingEnergy false Player");
		assertEquals(0, CapabilityLivingEnergy.getEnergy(mc.player));
		// No arguments give the usage, and an unknown name gives the not-found message with that
		// name.
		says("commands.generic.usage commands.infiniteLivingEnergy.usage", "infiniteLivingEnergy");
		says("commands.generic.player.notFound Nobody", "infiniteLivingEnergy true Nobody");
		// With sendCommandFeedback off the command returns no messages but still takes effect, and
		// upper-case TRUE is accepted.
		mc.player.field_70170_p.func_82736_K().func_82764_b("sendCommandFeedback", "false");
		try {
			assertEquals(Collections.emptyList(), mc.run("infiniteLivingEnergy TRUE"));
			assertEquals(-1, CapabilityLivingEnergy.getEnergy(mc.player));
		} finally {
			// The finally block puts the rule back and turns infinite energy off, so later tests
			// get feedback and finite energy even when an assertion above fails.
			mc.player.field_70170_p.func_82736_K().func_82764_b("sendCommandFeedback", "true");
			mc.run("infiniteLivingEnergy false");
		}
	}

	// set a flag and print it; bad id, missing argument or unknown subcommand give the usage
	@Test
	public void playerData() {
		// Value 2 is echoed as given but stored as a true flag, which print shows as 1; the second
		// set has no player name and targets the sender.
		says("playerDataShd.set 1 2", "playerDataShd set 1 2 Player");
		assertTrue(CapabilityPlayerData.getHandler(mc.player).getBooleanValue(1));
		assertTrue(mc.run("playerDataShd print").contains("playerDataShd.printValue 1 1"));
		mc.run("playerDataShd set 1 0");
		assertTrue(mc.run("playerDataShd print").contains("playerDataShd.printValue 1 0"));
		// A bare command, a missing value, ids -1 and 99, and an unknown subcommand all give the
		// same usage message.
		for (String line : new String[] {"playerDataShd", "playerDataShd set 0", "playerDataShd set -1 1", "playerDataShd set 99 1", "playerDataShd clear"})
			says("commands.generic.usage commands.playerDataShd.usage", line);
	}

	// save a region beside the player, place it elsewhere; an unknown name fails, wrong arguments give the usage
	@Test
	public void structureSaveAndPlace() {
		WorldServer world = (WorldServer) mc.player.field_70170_p;
		// The shadow brick goes one block up, east and south of the player before the 2 by 2 by 2
		// region is saved as testroom.
		world.func_175656_a(mc.player.func_180425_c().func_177982_a(1, 1, 1), ModBlocks.SHADOW_BRICK.func_176223_P());
		assertTrue(mc.run("structure_save_shd 2 2 2 testroom").get(0).startsWith("saved testroom"));
		// x 40.5 and z -5972.5 put the player in block 40, 90, -5973, because -5972.5 rounds down
		// to -5973.
		mc.player.func_70107_b(40.5D, 90, -5972.5D);
		// The template is asked for with the minecraft: prefix, and the brick saved at offset 1,
		// 1, 1 from the player must appear at the player's own block.
		assertTrue(mc.run("structure_place_shd minecraft:testroom").get(0).startsWith("placed testroom"));
		assertSame(ModBlocks.SHADOW_BRICK, world.func_180495_p(new BlockPos(40, 90, -5973)).func_177230_c());
		// An unknown template gives a failure line, placing with no arguments gives the usage, and
		// saving with three arguments gives the usage under the save_structure_shd key.
		says("failed to place structure nothing_here", "structure_place_shd nothing_here");
		says("commands.generic.usage commands.structure_place_shd.usage", "structure_place_shd");
		says("commands.generic.usage commands.save_structure_shd.usage", "structure_save_shd 1 1 room");
	}

	// the launcher's console runs typed lines one by one and goes on after errors
	@Test
	public void consoleGoesOnAfterErrors() throws Exception {
		// System.in and System.out are swapped for this run and restored in finally, so a failure
		// inside main cannot leave later tests reading this input or writing into buf.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("playerDataShd set x 1\nnoSuchCommand\n\ninfiniteLivingEnergy\ninfiniteLivingEnergy false\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			// main calls Launcher.start, which returns the server already booted in boot(), so
			// here it only reads the lines and prints their replies.
			Launcher.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Five input lines give four outputs: x as an id gives the generic exception, the unknown
		// command gives not-found, main skips the blank line, and the last two answer as usual; \R
		// splits on any line break println writes.
		assertEquals(Arrays.asList("commands.generic.exception", "commands.generic.notFound",
				"commands.generic.usage commands.infiniteLivingEnergy.usage", "infiniteLivingEnergy.changed false"),
				Arrays.asList(buf.toString("UTF-8").split("\\R")));
	}
}
