/*
 * Posts Forge events directly, or lets the server act, to check the mod's handlers. It covers
 * death messages, the binding charm on tossing and dying, advancements that give items, bucket
 * filling, added shadow damage, anvil repair and fuel tooltips. player() adds a new server player
 * 3 blocks further along x on each call, from a shared counter, standing on the column's top.
 * Tests needing death and respawn use the host's own player. A handler is judged by what the event
 * returns or carries, or by what the player holds afterwards.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.*;

import baubles.api.*;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.*;
import valneza.shadowlands.init.*;


public class GameEventsTest extends HostTest {
	/**
	 * Grows by 3 before each new player across all tests, so after a call it holds that player's
	 * column, which the death message test reads.
	 */
	private static int x = 3000;

	@Before
	public void reset() {
		HostTest.home(0, -6924);
	}

	private static EntityPlayerMP player(double z) {
		EntityPlayerMP p = new EntityPlayerMP(host.server, world, "P" + (x += 3));
		// Feet go at x + 0.7, at the column's top height, with z as given.
		p.func_70107_b(x + 0.7, world.func_175672_r(new BlockPos(x, 0, z)).func_177956_o(), z);
		world.func_72838_d(p);
		return p;
	}

	private static int count(EntityPlayerMP p, Item item) {
		int n = 0;
		// Sums the item's count over the main inventory only; armor and off-hand slots are not
		// counted.
		for (ItemStack s : p.field_71071_by.field_70462_a)
			n += s.func_77973_b() == item ? s.func_190916_E() : 0;
		return n;
	}

	/** a dying player is told where (whole blocks) and in which dimension. */
	@Test
	public void deathMessageTellsPlace() {
		EntityPlayerMP p = player(-3.4);
		// Out-of-world damage of 100 kills. The last chat line must hold the name, x, the feet
		// height cut to int, z as a whole block and the dimension's name; z -3.4 is written as -3.
		p.func_70097_a(DamageSource.field_76380_i, 100F);
		assertEquals("entity_msg.death " + p.func_70005_c_() + " " + x + " / " + (int) p.field_70163_u + " / -3 "
				+ world.field_73011_w.func_186058_p().func_186065_b(), p.chatMessages.get(p.chatMessages.size() - 1));
	}

	/** the binding charm brings back a tossed sword or armor. */
	@Test
	public void bindingCharmStopsTossingGear() {
		EntityPlayerMP bound = player(0);
		BaublesApi.getBaublesHandler(bound).setStackInSlot(BaubleType.CHARM.getValidSlots()[0], new ItemStack(ModItems.CHARM_BINDING));
		// toss reports whether a handler cancelled the event. With the charm, the sword comes back
		// into the inventory and the helmet back onto the head; a player without the charm tosses
		// freely.
		assertTrue(toss(bound, ModItems.CROSS_SHD));
		assertEquals(1, count(bound, ModItems.CROSS_SHD));
		assertTrue(toss(bound, ModItems.MAGE_HELMET));
		assertSame(ModItems.MAGE_HELMET, bound.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertFalse(toss(player(0), ModItems.CROSS_SHD));
	}

	/** the binding charm keeps the armor through death and respawn, and none of it lies on the ground. */
	@Test
	public void bindingCharmKeepsArmorAcrossRespawn() {
		BaublesApi.getBaublesHandler(player).setStackInSlot(BaubleType.CHARM.getValidSlots()[0], new ItemStack(ModItems.CHARM_BINDING));
		// With the charm nothing lies within 3 blocks, and the respawned host player wears both
		// pieces.
		assertEquals("[]", dieInArmor() + "");
		assertSame(ModItems.MAGE_HELMET, host.player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertSame(ModItems.MAGE_BOOTS, host.player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
	}

	/** without the charm the armor drops at death and the respawned player wears none. */
	@Test
	public void armorDropsAtDeathWithoutCharm() {
		List<Item> dropped = dieInArmor();
		// Without the charm both pieces are among the drops and both slots are empty after
		// respawn.
		assertTrue(dropped.contains(ModItems.MAGE_HELMET) && dropped.contains(ModItems.MAGE_BOOTS));
		assertTrue(host.player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() && host.player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b());
	}

	private static List<Item> dieInArmor() {
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.MAGE_HELMET));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.MAGE_BOOTS));
		// Out-of-world damage of 1000 kills, and respawn runs before the drops are gathered.
		player.func_70097_a(DamageSource.field_76380_i, 1000F);
		host.respawn();
		List<Item> items = new ArrayList<>();
		// Gathers the items lying within 3 blocks of player's bounding box.
		for (EntityItem e : world.func_72872_a(EntityItem.class, player.func_174813_aQ().func_186662_g(3)))
			items.add(e.func_92059_d().func_77973_b());
		return items;
	}

	private static boolean toss(EntityPlayerMP p, Item item) {
		// The item entity is built at the player's feet but never spawned; only the event's
		// cancelled flag is returned.
		EntityItem dropped = new EntityItem(world, p.field_70165_t, p.field_70163_u, p.field_70161_v, new ItemStack(item));
		return MinecraftForge.EVENT_BUS.post(new ItemTossEvent(dropped, p));
	}

	/** killing a fake shadow, and no other mob, earns its advancement: 3 energy powder and a burned fragment. */
	@Test
	public void killingFakeShadowGivesPowderAndFragment() {
		EntityPlayerMP p = player(0);
		// The fading shadow dies first and must leave the powder count at 0; the fake shadow's
		// death then gives 3.
		for (String mob : new String[] {"fading_shadow", "fake_shadow"}) {
			Entity e = EntityList.func_188429_b(new ResourceLocation("shadowlands", mob), world);
			e.func_70107_b(p.field_70165_t + 2, p.field_70163_u, p.field_70161_v);
			world.func_72838_d(e);
			// The damage is credited to the player so the kill counts as theirs.
			e.func_70097_a(DamageSource.func_76365_a(p), 1000F);
			assertEquals(mob.equals("fake_shadow") ? 3 : 0, count(p, ModItems.ENERGY_POWDER));
		}
		// Only one burned fragment arrives for both kills.
		assertEquals(1, count(p, ModItems.SHADOW_FRAGMENT_BURNED));
	}

	/** taking an energy generator earns its tutorial book. */
	@Test
	public void energyGeneratorGivesItsBook() {
		EntityPlayerMP p = player(0);
		// The player picks up the generator, and one tick lets the advancement give its book, read
		// from inventory slot 1 by its title tag.
		p.func_191521_c(new ItemStack(ModBlocks.ENERGY_GENERATOR));
		host.tick(1);
		assertEquals("dp.book.title.energy_generator", p.field_71071_by.field_70462_a.get(1).func_77978_p().func_74779_i("title"));
	}

	/** an advancement is granted once: a second altar centre gives no second book. */
	@Test
	public void secondItemGrantsNothingAgain() {
		EntityPlayerMP p = player(0);
		for (int i = 0; i < 2; i++) {
			p.func_191521_c(new ItemStack(ModBlocks.ALTAR_CENTER));
			host.tick(1);
		}
		// Both altar centres stay in the inventory, yet only one book appears.
		assertEquals(2, count(p, Item.func_150898_a(ModBlocks.ALTAR_CENTER)));
		assertEquals(1, count(p, Items.field_151164_bB));
	}

	/** filling a bucket of shadow lava or infested water infects. */
	@Test
	public void bucketsOfShadowFluidsInfect() {
		EntityPlayerMP lava = fill(ModBlocks.SHD_LAVA_BLOCK), water = fill(ModBlocks.INFESTED_WATER);
		// Lava gives spread at amplifier 1 and water gives low at amplifier 2. A product of 1 for
		// the two effect counts means each player has exactly one effect.
		assertEquals(1, lava.func_70660_b(ModPotions.POTION_SHADOW_SPREAD).func_76458_c());
		assertEquals(2, water.func_70660_b(ModPotions.POTION_SHADOW_LOW).func_76458_c());
		assertEquals(1, lava.func_70651_bq().size() * water.func_70651_bq().size());
	}

	private static EntityPlayerMP fill(Block fluid) {
		EntityPlayerMP p = player(0);
		// The fluid block is set just under the player's feet, and the event's ray trace hits it
		// from above with an empty held stack.
		BlockPos pos = new BlockPos(p).func_177977_b();
		world.func_175656_a(pos, fluid.func_176223_P());
		MinecraftForge.EVENT_BUS.post(new FillBucketEvent(p, ItemStack.field_190927_a, world, new RayTraceResult(new Vec3d(pos), EnumFacing.UP, pos)));
		return p;
	}

	/** a magic weapon adds its shadow hit. */
	@Test
	public void magicWeaponAddsShadowDamage() {
		EntityPlayerMP attacker = player(0), punched = player(0), hit = player(0);
		// The first hit is bare-handed; the sword's hit must take 2 more health than the punch.
		attacker.func_71059_n(punched);
		attacker.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.CROSS_SHD));
		attacker.func_71059_n(hit);
		assertEquals(punched.func_110143_aJ() - 2F, hit.func_110143_aJ(), 1E-4F);
	}

	/** unreal metal repairs a copy in the anvil. */
	@Test
	public void anvilRepairsWithUnrealMetal() {
		ItemStack sword = new ItemStack(ModItems.CROSS_SHD);
		// The sword gets 100 damage. The anvil output must be a separate, fully repaired stack,
		// and the input keeps its 100.
		sword.func_77964_b(100);
		AnvilUpdateEvent metal = new AnvilUpdateEvent(sword, new ItemStack(ModItems.UNREAL_METAL), "", 0);
		AnvilUpdateEvent powder = new AnvilUpdateEvent(sword, new ItemStack(ModItems.ENERGY_POWDER), "", 0);
		MinecraftForge.EVENT_BUS.post(metal);
		MinecraftForge.EVENT_BUS.post(powder);
		assertEquals(0, metal.getOutput().func_77952_i());
		assertEquals(100, sword.func_77952_i());
		// Repair costs 5 levels and one piece of metal; energy powder leaves the output null, so
		// no handler offered a result.
		assertEquals(5, metal.getCost());
		assertEquals(1, metal.getMaterialCost());
		assertNull(powder.getOutput());
	}

	/** extra fuels show their energy in the tooltip. */
	@Test
	public void fuelTooltipShowsEnergy() {
		List<String> tip = new ArrayList<>();
		// Both tooltips write into one list, which ends with a single line, so the unreal metal
		// adds none.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.ENERGY_POWDER), host.player, tip, null));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.UNREAL_METAL), host.player, tip, null));
		assertEquals("[desc.living_energy.0 5]", tip + "");
	}
}
