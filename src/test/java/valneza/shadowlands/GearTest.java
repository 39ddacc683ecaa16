/*
 * Exercises the mod's armor, charms, weapons, shields and tools with the host's shared player near
 * home(0, 4920). Helpers set energy on stacks through IEnergyItemMutable, put armor on with
 * wear(), fill the first Baubles charm slot, and spawn 100-health pigs beside the player as
 * targets. Damage dealt is read as 100 minus the pig's health. Per-tick effects are checked after
 * host.tick, and combat results straight after the call. State that outlives a test, such as a
 * shield cooldown, is waited out by the test that needs it.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.Before;
import org.junit.Test;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;

public class GearTest extends HostTest {
	@Before
	public void reset() {
		home(0, 4920);
	}

	/**
	 * Stores the given energy on a new stack; the cast fails for items without mutable energy.
	 */
	private static ItemStack charged(Item item, int energy) {
		ItemStack stack = new ItemStack(item);
		((IEnergyItemMutable) item).setEnergy(stack, energy);
		return stack;
	}

	private static void wear(Item... pieces) {
		for (int i = 0; i < pieces.length; i++)
			player.func_184201_a(EntityEquipmentSlot.values()[5 - i], new ItemStack(pieces[i]));
	}

	// set effects run from the armor tick, only for a full set
	@Test
	public void armorSetEffectsTick() {
		player.func_70606_j(3);
		// Boots from another set mean no full set, so no effect after a tick.
		wear(ModItems.SHADOW_HELMET, ModItems.SHADOW_CHESTPLATE, ModItems.SHADOW_LEGGINGS, ModItems.SCALE_BOOTS);
		host.tick(1);
		assertFalse(player.func_70644_a(MobEffects.field_76429_m));
		wear(ModItems.SHADOW_HELMET, ModItems.SHADOW_CHESTPLATE, ModItems.SHADOW_LEGGINGS, ModItems.SHADOW_BOOTS);
		host.tick(1);
		assertTrue(player.func_70644_a(MobEffects.field_76429_m));
		assertTrue(player.func_70644_a(MobEffects.field_76424_c));
		// Only the helmet changes; the shadow chest, legs and boots stay from the line before.
		wear(ModItems.DPM_HELMET);
		host.tick(1);
		assertTrue(player.func_70644_a(MobEffects.field_76439_r));
	}

	@Test
	public void energyArmorSpendsEnergyForItsWear() {
		ItemStack chest = charged(ModItems.ENERGY_CHESTPLATE, 100);
		player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
		// Clears the hurt-resistance timer so the 8-damage hit is not ignored.
		player.field_70172_ad = 0;
		assertTrue(player.func_70097_a(DamageSource.func_76358_a(pig()), 8));
		assertTrue(chest.func_77952_i() > 0);
		// Energy left equals 100 minus the durability the chest lost, so each point of wear costs
		// one point of energy.
		assertEquals(100 - chest.func_77952_i(), ((IEnergyItemMutable) ModItems.ENERGY_CHESTPLATE).getEnergy(chest));
	}

	// worn-tick effects from the Baubles charm slot, or in hand when allowed
	@Test
	public void charmsWorkWornOrHeld() {
		// Ice charm with 1, then 10 energy, on a burning player: after 40 ticks the 1-energy charm
		// leaves the player burning and the 10-energy one puts the fire out.
		for (int energy : new int[] {1, 10}) {
			wearCharm(charged(ModItems.CHARM_ICE, energy));
			player.func_70015_d(10);
			host.tick(40);
			assertEquals(energy < 2, player.func_70027_ad());
		}
		ItemStack magic = charged(ModItems.CHARM_MAGIC, 10);
		wearCharm(magic);
		player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 400));
		// 120 ticks clear slowness and cost the magic charm 3 energy, 10 to 7.
		host.tick(120);
		assertFalse(player.func_70644_a(MobEffects.field_76421_d));
		assertEquals(7, ((IEnergyItemMutable) ModItems.CHARM_MAGIC).getEnergy(magic));
		// held: works only while the config allows charms in hand
		wearCharm(ItemStack.field_190927_a);
		player.func_184611_a(EnumHand.OFF_HAND, charged(ModItems.CHARM_BINDING, 10));
		// The config flag is a static field set directly, and it is left true when the test ends.
		ConfigSHD.potions.allowCharmsInHand = false;
		player.func_70690_d(new PotionEffect(ModPotions.POTION_UNREALITY, 400));
		host.tick(80);
		assertTrue(player.func_70644_a(ModPotions.POTION_UNREALITY));
		ConfigSHD.potions.allowCharmsInHand = true;
		host.tick(80);
		assertFalse(player.func_70644_a(ModPotions.POTION_UNREALITY));
	}

	private static void wearCharm(ItemStack charm) {
		BaublesApi.getBaublesHandler(player).setStackInSlot(BaubleType.CHARM.getValidSlots()[0], charm);
	}

	private static EntityPig pig() {
		EntityPig pig = new EntityPig(world);
		// Max health is raised to 100 and filled, so a test hit leaves the pig alive and its loss
		// reads as damage.
		pig.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		pig.func_70606_j(100);
		pig.func_70107_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
		world.func_72838_d(pig);
		return pig;
	}

	private static EntityPig hit(ItemStack weapon) {
		player.func_184611_a(EnumHand.MAIN_HAND, weapon);
		// A tick passes between equipping and attacking.
		host.tick(1);
		EntityPig pig = pig();
		player.func_71059_n(pig);
		return pig;
	}

	private static float damage(Item weapon, int energy) {
		// Negative energy means a plain stack; zero or more charges the stack first.
		return 100 - hit(energy < 0 ? new ItemStack(weapon) : charged(weapon, energy)).func_110143_aJ();
	}

	// weapons hit, magic damage items and charged greatswords harder
	@Test
	public void weaponsHit() {
		// The axe must deal 9 and the shadow greatsword 16.
		assertEquals(1 + 8, damage(ModItems.ENERGY_AXE, -1), 0.01);
		// magic damage items add their own hit through the attack event
		assertEquals(1 + 3 + 7 + 2 + 3, damage(ModItems.SHADOW_GREATSWORD, -1), 0.01);
		float plain = 1 + 3 + 5 + 2;
		// With 5 energy the greatsword deals the plain 11. With 15 it deals 15 and keeps 5,
		// spending 10.
		assertEquals(plain, damage(ModItems.ENERGY_GREATSWORD, 5), 0.01);
		assertEquals(plain + 4, damage(ModItems.ENERGY_GREATSWORD, 15), 0.01);
		assertEquals(5, ((IEnergyItemMutable) ModItems.ENERGY_GREATSWORD).getEnergy(player.func_184614_ca()));
		// With 10 living energy on the player, a 5-energy sword also hits for 15, and the player's
		// energy drops to 0.
		CapabilityLivingEnergy.getHandler(player).setEnergy(10, player);
		assertEquals(plain + 4, damage(ModItems.ENERGY_GREATSWORD, 5), 0.01);
		assertEquals(0, CapabilityLivingEnergy.getEnergy(player));
		// The tooth's hit gives the pig mind confusion.
		assertTrue(hit(new ItemStack(ModItems.ICE_SPIDER_TOOTH)).func_70644_a(ModPotions.POTION_MIND_CONFUSION));
	}

	@Test
	public void shieldsBlock() {
		for (Item shield : new Item[] {ModItems.ENERGY_SHIELD, ModItems.UNREAL_SHIELD, ModItems.SCALE_SHIELD}) {
			player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(shield));
			// Raises the shield; after 5 ticks, 6 damage from a pig is fully blocked.
			shield.func_77659_a(world, player, EnumHand.OFF_HAND);
			host.tick(5); // a shield blocks once raised
			assertFalse(player.func_70097_a(DamageSource.func_76358_a(pig()), 6));
			assertEquals(20, player.func_110143_aJ(), 0.01);
			// Blocking costs 7 durability, except on the unreal shield, which stays at 0.
			assertEquals(shield == ModItems.UNREAL_SHIELD ? 0 : 7, player.func_184592_cb().func_77952_i());
			// Lowers the shield before the next one is tried.
			player.func_184602_cy();
		}
	}

	@Test
	public void axeMayDisableARaisingShield() {
		// The golem swings its axe up to 100 times, with health and hurt timer reset each time,
		// until the shield's cooldown starts.
		EntityShadowExecutorTamed golem = MobsTest.egg(world, "shadow_executor_tamed", 2, 0);
		golem.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ENERGY_AXE));
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ModItems.SCALE_SHIELD));
		ModItems.SCALE_SHIELD.func_77659_a(world, player, EnumHand.OFF_HAND);
		for (int i = 0; i < 100 && !player.func_184811_cZ().func_185141_a(ModItems.SCALE_SHIELD); i++) {
			player.func_70606_j(20);
			player.field_70172_ad = 0;
			assertTrue(golem.func_70652_k(player));
		}
		assertTrue(player.func_184811_cZ().func_185141_a(ModItems.SCALE_SHIELD));
		player.func_184602_cy();
	}

	@Test
	public void overchargedScepterDisablesARaisedShield() {
		EntityShadowExecutorTamed golem = MobsTest.egg(world, "shadow_executor_tamed", 2, 0);
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ModItems.SCALE_SHIELD));
		// A cooling shield can't be raised, so the loop ticks until none is left.
		while (player.func_184811_cZ().func_185141_a(ModItems.SCALE_SHIELD))
			host.tick(1); // an earlier test's disabled shield
		for (Item weapon : new Item[] {Items.field_151040_l, ModItems.SCEPTER_OVERCHARGED}) {
			boolean sword = weapon == Items.field_151040_l;
			golem.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
			ModItems.SCALE_SHIELD.func_77659_a(world, player, EnumHand.OFF_HAND);
			host.tick(5);
			// The first hit is blocked in both cases. Then the sword leaves the shield raised,
			// while the overcharged scepter disables it so the golem's next hit lands.
			assertFalse(golem.func_70652_k(player));
			assertEquals(sword, player.func_184585_cz());
			assertEquals(!sword, player.func_184811_cZ().func_185141_a(ModItems.SCALE_SHIELD));
			assertEquals(!sword, golem.func_70652_k(player));
		}
	}

	private static int mine(BlockPos pos) {
		// Breaks the block as the player would with the held item, then counts item entities
		// within 1 block.
		player.field_71134_c.func_180237_b(pos);
		return world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1)).size();
	}

	@Test
	public void toolsMine() {
		BlockPos ore = new BlockPos(30, 110, 4950);
		world.func_175656_a(ore, ModBlocks.SHD_ENERGY_ORE.func_176223_P());
		// Bare-handed, the ore is removed with no drop; the pickaxe gives one drop and takes 1
		// damage.
		assertEquals(0, mine(ore));
		assertTrue(world.func_175623_d(ore));
		world.func_175656_a(ore, ModBlocks.SHD_ENERGY_ORE.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ENERGY_PICKAXE));
		assertEquals(1, mine(ore));
		assertEquals(1, player.func_184614_ca().func_77952_i());
		// the hammer takes the 3x3 wall across its facing
		player.field_70125_A = 0;
		player.field_70177_z = 0;
		BlockPos wall = new BlockPos(34, 110, 4954);
		for (int a = -1; a <= 1; a++)
			for (int b = -1; b <= 1; b++)
				world.func_175656_a(wall.func_177982_a(a, b, 0), Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ENERGY_HAMMER));
		mine(wall);
		for (int a = -1; a <= 1; a++)
			for (int b = -1; b <= 1; b++)
				assertTrue(world.func_175623_d(wall.func_177982_a(a, b, 0)));
		// Nine blocks broken cost the hammer 9 durability.
		assertEquals(9, player.func_184614_ca().func_77952_i());
		// the multitool digs as pickaxe and shovel; the unreal one never wears
		ItemStack multi = new ItemStack(ModItems.UNREAL_DESTRUCTION_TOOL);
		// A dig speed above 1 on infested sand shows it digs as a shovel.
		assertTrue(multi.func_77973_b().func_150893_a(multi, ModBlocks.INFESTED_SAND.func_176223_P()) > 1);
		player.func_184611_a(EnumHand.MAIN_HAND, multi);
		world.func_175656_a(ore, Blocks.field_150348_b.func_176223_P());
		mine(ore);
		// Mining stone leaves the unreal tool at 0 damage.
		assertEquals(0, multi.func_77952_i());
	}
}
