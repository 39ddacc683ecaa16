package valneza.shadowlands;

import static org.junit.Assert.*;
import static valneza.shadowlands.MobsTest.*;

import net.minecraft.entity.Entity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import org.junit.*;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.entity.entities.*;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;
import valneza.shadowlands.init.ModItems;

public class GolemAndPriestTest extends HostTest {
	@Before
	public void reset() {
		home(0, 2915);
	}

	/** The player right-clicks the mob holding one of item, or nothing. */
	static boolean use(Item item, Entity on) {
		player.func_184611_a(EnumHand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item));
		return player.func_190775_a(on, EnumHand.MAIN_HAND);
	}

	/** fire and energy soup tame the executor; the pushing rod claims, steers and fires the tamed golem. */
	@Test
	public void tamingTheExecutor() {
		EntityShadowExecutor executor = egg(world, "shadow_executor", 200, 0);
		while (executor.getShadowEnergy() != 15) { // an alpha can not be tamed
			executor.func_70106_y();
			executor = egg(world, "shadow_executor", 200, 0);
		}
		assertFalse(use(ModItems.SOUP_ENERGY, executor));
		executor.func_70097_a(DamageSource.field_76370_b, 1);
		assertTrue(use(ModItems.SOUP_ENERGY, executor));
		host.tick(400);
		EntityShadowExecutorTamed golem = world.func_175644_a(EntityShadowExecutorTamed.class, g -> true).get(0);
		assertTrue(use(ModItems.PUSHING_ROD, golem));
		assertTrue(golem.func_152114_e(player));

		assertTrue(use(null, golem));
		assertSame(golem, player.func_184187_bx());
		assertTrue(use(ModItems.ENERGYFLOWER, golem));
		assertEquals(30, CapabilityLivingEnergy.getEnergy(golem));
		host.tick(50);
		// steered along the rider's look while the rider holds the rod
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.PUSHING_ROD));
		double x = golem.field_70165_t;
		player.field_70177_z = -90;
		host.tick(20);
		assertTrue(golem.field_70165_t > x + 1);
		// with 30 held and nothing in the chest a shot fires nothing and tells the rider
		int stars = count(world, EntityStarPunch.class);
		ModItems.PUSHING_ROD.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(stars, count(world, EntityStarPunch.class));
		assertTrue(player.actionBarMessages.get(player.actionBarMessages.size() - 1).endsWith("entity_msg.shd_executor.no_energy"));
		// a shot costs 60: 30 held, the other 30 eaten from the chest
		golem.getGolemChest().func_70299_a(2, new ItemStack(ModItems.ENERGYFLOWER, 2));
		ModItems.PUSHING_ROD.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(count(world, EntityStarPunch.class) > stars);
		assertEquals(0, CapabilityLivingEnergy.getEnergy(golem));
		assertEquals(1, golem.getGolemChest().func_70301_a(2).func_190916_E());
		// left click on a mob sends the golem at it for 30, eaten from the chest
		EntityDepthsGolem target = egg(world, "depths_golem", 205, 0);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.PUSHING_ROD));
		player.func_71059_n(target);
		assertTrue(target.func_110143_aJ() < 50);
		assertEquals(0, CapabilityLivingEnergy.getEnergy(golem));
		assertTrue(golem.getGolemChest().func_70301_a(2).func_190926_b());
		player.func_71059_n(target);
		assertTrue(player.actionBarMessages.get(player.actionBarMessages.size() - 1).endsWith("entity_msg.shd_executor.no_energy"));

		player.func_70095_a(true);
		assertTrue(use(null, golem));
		player.func_70095_a(false);
		assertTrue(player.field_71070_bA instanceof ContainerGolemInventory);
		player.func_71053_j();
		player.func_184210_p();
	}

	/** the unreal priest trades only with a player whose flag 0 is set, as the semi-real bone's advancement does. */
	@Test
	public void priestTrading() {
		EntityUnrealPriest priest = egg(world, "unreal_priest", -200, 0);
		assertTrue(use(null, priest));
		assertNull(player.tradingWith);
		assertEquals("message.unreal_priest.0", player.chatMessages.get(player.chatMessages.size() - 1));
		player.func_191521_c(new ItemStack(ModItems.SEMI_REAL_BONE));
		host.tick(1);
		assertTrue(CapabilityPlayerData.getHandler(player).getBooleanValue(0));
		assertTrue(use(null, priest));
		assertSame(priest, player.tradingWith);
		assertFalse(priest.func_70934_b(player).isEmpty());
	}
}
