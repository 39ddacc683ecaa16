/*
 * Tests scepters, each fired by drawing it, aiming and letting go. A shot's energy cost comes from
 * the item, or from the player when the item is empty, and creative mode pays nothing. A draw that
 * is too short, a broken scepter, no energy or a nearby portal magnet fires nothing. Each
 * projectile type has its own effect on a pig or on blocks. Pig records damage type names so a
 * test can tell which damage landed, draw turns the player to face a point, and fly ticks until
 * the shots are gone. The host, player and world are set once and shared, with reset run before
 * each test and each hit.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import host.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** a drawn scepter fires its shot, paid with energy, and each shot's hit does its effect. */
public class ScepterTest {
	static Launcher host;
	static EntityPlayerMP player;
	static WorldServer world;
	/**
	 * A 60 by 60 column around the origin, where every test works, used to look for shots and
	 * spawned entities.
	 */
	static final AxisAlignedBB AREA = new AxisAlignedBB(-30, 0, -30, 30, 255, 30);

	/** A pig standing still on the ground that notes the damage it is dealt. */
	static class Pig extends EntityPig {
		/**
		 * Damage type names in the order they arrive.
		 */
		final List<String> hits = new ArrayList<>();

		Pig(double x, double z) {
			super(world);
			// Placed at the height the world gives for that column, so it stands on the ground.
			func_70107_b(x, world.func_175672_r(new BlockPos(x, 0, z)).func_177956_o(), z);
			world.func_72838_d(this);
		}

