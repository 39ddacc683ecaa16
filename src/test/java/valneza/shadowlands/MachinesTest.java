/*
 * Drives the mod's machines on a running host through one player in the overworld: the altar
 * ritual (recipes, energy sources, entity conditions, events, charging energy items, drops when
 * broken), the energy generator, the freezing machine, and the essence-bottle crafting, smelting
 * and fuel handlers. boot fetches the host, player and overworld into static fields, and reset
 * sends the player back through HostTest.home and records spawn, from which most tests place their
 * blocks. altar builds a structure, run loads and ticks it, and st, energy and near build stacks
 * and read results, so each test follows the same order: build, fill, tick, assert.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

public class MachinesTest {
	static Launcher host;
	static EntityPlayerMP player;
	static WorldServer world;
	/**
	 * The block the player stands on after reset; it changes with each reset, so offsets from it
	 * are only valid within one test.
	 */
	static BlockPos spawn;

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		player = host.player;
		world = host.server.func_71218_a(0);
	}

	@Before
	public void reset() {
		// HostTest.home calls HostTest.boot itself, so HostTest's statics are filled even though
		// this class does not extend it; the player lands at x 0, z -4920 with no other entity
		// loaded.
		HostTest.home(0, -4920);
		player.field_71075_bZ.field_75102_a = true; // the bosses spawned here must not end the player
		spawn = new BlockPos(player);
	}

	/** The centre at pos; pillars one block lower on the 7x7 square around it, each carrying a source (null: none). */
	static TileEntityAltarCenter altar(World w, BlockPos pos, Block source) {
		// The 7x7 loop skips only the centre, so a non-null source gives 48 pillar-and-source
		// pairs; with null nothing is placed here and the altar has no sources at all.
		for (int i = -3; i <= 3; i++)
			for (int j = -3; j <= 3; j++)
				if ((i != 0 || j != 0) && source != null) {
					w.func_175656_a(pos.func_177982_a(i, -1, j), ModBlocks.ALTAR_PILLAR.func_176223_P());
					w.func_175656_a(pos.func_177982_a(i, 0, j), source.func_176223_P());
				}
		// The centre goes in last, and its tile entity is read back at pos and cast, so pos must
		// hold the centre when this returns.
		w.func_175656_a(pos, ModBlocks.ALTAR_CENTER.func_176223_P());
		return (TileEntityAltarCenter) w.func_175625_s(pos);
	}

	/** Inputs into slots 0.., 8 energy powder as fuel into slot 9, then ticks. */
	static void run(TileEntityAltarCenter te, int ticks, ItemStack... inputs) {
		// Only slots 0 to inputs.length - 1 are written; later slots keep what they held, which is
		// why a test clears slot 0 before a run with no inputs.
		for (int i = 0; i < inputs.length; i++)
			te.func_70299_a(i, inputs[i]);
		// Slot 9 is reset to 8 powder on every call, so fuel use is always measured against 8.
		te.func_70299_a(9, new ItemStack(ModItems.ENERGY_POWDER, 8));
		host.tick(ticks);
	}

	static ItemStack st(Object itemOrBlock, int n) {
		// Anything not a Block is cast to Item, so any other type fails with ClassCastException.
		return itemOrBlock instanceof Block ? new ItemStack((Block) itemOrBlock, n) : new ItemStack((net.minecraft.item.Item) itemOrBlock, n);
	}

	static int energy(ItemStack s) {
		// Works only for items that implement IEnergyItemMutable; any other item throws
		// ClassCastException.
		return ((IEnergyItemMutable) s.func_77973_b()).getEnergy(s);
	}

	static <T extends Entity> java.util.List<T> near(World w, Class<T> c, BlockPos p, int r) {
		// The box is the block at p grown by r on every side, so r = 8 covers 17 blocks across.
		return w.func_72872_a(c, new AxisAlignedBB(p).func_186662_g(r));
	}

	@Test
	public void altarRitualMakesShippedRecipe() {
		assertEquals(8, AltarRecipes.RECIPES.size()); // every shipped JSON recipe read
		BlockPos pos = spawn.func_177982_a(20, 8, 0);
		TileEntityAltarCenter te = altar(world, pos, ModBlocks.ALTAR_ENERGY_UNREAL);
		player.openGui(ShadowLandsMod.getInstance(), 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		assertTrue(player.field_71070_bA instanceof ContainerAltarCenter);
		// 30 ticks is short of the 40-tick process time asserted below, so the output is still
		// empty here.
		run(te, 30, st(ModItems.SHADOW_FRAGMENT_BURNED, 4), st(ModItems.ENERGY_GEM_GOLD, 1));
		assertTrue(te.func_70301_a(10).func_190926_b());
		assertEquals(40, te.getTotalProcessTime()); // 48 sources of level 3: the shortest time
		// 15 more ticks make 45, past 40, so the ritual has finished, consumed both inputs and
		// burned one of the 8 powders.
		host.tick(15);
		assertEquals(ModItems.SHADOW_GEM, te.func_70301_a(10).func_77973_b());
		assertTrue(te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b());
		assertEquals(7, te.func_70301_a(9).func_190916_E());
	}

	@Test
	public void altarNeedsEnergyAndAKnownInput() {
		TileEntityAltarCenter bare = altar(world, spawn.func_177982_a(20, 8, 20), null);
		// With no sources the ritual never starts: after 45 ticks no output and all 8 powders
		// remain.
		run(bare, 45, st(ModItems.SHADOW_FRAGMENT_BURNED, 4), st(ModItems.ENERGY_GEM_GOLD, 1));
		assertTrue(bare.func_70301_a(10).func_190926_b());
		assertEquals(8, bare.func_70301_a(9).func_190916_E());
		// One block off the centre in x, with the pillar one lower and the source at the centre's
		// height, matching the layout altar builds.
		BlockPos one = spawn.func_177982_a(21, 7, 20);
		world.func_175656_a(one, ModBlocks.ALTAR_PILLAR.func_176223_P());
		world.func_175656_a(one.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
		host.tick(41);
		assertEquals(1200 - 2 * 12, bare.getTotalProcessTime()); // one source of level 1
		assertTrue(bare.getProcessTime() > 0 && bare.func_70301_a(10).func_190926_b());

		TileEntityAltarCenter te = altar(world, spawn.func_177982_a(20, 8, 40), ModBlocks.ALTAR_ENERGY_UNREAL);
		// No recipe uses this input, so nothing is made and no powder burns.
		run(te, 45, st(Items.field_151055_y, 4));
		assertTrue(te.func_70301_a(10).func_190926_b());
		assertEquals(8, te.func_70301_a(9).func_190916_E());
		// Slot 0 is cleared so the next run has no input at all, which must also burn nothing.
		te.func_70299_a(0, ItemStack.field_190927_a);
		run(te, 45);
		assertTrue(te.func_70301_a(10).func_190926_b());
		assertEquals(8, te.func_70301_a(9).func_190916_E());
	}

	@Test
	public void altarRecipeWithEntitiesNeedsThemNear() {
		BlockPos pos = spawn.func_177982_a(-20, 8, 40);
		TileEntityAltarCenter te = altar(world, pos, ModBlocks.ALTAR_ENERGY_UNREAL);
		for (EntityFakeShadow stray : world.func_72872_a(EntityFakeShadow.class, new AxisAlignedBB(pos).func_186662_g(12)))
			stray.func_70106_y(); // one spawned by the generator's events may have wandered here
		// Two fragments alone make nothing here because this recipe also needs an entity near the
		// altar.
		run(te, 45, st(ModItems.SHADOW_FRAGMENT, 2));
		assertTrue(te.func_70301_a(10).func_190926_b());
		EntityFakeShadow fake = new EntityFakeShadow(world);
		world.func_72838_d(fake);
		for (int i = 0; i < 45; i++) { // held in place: a fake shadow teleports at random
			// The shadow is kept 5 blocks from the centre and one block above it; after 45 ticks
			// the recipe yields 2 powder.
			fake.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 5.5);
			host.tick(1);
		}
		assertEquals(2, te.func_70301_a(10).func_190916_E());
		assertEquals(ModItems.SHADOW_POWDER, te.func_70301_a(10).func_77973_b());
		fake.func_70106_y();
	}

	@Test
	public void altarEvents() {
		BlockPos pos = new BlockPos(player).func_177982_a(0, 4, 0);
		EntityFakeShadow far = new EntityFakeShadow(world);
		far.func_70107_b(pos.func_177958_n() + 12.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		world.func_72838_d(far);
		// The fake shadow 12 blocks away in x is the entity that must not be moved by the ritual.
		TileEntityAltarCenter te = altar(world, pos, ModBlocks.ALTAR_ENERGY_UNREAL);
		run(te, 45, st(ModItems.SHADOW_PEARL, 1), st(ModItems.SHADOW_POWDER, 1));
		// Pearl and powder move the player to dimension 20 while the shadow 12 blocks off stays in
		// dimension 0, and the altar still outputs a fragment.
		assertEquals(20, player.field_71093_bK);
		assertEquals(0, far.field_71093_bK);
		assertEquals(ModItems.SHADOW_FRAGMENT, te.func_70301_a(10).func_77973_b());
		World shadow = player.field_70170_p;
		// The same ritual on an altar built in the player's new world, 4 above the player, returns
		// the player to the overworld.
		run(altar(shadow, new BlockPos(player).func_177982_a(0, 4, 0), ModBlocks.ALTAR_ENERGY_UNREAL), 45, st(ModItems.SHADOW_PEARL, 1), st(ModItems.SHADOW_POWDER, 1));
		assertEquals(0, player.field_71093_bK); // and back
		assertSame(world, player.field_70170_p);

		pos = spawn.func_177982_a(-40, 8, 20);
		EntityPlayerMP mob = new EntityPlayerMP(host.server, world, "Other"); // stands still, unlike a mob
		mob.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 3.5);
		world.func_72838_d(mob);
		te = altar(world, pos, ModBlocks.ALTAR_ENERGY_UNREAL);
		run(te, 45, st(ModItems.SHADOW_PEARL, 1), st(ModItems.UNREAL_SHARD, 1));
		// Pearl with an unreal shard sends the second player, 3 blocks from the centre, to
		// dimension 21; no output is left and slot 0 is consumed.
		assertEquals(21, mob.field_71093_bK);
		assertTrue(te.func_70301_a(10).func_190926_b() && te.func_70301_a(0).func_190926_b());
		far.func_70106_y();

		pos = spawn.func_177982_a(-60, 8, -60);
		// Each boss ritual must put exactly one boss within 8 blocks of its altar; both are
		// removed afterwards.
		run(altar(world, pos, ModBlocks.ALTAR_ENERGY_UNREAL), 45, st(ModItems.MAGE_ESSENCE, 1), st(ModItems.SHADOW_GEM, 2));
		assertEquals(1, near(world, EntityBragadonth.class, pos, 8).size());
		pos = spawn.func_177982_a(60, 8, -60);
		run(altar(world, pos, ModBlocks.ALTAR_ENERGY_UNREAL), 45, st(ModItems.ENERGY_SHARD_OVERCHARGED, 1), st(ModItems.ENERGY_GEM_GOLD, 4));
		assertEquals(1, near(world, EntityEnergyTitan.class, pos, 8).size());
		for (Entity e : near(world, Entity.class, spawn, 90))
			if (e instanceof EntityBragadonth || e instanceof EntityEnergyTitan)
				e.func_70106_y();
	}

	@Test
	public void altarChargesEnergyItems() {
		TileEntityAltarCenter te = altar(world, spawn.func_177982_a(-20, 8, -20), ModBlocks.ALTAR_ENERGY_UNREAL);
		run(te, 45, st(ModItems.UN_ENERGY_SHARD, 1), st(ModItems.ENERGY_POWDER, 3));
		// The output is taken out so the next run starts with slot 10 empty.
		ItemStack out = te.func_70304_b(10);
		assertEquals(ModItems.CHARGED_ENERGY_SHARD, out.func_77973_b());
		assertEquals(15, energy(out));
		assertTrue(te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b());
		run(te, 45, st(ModItems.BOTTLE_ESSENCE, 1), st(ModItems.NIGHT_FLOWER, 3));
		out = te.func_70304_b(10);
		assertEquals(ModItems.ENERGY_ESSENCE, out.func_77973_b());
		assertEquals(30, energy(out));
		// two items to charge: nothing is charged
		run(te, 45, st(ModItems.UN_ENERGY_SHARD, 1), st(ModItems.ENERGY_POWDER, 3), st(ModItems.UN_ENERGY_SHARD, 1));
		assertTrue(te.func_70301_a(10).func_190926_b());
	}

	@Test
	public void brokenAltarDropsItsContents() {
		// An altar with no sources is enough here, since only the stored stacks are checked.
		BlockPos pos = spawn.func_177982_a(-20, 0, -40);
		TileEntityAltarCenter te = altar(world, pos, null);
		te.func_70299_a(0, st(ModItems.SHADOW_PEARL, 2));
		te.func_70299_a(9, st(ModItems.ENERGY_POWDER, 8));
		te.func_70299_a(10, st(ModItems.SHADOW_GEM, 1));
		// The player breaks the centre; its stacks must then be found as item entities within 1
		// block of it.
		player.field_71134_c.func_180237_b(pos);
		java.util.Map<net.minecraft.item.Item, Integer> dropped = new java.util.HashMap<>();
		for (EntityItem e : near(world, EntityItem.class, pos, 1))
			dropped.merge(e.func_92059_d().func_77973_b(), e.func_92059_d().func_190916_E(), Integer::sum);
		assertEquals(2, (int) dropped.get(ModItems.SHADOW_PEARL));
		assertEquals(8, (int) dropped.get(ModItems.ENERGY_POWDER));
		assertEquals(1, (int) dropped.get(ModItems.SHADOW_GEM));
	}

	@Test
	public void energyGenerator() {
		// Reseeds the overworld's random after home seeded it, so the random draws in this test
		// repeat from run to run.
		world.field_73012_v.setSeed(7);
		BlockPos g = world.func_175672_r(spawn.func_177982_a(0, 0, 30));
		// Eight flowers on sand around the generator, at the same height as the generator.
		for (int i = -1; i <= 1; i++)
			for (int j = -1; j <= 1; j++)
				if (i != 0 || j != 0) {
					world.func_175656_a(g.func_177982_a(i, -1, j), ModBlocks.SHADOW_SAND.func_176223_P());
					world.func_175656_a(g.func_177982_a(i, 0, j), ModBlocks.ENERGYFLOWER_PLANT.func_176223_P());
				}
		world.func_175656_a(g, ModBlocks.ENERGY_GENERATOR.func_176223_P());
		TileEntityEnergyGenerator gen = (TileEntityEnergyGenerator) world.func_175625_s(g);
		player.openGui(ShadowLandsMod.getInstance(), 4, world, g.func_177958_n(), g.func_177956_o(), g.func_177952_p());
		assertTrue(player.field_71070_bA instanceof ContainerEnergyGenerator);
		gen.func_70299_a(0, st(ModItems.UN_ENERGY_SHARD, 1));
		host.tick(1);
		// 8 flowers times 6 is 48, and a tenth of 48 truncates to 4, the energy given to the shard
		// on the first tick.
		assertEquals(4, gen.func_174887_a_(2)); // 8 flowers of 6, a tenth
		assertEquals(ModItems.CHARGED_ENERGY_SHARD, gen.func_70301_a(0).func_77973_b());
		assertEquals(4, energy(gen.func_70301_a(0)));
		int cooldown = gen.func_174887_a_(0);
		assertTrue(cooldown >= 200 && cooldown <= 280);
		// Energy stays at 4 until the last cooldown tick and rises on that tick.
		host.tick(cooldown - 1);
		assertEquals(4, energy(gen.func_70301_a(0)));
		host.tick(1);
		assertTrue(energy(gen.func_70301_a(0)) > 4);
		// 560 ticks is two of the longest cooldowns, time for the generator's side effects to show
		// on the sand and flowers.
		host.tick(2 * 280);
		int infested = 0, dead = 0;
		for (int i = -1; i <= 1; i++)
			for (int j = -1; j <= 1; j++) {
				infested += world.func_180495_p(g.func_177982_a(i, -1, j)).func_177230_c() == ModBlocks.INFESTED_SAND ? 1 : 0;
				// Counts the block that takes a flower's place when one dies.
				dead += world.func_180495_p(g.func_177982_a(i, 0, j)).func_177230_c() == net.minecraft.init.Blocks.field_150330_I ? 1 : 0;
			}
		assertTrue(infested > 0);
		assertTrue(dead + near(world, EntityFakeShadow.class, g, 8).size() > 0); // its events ran
	}

	@Test
	public void freezingMachine() {
		// Exactly three freezing recipes are registered.
		assertEquals(3, FreezingMachineRecipes.getRecipes().size());
		BlockPos f = spawn.func_177982_a(5, 20, 5);
		world.func_175656_a(f, ModBlocks.FREEZING_MACHINE.func_176223_P());
		TileEntityFreezingMachine fm = (TileEntityFreezingMachine) world.func_175625_s(f);
		player.openGui(ShadowLandsMod.getInstance(), 3, world, f.func_177958_n(), f.func_177956_o(), f.func_177952_p());
		assertTrue(player.field_71070_bA instanceof ContainerFreezingMachine);
		fm.func_70299_a(0, st(ModItems.UNREAL_FLESH, 1));
		fm.func_70299_a(1, st(ModItems.ENERGY_POWDER, 3));
		host.tick(1);
		// One tick in, the block becomes the lit variant while the same tile entity object stays
		// at f.
		assertSame(ModBlocks.FREEZING_MACHINE_LIT, world.func_180495_p(f).func_177230_c());
		assertSame(fm, world.func_175625_s(f));
		// After 210 more ticks the block is back to unlit, with the same tile entity still in
		// place.
		host.tick(210);
		assertSame(ModBlocks.FREEZING_MACHINE, world.func_180495_p(f).func_177230_c());
		assertSame(fm, world.func_175625_s(f));
		assertTrue(near(world, EntityItem.class, f, 24).isEmpty()); // the lit/unlit swap drops nothing
		assertEquals(ModItems.FROZEN_MEAT, fm.func_70301_a(2).func_77973_b());
		// Both outputs land in slots 2 and 3, and the flesh in slot 0 is used up.
		assertEquals(ModItems.ICE_POWDER, fm.func_70301_a(3).func_77973_b());
		assertTrue(fm.func_70301_a(0).func_190926_b());
		assertEquals(1, fm.func_70301_a(1).func_190916_E()); // 200 ticks took two powders of 100
		fm.func_70299_a(0, st(Items.field_151055_y, 1)); // unknown input: nothing burns
		// 20 ticks with an unknown input: the fuel count stays at 1 and the block stays unlit.
		host.tick(20);
		assertEquals(1, fm.func_70301_a(1).func_190916_E());
		assertSame(ModBlocks.FREEZING_MACHINE, world.func_180495_p(f).func_177230_c());
	}

	@Test
	public void essenceBottlesSmeltingAndFuels() {
		IRecipe r = ForgeRegistries.RECIPES.getValue(new ResourceLocation("shadowlands:essence_bottles_crafting"));
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		// Two essences holding 30 and 40 energy, in slots 0 and 4, with five bottles in slot 8.
		ItemStack a = st(ModItems.ENERGY_ESSENCE, 1), b = st(ModItems.ENERGY_ESSENCE, 1);
		((IEnergyItemMutable) ModItems.ENERGY_ESSENCE).setEnergy(a, 30);
		((IEnergyItemMutable) ModItems.ENERGY_ESSENCE).setEnergy(b, 40);
		inv.func_70299_a(0, a);
		inv.func_70299_a(4, b);
		inv.func_70299_a(8, st(ModItems.BOTTLE_ESSENCE, 5));
		assertTrue(r.func_77569_a(inv, world));
		// The crafted essence holds the sum, 30 + 40 = 70.
		assertEquals(70, energy(r.func_77572_b(inv)));
		assertEquals(ModItems.ENERGY_ESSENCE, r.func_77572_b(inv).func_77973_b());
		// The leftover list holds an essence bottle at slot 4.
		assertEquals(ModItems.BOTTLE_ESSENCE, r.func_179532_b(inv).get(4).func_77973_b());
		// One item the recipe does not know, in slot 2, is enough to make the match fail.
		inv.func_70299_a(2, st(Items.field_151055_y, 1));
		assertFalse(r.func_77569_a(inv, world));

		assertEquals(ModItems.UN_ENERGY_SHARD, FurnaceRecipes.func_77602_a().func_151395_a(st(ModItems.ENERGY_POWDER, 1)).func_77973_b());
		// The gem has no smelting result, so the lookup gives an empty stack.
		assertTrue(FurnaceRecipes.func_77602_a().func_151395_a(st(ModItems.SHADOW_GEM, 1)).func_190926_b());
		assertEquals(300, burnTime(st(ModBlocks.LOG_SHADOW, 1)));
		assertEquals(20, burnTime(st(ModBlocks.SAPLING_SHADOW, 1)));
		assertEquals(25000, burnTime(FluidUtil.getFilledBucket(new FluidStack(ModBlocks.DPFluids.SHD_LAVA, 1000))));
		// -1 is the default passed in below, so it means no handler set a burn time for the gem.
		assertEquals(-1, burnTime(st(ModItems.SHADOW_GEM, 1)));
	}

	static int burnTime(ItemStack s) {
		// The event starts at -1 and the bus listeners may change it; whatever they leave is
		// returned.
		FurnaceFuelBurnTimeEvent e = new FurnaceFuelBurnTimeEvent(s, -1);
		MinecraftForge.EVENT_BUS.post(e);
		return e.getBurnTime();
	}
}
