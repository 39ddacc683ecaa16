/*
 * Registers the Shadowlands mod with Forge for Minecraft 1.12.2 and requires the baubles mod to be
 * present and loaded first. Each loading phase is forwarded to a side-specific proxy chosen by
 * Forge. The static logger, mod instance and proxy are shared with the rest of the mod through the
 * static getters. Pre-init also adds the mod's world generator, and chat commands are set up when
 * a server starts.
 */
package valneza.shadowlands;

import valneza.shadowlands.dimension.gen.nether.WorldGeneratorSHD;
import valneza.shadowlands.init.ModCommands;
import valneza.shadowlands.proxy.CommonProxy;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = ShadowLandsMod.MODID, name = ShadowLandsMod.NAME, version = ShadowLandsMod.VERSION,
		dependencies = ShadowLandsMod.DEPENDENCIES, acceptedMinecraftVersions = "[1.12.2]")
public class ShadowLandsMod {
	public static final String MODID = "shadowlands";
	public static final String NAME = "Shadowlands";
	public static final String VERSION = "1.0";
	public static final String DEPENDENCIES = "required-after:baubles;";
	public static Logger logger;
	@Mod.Instance
	private static ShadowLandsMod instance;
	/**
	 * Forge injects a client or server implementation here before any event handler runs, so the
	 * getter and handlers below never see it unset at runtime.
	 */
	@SidedProxy(serverSide = "valneza.shadowlands.proxy.CommonProxy",
			clientSide = "valneza.shadowlands.proxy.ClientProxy")
	private static CommonProxy proxy;

	static {
		// Runs when the class loads, ahead of every event handler, so the universal bucket is
		// enabled before any fluid registration in the proxy.
		FluidRegistry.enableUniversalBucket();
	}

	public static ShadowLandsMod getInstance() {
		return instance;
	}

	public static CommonProxy getProxy() {
		return proxy;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The logger is assigned only after proxy.preInit returns, so code run inside that call
		// reads whatever logger held before.
		proxy.preInit(event);
		logger = event.getModLog();
		// Weight 0 is the generation-order weight; Forge runs lower weights earlier than higher
		// ones.
		GameRegistry.registerWorldGenerator(new WorldGeneratorSHD(), 0);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public static void registryCommands(FMLServerStartingEvent event) {
		// Static handler, so commands are registered again each time a server starts, including
		// each integrated server in single player.
		ModCommands.init(event);
	}
}