		/**
		 * Left empty, which keeps the pig from moving off the point the shot is aimed at.
		 */
		@Override
		protected void func_184651_r() {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Noted before the super call, so damage the pig then refuses is still recorded.
			hits.add(source.field_76373_n);
			return super.func_70097_a(source, amount);
		}
	}

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		player = host.player;
		world = host.server.func_71218_a(0);
	}

	@Before
	public void setUp() {
		reset();
	}

	/** Only the player is left, at the origin, in survival at the start, on full health with no living energy. */
	static void reset() {
		HostTest.home(0, 0);
	}

	static ItemStack scepter(Item item, int energy) {
		ItemStack stack = new ItemStack(item);
		((IEnergyItemMutable) item).setEnergy(stack, energy);
		return stack;
	}

	static Vec3d mid(Entity e) {
		// The middle of the entity's body: its feet plus half its height.
		return new Vec3d(e.field_70165_t, e.field_70163_u + e.field_70131_O / 2, e.field_70161_v);
	}

	/** Draws the scepter for some ticks, aims at the target and lets go. */
	static ItemStack draw(ItemStack stack, int ticks, Vec3d at) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Starts using the item; the ticks that follow are the draw time.
		stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		host.tick(ticks);
		// The vertical difference is measured from eye height, the point the shot starts from.
		double dx = at.field_72450_a - player.field_70165_t, dz = at.field_72449_c - player.field_70161_v, dy = at.field_72448_b - player.field_70163_u - player.func_70047_e();
		// Yaw is atan2(-dx, dz) in degrees: a target straight along +z gives 0 and one along +x
		// gives -90.
		player.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
		// Pitch is the negative elevation, so a target below the eyes gives a positive pitch,
		// looking down.
		player.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		// Letting go of the drawn item fires it.
		player.func_184597_cx();
		return stack;
	}

	static int energy(ItemStack stack) {
		return ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack);
	}

	static List<EntityBaseProjectile> shots() {
		return world.func_72872_a(EntityBaseProjectile.class, AREA);
	}

	static void fly() {
		// Gives up after 40 ticks even if a shot is still flying, and stops early once none is
		// left in AREA.
		for (int i = 0; i < 40 && !shots().isEmpty(); i++) host.tick(1);
	}

	/** A full shot at a fresh pig six blocks ahead, x giving its lane. */
	static Pig hit(Item item, double x) {
		// Reset first so each call starts from full health, the origin and no stray entities.
		reset();
		Pig pig = new Pig(x, 6.5);
		// Full 1000 energy in the item and a 20-tick draw, enough for a full shot.
		draw(scepter(item, 1000), 20, mid(pig));
		fly();
		return pig;
	}

	@Test
	public void drawnScepterFiresShotPaidByItemOrPlayerThatHitsMob() {
		Pig pig = new Pig(0.5, 6.5);
		ItemStack stack = draw(scepter(ModItems.SCEPTER_SHD3, 0), 20, mid(pig));
		// Item at 0 with the player at 0 as well fires nothing and leaves the scepter undamaged.
		assertTrue("neither item nor player has energy", shots().isEmpty());
		assertEquals(0, stack.func_77952_i());

		stack = draw(scepter(ModItems.SCEPTER_SHD3, 100), 20, mid(pig));
		// A shot costs 30 of the item's 100 and 1 point of damage.
		assertEquals(70, energy(stack));
		assertEquals(1, stack.func_77952_i());
		assertEquals(1, shots().size());
		fly();
		assertEquals("[dpScepterShot]", pig.hits.toString());
		// Below 10 health, so the hit did real damage.
		assertTrue(pig.func_110143_aJ() < 10);

		CapabilityLivingEnergy.getHandler(player).setEnergy(100, player);
		stack = draw(scepter(ModItems.SCEPTER_SHD3, 0), 20, mid(pig));
		assertEquals(0, energy(stack));
		// With the item empty, the player's 100 pays instead, leaving 70, and the item stays at 0.
		assertEquals(70, CapabilityLivingEnergy.getEnergy(player));
		assertEquals(1, shots().size());
	}

	@Test
	public void eachShotDoesItsEffectOnTheMobItHits() {
		Pig pig = hit(ModItems.SCEPTER_SHD2, 0.5);
		// Squared distance under 4 means the shooter now stands within 2 blocks of the pig.
		assertTrue("shooter teleported to the mob", player.func_70068_e(pig) < 4);
		assertTrue(hit(ModItems.SCEPTER_INFEST, 0.5).func_70644_a(ModPotions.POTION_SHADOW_SPREAD));
		// The ice shot gives amplifier 1 of the effect checked here, while the fall shot below
		// gives amplifier 0 of the same effect.
		assertEquals(1, hit(ModItems.SCEPTER_ICE1, 0.5).func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertTrue(hit(ModItems.SCEPTER_FIRE, 0.5).func_70027_ad());
		pig = hit(ModItems.SCEPTER_FALL, 0.5);
		// The fall shot sets the pig's value to exactly -3.
		assertEquals(-3.0, pig.field_70181_x, 0.0);
		assertEquals(0, pig.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertTrue(hit(ModItems.SCEPTER_UNREAL, 0.5).hits.contains("dpUnrealAttack"));

		// The explosion spares its shooter and hurts a bystander beside the mob.
		Pig bystander = new Pig(1.9, 6.5);
		draw(scepter(ModItems.SCEPTER_SHD1, 100), 20, mid(new Pig(0.5, 6.5)));
		fly();
		assertEquals("[explosion.player]", bystander.hits.toString());
		// The player stays at 20 health, untouched by their own explosion.
		assertEquals(20, player.func_110143_aJ(), 0);

		// In its own lane, as its bolt and explosion burn and break the ground.
		pig = hit(ModItems.SCEPTER_OVERCHARGED, -4.5);
		// Only the first two recorded hits are checked, since the bolt and fire may add more after
		// them.
		assertEquals("base shot, then a twentieth of max health", "[dpShadowDamage, dpShadowDamage]", pig.hits.subList(0, 2).toString());
		// Exactly one lightning bolt is left in the area.
		assertEquals(1, world.func_72872_a(EntityLightningBolt.class, AREA).size());
	}

	@Test
	public void shotsLandingOnBlocks() {
		BlockPos sand = new BlockPos(0, 62, 2), fire = new BlockPos(0, 63, 3);
		// The sand sits at y 62, and the aim point at y 63 is the middle of its top face.
		world.func_175656_a(sand, ModBlocks.INFESTED_SAND.func_176223_P());
		draw(scepter(ModItems.SCEPTER_ICE1, 100), 20, new Vec3d(0.5, 63, 2.5));
		fly();
		assertSame("infested sand freezes", Blocks.field_150432_aD, world.func_180495_p(sand).func_177230_c());

		draw(scepter(ModItems.SCEPTER_FIRE, 100), 20, new Vec3d(0.5, 63, 3.5));
		fly();
		// The fire shot aimed at the top of the block below places fire in the air block above it.
		assertSame(Blocks.field_150480_ab, world.func_180495_p(fire).func_177230_c());
		// Removed so the fire neither spreads nor shows up in later checks.
		world.func_175698_g(fire);

		// Built directly with the id of the entity to summon, rather than fired from a scepter.
		EntitySummoningProjectile summoning = new EntitySummoningProjectile(world, player, "shadowlands:fading_shadow");
		summoning.shoot(player, 60, 0, 0, 1.0F, 0);
		world.func_72838_d(summoning);
		fly();
		// Its landing leaves exactly one fading shadow in the area.
		assertEquals(1, world.func_72872_a(EntityFadingShadow.class, AREA).size());
	}

	@Test
	public void releasesThatFireNothing() {
		Vec3d at = mid(new Pig(0.5, 6.5));
		ItemStack stack = draw(scepter(ModItems.SCEPTER_SHD3, 100), 2, at);
		assertTrue("too short a draw", shots().isEmpty());
		// A 2-tick draw fires nothing and charges nothing.
		assertEquals(100, energy(stack));

		stack = scepter(ModItems.SCEPTER_SHD3, 100);
		// Damage at the maximum makes the scepter broken.
		stack.func_77964_b(stack.func_77958_k());
		draw(stack, 20, at);
		assertTrue("broken scepter", shots().isEmpty());
		assertEquals(100, energy(stack));

		// Near a portal magnet the teleport scepter jumps there instead of shooting.
		BlockPos magnet = new BlockPos(0, 70, 0);
		world.func_175656_a(magnet, ModBlocks.PORTAL_MAGNET.func_176223_P());
		stack = draw(scepter(ModItems.SCEPTER_SHD2, 100), 20, at);
		// Removed right after the draw so the magnet does not affect later shots or tests.
		world.func_175698_g(magnet);
		assertTrue(shots().isEmpty());
		assertEquals(100, energy(stack));
		// No shot and no cost, but the player now stands above the magnet's height of 70.
		assertTrue(player.field_70163_u > 70);

		reset();
		// Reset puts the player back in survival, so creative mode has to be set again after it.
		player.func_71033_a(GameType.CREATIVE);
		draw(scepter(ModItems.SCEPTER_SHD3, 0), 20, at);
		// Even with the item and the player both at 0, creative mode fires one shot.
		assertEquals("creative spends no energy", 1, shots().size());
	}
}
