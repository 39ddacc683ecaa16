/*
 * Tests the special items by calling them as a player would, around the class's spot at x 0, z Z.
 * It covers the golden eagle dash and the mage eye teleport, both paid with item energy, and
 * teleporting essence, which needs a portal magnet nearby. It also covers the entity controller,
 * the gamemode changer, thrown powder and stars, the energy bow, and trackers that fly toward
 * Shadowlands structures. use puts a new stack in the main hand, setting its energy when the item
 * stores any, and right-clicks it; release also holds it 20 ticks and lets go. Each test resets
 * first, and several reset again partway through.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import java.util.List;

import host.Launcher;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;
import valneza.shadowlands.entity.eprojectile.EntityUnrealCharged;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** the special items, used as a player would. */
public class SpecialItemsTest {
	static Launcher host;
	static EntityPlayerMP player;
	static WorldServer world;
	/**
	 * 80 blocks wide around the origin; the overworld tests shift it by Z on z, while the tracker
	 * test uses it unshifted in the Shadowlands.
	 */
	static final AxisAlignedBB AREA = new AxisAlignedBB(-40, 0, -40, 40, 255, 40);
	static final int Z = 911; // the overworld place of this class: x 0, z Z

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		player = host.player;
		world = host.server.func_71218_a(0);
	}

	@Before
	public void reset() {
		HostTest.home(0, Z);
	}

	static ItemStack use(Item item, int energy) {
		ItemStack stack = new ItemStack(item);
		// Items that store no energy ignore the energy argument.
		if (item instanceof IEnergyItemMutable) ((IEnergyItemMutable) item).setEnergy(stack, energy);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Uses the player's current world, so the call still works after the tracker test moves
		// the player to another dimension.
		item.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		return stack;
	}

	/** Draws the item for a second and lets go. */
	static ItemStack release(Item item, int energy) {
		ItemStack stack = use(item, energy);
		host.tick(20);
		player.func_184597_cx();
		return stack;
	}

	static int energy(ItemStack stack) {
		return ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack);
	}

	static EntityPig pig(double x, double z) {
		EntityPig pig = new EntityPig(world);
		// Placed at the height the world gives for that column, standing on the ground.
		pig.func_70107_b(x, world.func_175672_r(new BlockPos(x, 0, z)).func_177956_o(), z);
		world.func_72838_d(pig);
		return pig;
	}

	@Test
	public void eagleDashesAndEyeAndEssenceTeleport() {
		// A stone column at z Z + 2, heights 63 to 65, gives the dash a block to aim at.
		for (int y = 63; y < 66; y++) world.func_175656_a(new BlockPos(0, y, Z + 2), Blocks.field_150348_b.func_176223_P());
		ItemStack stack = release(ModItems.GOLDEN_EAGLE, 0);
		// With 0 energy the z motion stays 0 and the item takes no damage.
		assertEquals("no energy: no dash", 0, player.field_70179_y, 0);
		assertEquals(0, stack.func_77952_i());
		stack = release(ModItems.GOLDEN_EAGLE, 100);
		assertTrue(Math.abs(player.field_70179_y) > 1);
		// A dash costs 25 of 100 energy and 1 damage.
		assertEquals(75, energy(stack));
		assertEquals(1, stack.func_77952_i());
		// With the column gone there is nothing to look at, so there is no dash and the 100 energy
		// stays.
		for (int y = 63; y < 66; y++) world.func_175698_g(new BlockPos(0, y, Z + 2));
		reset();
		stack = release(ModItems.GOLDEN_EAGLE, 100);
		assertEquals("no block looked at: no dash", 0, player.field_70179_y, 0);
		assertEquals(100, energy(stack));

		reset();
		// Yaw 180 faces -z and pitch 30 looks down, so the eye targets ground behind the start.
		player.field_70177_z = 180;
		player.field_70125_A = 30;
		stack = use(ModItems.MAGE_EYE, 1000);
		assertTrue("to the block looked at", player.field_70161_v < Z - 2);
		// A teleport costs 60 of 1000, and the item then goes on cooldown.
		assertEquals(940, energy(stack));
		assertTrue(player.func_184811_cZ().func_185141_a(ModItems.MAGE_EYE));

		reset();
		BlockPos magnet = new BlockPos(3, 70, Z + 3);
		// The magnet is placed only after this call, so the first use finds none and the essence
		// is not spent.
		assertEquals("no magnet near", 1, use(ModItems.TELEPORTING_ESSENCE, 0).func_190916_E());
		world.func_175656_a(magnet, ModBlocks.PORTAL_MAGNET.func_176223_P());
		// The anti-fly effect lasts 100 ticks and blocks the teleport until it is removed.
		player.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 100));
		assertEquals("too heavy to teleport", 1, use(ModItems.TELEPORTING_ESSENCE, 0).func_190916_E());
		player.func_184589_d(ModPotions.POTION_ANTI_FLY);
		stack = use(ModItems.TELEPORTING_ESSENCE, 0);
		world.func_175698_g(magnet);
		assertTrue(player.field_70163_u > 70);
		// The successful teleport uses up the single essence.
		assertEquals(0, stack.func_190916_E());
	}

	@Test
	public void entityControllerAndGamemodeChanger() {
		EntityPig a = pig(2.5, Z + 0.5), b = pig(-2.5, Z + 0.5);
		ItemStack stack = use(ModItems.ENTITY_CONTROLLER, 0);
		player.func_71059_n(a);
		player.func_71059_n(b);
		assertSame("the first one clicked is set on the second", b, a.func_70643_av());
		// Each click costs the controller 1 damage, 2 after the two pigs.
		assertEquals(2, stack.func_77952_i());

		// At permission 0 the changer does nothing, and the player stays out of creative.
		player.permissionLevel = 0;
		use(ModItems.GAMEMODE_CHANGER, 0);
		player.permissionLevel = 4;
		assertFalse(player.func_184812_l_());
		use(ModItems.GAMEMODE_CHANGER, 0);
		// At permission 4, successive uses toggle creative on and then off.
		assertTrue(player.func_184812_l_());
		use(ModItems.GAMEMODE_CHANGER, 0);
		assertFalse(player.func_184812_l_());
		use(ModItems.GAMEMODE_CHANGER, 0);
		// The fourth use is not checked; the fifth, made with this flag set true, ends in
		// spectator.
		player.func_70095_a(true);
		use(ModItems.GAMEMODE_CHANGER, 0);
		player.func_70095_a(false);
		assertTrue(player.func_175149_v());
	}

	@Test
	public void throwingStarsAndEnergyBowShoot() {
		ItemStack stack = use(ModItems.UNREAL_POWDER_CHARGED, 0);
		assertEquals(1, world.func_72872_a(EntityUnrealCharged.class, AREA.func_72317_d(0, 0, Z)).size());
		// The single charged powder is thrown as one projectile and the stack is used up.
		assertEquals(0, stack.func_190916_E());

		EntityShadowReflection reflection = new EntityShadowReflection(world);
		reflection.func_70107_b(0.5, 63, Z + 4.5);
		world.func_72838_d(reflection);
		// The reflection stands 4.5 blocks ahead at y 63, and pitch 8 tips the throw slightly down
		// toward it.
		player.field_70125_A = 8;
		use(ModItems.REFLECTIVE_CONSTANT, 0);
		host.tick(5);
		assertTrue(reflection.isFrozen());

		reset();
		stack = use(ModItems.ENERGY_BOW, 100);
		// The pig is spawned after the 20-tick draw, so it is not in the way while the bow is
		// being drawn.
		host.tick(20);
		EntityPig pig = pig(0.5, Z + 3.5);
		player.field_70125_A = 15;
		player.func_184597_cx();
		host.tick(3);
		// The bow shot costs 10 of 100 energy.
		assertEquals(90, energy(stack));
		// The pig started at Z + 3.5 and ends beyond Z + 4.5.
		assertTrue("punched away", pig.field_70161_v > Z + 4.5);
	}

	@Test
	public void thrownStarIsPickedUpWhenWalkedOver() {
		use(ModItems.REFLECTIVE_CONSTANT, 0);
		// 40 ticks give the star time to land; it must lie beyond Z + 3, and slot 0 must be empty.
		host.tick(40);
		EntityConstantReflection star = world.func_72872_a(EntityConstantReflection.class, AREA.func_72317_d(0, 0, Z)).get(0);
		assertTrue("lying on the ground", star.field_70161_v > Z + 3);
		assertTrue("thrown", player.field_71071_by.func_70301_a(0).func_190926_b());
		player.func_70634_a(star.field_70165_t, star.field_70163_u, star.field_70161_v);
		// One tick on top of the star is enough for it to be picked up: the entity is dead and the
		// item is back in slot 0.
		host.tick(1);
		assertTrue(star.field_70128_L);
		assertSame(ModItems.REFLECTIVE_CONSTANT, player.field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	public void trackersFlyTowardNearestStructure() {
		// Dimension 20 is where the three structures are looked for.
		WorldServer shadowlands = host.server.func_71218_a(20);
		// The placement lambda puts the player at x 0.5, z 0.5, on top of that column in the new
		// world.
		player.changeDimension(20, (w, e, yaw) -> e.func_70107_b(0.5, w.func_175672_r(BlockPos.field_177992_a).func_177956_o(), 0.5));
		try {
			String[] names = {"RealShadowStart", "ShadowFortressStart", "MageTowerStart"};
			Item[] trackers = {ModItems.TRACKER_RSHD, ModItems.TRACKER_UNREAL, ModItems.TRACKER_MAGE};
			for (int i = 0; i < 3; i++) {
				// The expected goal for each structure name is asked of the world, searching from
				// the player's position.
				BlockPos goal = shadowlands.func_190528_a("shadowlands:" + names[i], new BlockPos(player), false);
				assertEquals(0, use(trackers[i], 0).func_190916_E());
				// The single tracker item is used up and the tracker entity it spawned is found in
				// AREA.
				EntityTrackerBase tracker = shadowlands.func_72872_a(EntityTrackerBase.class, AREA).get(0);
				host.tick(70);
				double dx = tracker.field_70165_t - 0.5, dz = tracker.field_70161_v - 0.5;
				double gx = goal.func_177958_n() - 0.5, gz = goal.func_177952_p() - 0.5;
				// The cosine between the tracker's offset from 0.5, 0.5 and the goal's offset must
				// be 1 within 0.01. For example, offsets 3, 4 and 60, 80 give (180 + 320) / 5 /
				// 100 = 1.
				assertEquals(names[i], 1, (dx * gx + dz * gz) / Math.sqrt(dx * dx + dz * dz) / Math.sqrt(gx * gx + gz * gz), 0.01);
				host.tick(11);
				List<EntityItem> drops = shadowlands.func_72872_a(EntityItem.class, AREA);
				// After 11 more ticks the tracker has left its own item as a drop.
				assertSame(trackers[i], drops.get(0).func_92059_d().func_77973_b());
				// The drop is removed so the next pass's first drop is the new tracker's.
				shadowlands.func_72900_e(drops.get(0));
			}
		} finally {
			// The finally block sends the player back to dimension 0 with no placement, so the
			// tests after this one start in the overworld.
			player.changeDimension(0, (w, e, yaw) -> {});
		}
	}
}
