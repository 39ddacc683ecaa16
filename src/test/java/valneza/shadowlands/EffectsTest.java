/*
 * Checks the mod's potions and protective gear on the server. Brewing must yield the mod's types,
 * and effects, armor sets and charms must change health and motion on fresh players. Each test
 * spawns its own players through player(). Every non-negative lift moves the shared x counter 40
 * blocks along the row at z -4009, so players from different tests stand apart. reset() calls
 * HostTest.home before each test.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;
import static valneza.shadowlands.init.ModPotions.*;

import org.junit.*;

import baubles.api.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import valneza.shadowlands.init.*;
import valneza.shadowlands.items.charm.ItemBaseCharm;

public class EffectsTest extends HostTest {
	/**
	 * Advanced before use, so the first player stands at 80; shared across tests and never reset.
	 */
	private static int x = 40;

	@Before
	public void reset() {
		HostTest.home(0, -4009);
	}

	/** A player 40 blocks on along z -4009, lifted; a negative lift: 2 blocks beside the last. */
	private static EntityPlayerMP player(double lift) {
		// A non-negative lift claims a new column; a negative one places a neighbour 2 blocks past
		// the current column without moving the counter.
		if (lift >= 0)
			x += 40;
		// Takes the column's top position, then stands the player on the block centre, raised by
		// max(lift, 0); a top at y 64 with lift 10 gives y 74.
		BlockPos ground = world.func_175672_r(new BlockPos(lift < 0 ? x + 2 : x, 0, -4009));
		// Names are P plus the counter, so a negative-lift player shares the name of the player
		// beside it.
		EntityPlayerMP p = new EntityPlayerMP(host.server, world, "P" + x);
		p.func_70107_b(ground.func_177958_n() + 0.5, ground.func_177956_o() + Math.max(lift, 0), -4008.5);
		world.func_72838_d(p);
		return p;
	}

	private static PotionType brew(PotionType in, Item reagent) {
		// Puts the input type on a potion bottle stack, runs the brewing mix with the reagent, and
		// reads back the resulting type.
		ItemStack potion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), in);
		return PotionUtils.func_185191_c(PotionHelper.func_185212_d(new ItemStack(reagent), potion));
	}

	private static Potion effect(PotionType type) {
		// Returns the first effect of the type; a type with no effects would throw here.
		return type.func_185170_a().get(0).func_188419_a();
	}

	/** brewing gives the mod's types; unreality keeps shadow damage off. */
	@Test
	public void brewedUnrealityBlocksShadowDamage() {
		// Brews unreal metal into the base type, then brews that result again for anti-fly.
		PotionType unreal = brew(PotionTypes.field_185233_e, ModItems.UNREAL_METAL);
		assertSame(POTION_UNREALITY, effect(unreal));
		assertSame(POTION_ANTI_FLY, effect(brew(unreal, Items.field_151071_bq)));
		assertSame(POTION_ANTI_KNOCKBACK, effect(brew(PotionTypes.field_185233_e, ModItems.ROBUST_SCALE)));
		EntityPlayerMP drinker = player(0), plain = player(0);
		// The drinker gets the brewed type's effect, then both players take 4 shadow damage from
		// 20 health: the plain player drops to 16, the drinker stays at 20.
		drinker.func_70690_d(new PotionEffect(unreal.func_185170_a().get(0)));
		drinker.func_70097_a(ModDamage.DMG_SHADOW, 4F);
		plain.func_70097_a(ModDamage.DMG_SHADOW, 4F);
		assertEquals(20F, drinker.func_110143_aJ(), 0F);
		assertEquals(16F, plain.func_110143_aJ(), 0F);
	}

	/** anti-fly pulls down (not in creative), reality bound stops, mind confusion scrambles. */
	@Test
	public void movementPotionsActOnTick() {
		// All start 10 blocks up, so gravity acts on them during the tick.
		EntityPlayerMP flying = player(10), creative = player(10), plain = player(10), bound = player(10), confused = player(10);
		flying.func_70690_d(new PotionEffect(POTION_ANTI_FLY, 100));
		creative.func_70690_d(new PotionEffect(POTION_ANTI_FLY, 100));
		// Creative mode is switched on directly through the capabilities flag.
		creative.field_71075_bZ.field_75098_d = true;
		bound.func_70690_d(new PotionEffect(POTION_REALITY_BOUND, 100));
		confused.func_70690_d(new PotionEffect(POTION_MIND_CONFUSION, 25));
		// Three players get the same x motion of 0.5, so one tick shows whether it was zeroed or
		// changed.
		plain.field_70159_w = bound.field_70159_w = confused.field_70159_w = 0.5;
		host.tick(1);
		// Anti-fly must pull down more than 0.09 beyond normal motion. The creative player must
		// match the plain one, so the effect skips creative players.
		assertTrue(flying.field_70181_x < plain.field_70181_x - 0.09);
		assertEquals(plain.field_70181_x, creative.field_70181_x, 1E-9);
		assertEquals(0, bound.field_70159_w, 0);
		assertNotEquals(plain.field_70159_w, confused.field_70159_w, 1E-9);
	}

	/** shadow virus hurts; only the spreading kind spreads, for half the time. */
	@Test
	public void shadowVirusSpreadsOnlyFromTheSpreadingKind() {
		// near stands 2 blocks past sick, and nearLow 2 blocks past low.
		EntityPlayerMP sick = player(0), near = player(-1), low = player(0), nearLow = player(-1);
		// Both sources last 40 ticks; one tick of either costs 1.2 health, from 20 to 18.8.
		sick.func_70690_d(new PotionEffect(POTION_SHADOW_SPREAD, 40));
		low.func_70690_d(new PotionEffect(POTION_SHADOW_LOW, 40));
		host.tick(1);
		assertEquals(18.8F, sick.func_110143_aJ(), 1E-4F);
		assertEquals(18.8F, low.func_110143_aJ(), 1E-4F);
		// The neighbour's spread copy may last at most 20 ticks, half the source's 40; the low
		// kind gives its neighbour no effects at all.
		assertTrue(near.func_70660_b(POTION_SHADOW_SPREAD).func_76459_b() <= 20);
		assertTrue(nearLow.func_70651_bq().isEmpty());
	}

	/** anti-knockback II or full scale armor always resists the push. */
	@Test
	public void antiKnockbackPotionAndScaleArmorResistPush() {
		EntityPlayerMP steady = player(0), scale = player(0), plain = player(0);
		// Amplifier 1 is level II.
		steady.func_70690_d(new PotionEffect(POTION_ANTI_KNOCKBACK, 100, 1));
		Item[] set = {ModItems.SCALE_BOOTS, ModItems.SCALE_LEGGINGS, ModItems.SCALE_CHESTPLATE, ModItems.SCALE_HELMET};
		// Armor slots 0 to 3 take boots, leggings, chestplate and helmet in that order.
		for (int i = 0; i < 4; i++)
			scale.field_71071_by.field_70460_b.set(i, new ItemStack(set[i]));
		for (EntityPlayerMP p : new EntityPlayerMP[] {steady, scale, plain})
			p.func_70653_a(host.player, 0.4F, 1, 0);
		assertEquals(0, steady.field_70159_w + scale.field_70159_w, 0);
		assertEquals(-0.4, plain.field_70159_w, 1E-6);
	}

	/** mage armor cuts magic and fall damage. */
	@Test
	public void reductionArmorLowersDamageAndFall() {
		EntityPlayerMP mage = player(0), plain = player(0), faller = player(0), plainFaller = player(0);
		Item[] set = {ModItems.MAGE_BOOTS, ModItems.MAGE_LEGGINGS, ModItems.MAGE_CHESTPLATE, ModItems.MAGE_HELMET};
		for (int i = 0; i < 4; i++)
			mage.field_71071_by.field_70460_b.set(i, new ItemStack(set[i]));
		// Ten magic damage leaves the plain player at 10 and the full mage set at 16.5, so 3.5 of
		// the 10 gets through.
		mage.func_70097_a(DamageSource.field_76376_m, 10F);
		plain.func_70097_a(DamageSource.field_76376_m, 10F);
		assertEquals(16.5F, mage.func_110143_aJ(), 1E-4F);
		assertEquals(10F, plain.func_110143_aJ(), 0F);
		// Only the boots are worn; a 13-block fall with multiplier 1 costs the plain player 10
		// health and the booted one 3.
		faller.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.MAGE_BOOTS));
		faller.func_180430_e(13F, 1F);
		plainFaller.func_180430_e(13F, 1F);
		assertEquals(17F, faller.func_110143_aJ(), 0F);
		assertEquals(10F, plainFaller.func_110143_aJ(), 0F);
	}

	/** a magic charm, worn or held, cuts magic damage by a quarter for energy. */
	@Test
	public void charmLowersDamageAndSpendsEnergy() {
		EntityPlayerMP worn = player(0), held = player(0);
		ItemStack charm = new ItemStack(ModItems.CHARM_MAGIC);
		((ItemBaseCharm) ModItems.CHARM_MAGIC).setEnergy(charm, 10);
		BaublesApi.getBaublesHandler(worn).setStackInSlot(BaubleType.CHARM.getValidSlots()[0], charm);
		held.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ModItems.CHARM_MAGIC));
		// 8 magic damage leaves each player at 14, so 6 is taken, three quarters of 8; the worn
		// charm falls from 10 to 7 energy.
		worn.func_70097_a(DamageSource.field_76376_m, 8F);
		held.func_70097_a(DamageSource.field_76376_m, 8F);
		assertEquals(14F, worn.func_110143_aJ(), 1E-4F);
		assertEquals(14F, held.func_110143_aJ(), 1E-4F);
		assertEquals(7, ((ItemBaseCharm) ModItems.CHARM_MAGIC).getEnergy(charm));
	}
}
