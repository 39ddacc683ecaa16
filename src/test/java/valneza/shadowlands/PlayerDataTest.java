/*
 * Tests the per-player living energy and the boolean flags held beside it. They start empty, food
 * raises the energy and the action bar shows it, and both survive an NBT save and load and move to
 * the new entity on respawn. They also reach a client-side player copy and keep a cap of 1000,
 * with -1 as infinite. The server and overworld are started once for the whole class, and each
 * test moves back to a fixed spot first. The helpers build fresh server players at the host
 * player's position, so no test reuses another's player.
 */
package valneza.shadowlands;

import static org.junit.Assert.*;
import static valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy.*;

import org.junit.*;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.relauncher.Side;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModItems;

public class PlayerDataTest {
	/**
	 * Shared by every test; set once in boot and never replaced.
	 */
	private static Launcher host;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		host = Launcher.start(false);
		// Dimension 0 of the started server, where every player and golem below is spawned.
		world = host.server.func_71218_a(0);
	}

	@Before
	public void reset() {
		// Runs before each test at x 0, z 6013, a spot that differs from those the other test
		// classes use.
		HostTest.home(0, 6013);
	}

	private static EntityPlayerMP player(String name) {
		// The player is only constructed and added to the world, so nothing beyond what these
		// tests call touches it.
		EntityPlayerMP p = new EntityPlayerMP(host.server, world, name);
		p.func_70107_b(host.player.field_70165_t, host.player.field_70163_u, host.player.field_70161_v);
		world.func_72838_d(p);
		return p;
	}

	private static boolean flag(Entity e, int id) {
		// Only works on entities that carry the player-data handler; the golem test shows that
		// handler is null for a tamed golem.
		return CapabilityPlayerData.getHandler(e).getBooleanValue(id);
	}

	private static EntityPlayerMP respawn(EntityPlayerMP old) {
		// The 1000 damage kills the player before the player list rebuilds it for dimension 0; the
		// old entity stays a separate object, so tests can check both sides.
		old.func_70097_a(DamageSource.field_76380_i, 1000F);
		return host.server.func_184103_al().func_72368_a(old, 0, false);
	}

	/** energy 0 and two clear flags at first; food adds energy, shown, saved, copied on respawn. */
	@Test
	public void energyFoodIsShownSavedAndCopiedOnRespawn() {
		EntityPlayerMP p = player("Eater");
		// A fresh player has 0 energy and exactly two flags, both clear.
		assertEquals(0, getEnergy(p));
		assertEquals(2, CapabilityPlayerData.getHandler(p).getValueCount());
		assertFalse(flag(p, 0) || flag(p, 1));
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ENERGYFLOWER));
		// The display option is static config shared by all tests, so the finally block puts it
		// back even if using the item throws.
		ConfigSHD.output.alwaysDisplayEnergy = true;
		try {
			ModItems.ENERGYFLOWER.func_77659_a(world, p, EnumHand.MAIN_HAND);
			host.tick(40);
		} finally {
			ConfigSHD.output.alwaysDisplayEnergy = false;
		}
		// One flower gives 30 energy and leaves the hand empty.
		assertEquals(30, getEnergy(p));
		assertTrue(p.func_184614_ca().func_190926_b());
		// The last action bar message ends with energy over cap, here 30/1000.
		assertTrue(p.actionBarMessages.get(p.actionBarMessages.size() - 1).endsWith("30/1000"));

		// Flag 1 is set before saving so the save and load check covers flags as well as energy.
		CapabilityPlayerData.getHandler(p).setBooleanValue(1, true, p);
		EntityPlayerMP loaded = new EntityPlayerMP(host.server, world, "Eater");
		// A fresh player with the same name reads the NBT written from p, standing in for a reload
		// from disk.
		loaded.func_70020_e(p.func_189511_e(new NBTTagCompound()));
		assertEquals(30, getEnergy(loaded));
		assertTrue(flag(loaded, 1));

		EntityPlayerMP respawned = respawn(p);
		assertEquals(30, getEnergy(respawned));
		// After respawn the energy lives on the new entity and the old one reads 0.
		assertEquals(0, getEnergy(p));
		assertTrue(flag(respawned, 1));
	}

	/** the tamed golem has energy (fed by hand), no flags. */
	@Test
	public void tamedGolemTakesEnergyFoodButHasNoFlags() {
		EntityPlayerMP p = player("Feeder");
		EntityShadowExecutorTamed golem = new EntityShadowExecutorTamed(world);
		golem.func_70107_b(p.field_70165_t + 1, p.field_70163_u, p.field_70161_v);
		world.func_72838_d(golem);
		// Two flowers, so the count left over shows one is spent per feed: 2 becomes 1.
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ENERGYFLOWER, 2));
		assertTrue(p.func_190775_a(golem, EnumHand.MAIN_HAND));
		assertEquals(30, getEnergy(golem));
		assertEquals(1, p.func_184614_ca().func_190916_E());
		// The golem gets energy but no player-data handler.
		assertNull(CapabilityPlayerData.getHandler(golem));
	}

	/** energy and flags reach the client copy on login and on change. */
	@Test
	public void loginAndChangesReachTheClientCopy() {
		EntityPlayerMP p = player("Client");
		// Set with a null entity where other calls pass the player, so the client copy must get
		// these values from the login event rather than from the change itself.
		getHandler(p).setEnergy(50, null);
		CapabilityPlayerData.getHandler(p).setBooleanValue(0, true, null);
		EntityPlayerSP copy = new EntityPlayerSP(world, "Client");
		Minecraft.func_71410_x().field_71439_g = copy;
		// Switching to the client side with the copy as Minecraft's player is undone in finally,
		// so later tests run on the server side again.
		FMLCommonHandler.instance().setSide(Side.CLIENT);
		try {
			MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(p));
			assertEquals(50, getEnergy(copy));
			assertTrue(flag(copy, 0));
			// Spending 20 of 50 succeeds and the new total of 30 reaches the copy.
			assertTrue(consumeEnergy(p, 20));
			assertEquals(30, getEnergy(copy));
		} finally {
			FMLCommonHandler.instance().setSide(Side.SERVER);
			Minecraft.func_71410_x().field_71439_g = null;
		}
	}

	/** Energy caps at 1000; infinite (-1) stays through adding and spending and moves on at respawn. */
	@Test
	public void energyIsCappedAndInfiniteMovesOnAtRespawn() {
		EntityPlayerMP p = player("Rich");
		// Adding 1020 to 0 stops at the cap of 1000.
		addEnergy(p, 1020);
		assertEquals(1000, getEnergy(p));
		// A second fresh player with 0 energy cannot pay even 1.
		assertFalse(consumeEnergy(player("Rich2"), 1));
		host.run("infiniteLivingEnergy true Rich");
		addEnergy(p, 30);
		// Once infinite, adding 30 and spending 2000, twice the cap, both succeed; respawn keeps
		// the -1.
		assertTrue(consumeEnergy(p, 2000));
		EntityPlayerMP respawned = respawn(p);
		assertEquals(-1, getEnergy(respawned));
		assertEquals(0, getEnergy(p));
	}
}
