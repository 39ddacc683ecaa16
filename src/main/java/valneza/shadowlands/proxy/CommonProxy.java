/*
 * Runs the mod's setup across the three Forge loading phases. preInit sets up networking, the
 * capability types, the event handlers and the creative tabs. init fills in item data, fuel
 * values, smelting and machine recipes, then registers the GUI handler. postInit does nothing, and
 * none of the three reads its event argument.
 */
package valneza.shadowlands.proxy;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.capability.living_energy.DefaultEnergyHandler;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.capability.living_energy.StorageEnergy;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.capability.player_data.StoragePlayerData;
import valneza.shadowlands.events.CapabilityEventHandlerSHD;
import valneza.shadowlands.events.PotionEventHandlerSHD;
import valneza.shadowlands.events.RegistryEventHandler;
import valneza.shadowlands.events.StandardEventHandlerSHD;
import valneza.shadowlands.gui.GuiHandlerSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModNetwork;
import valneza.shadowlands.init.ModTabs;
import valneza.shadowlands.init.SmeltingRecipes;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.InitAltarRecipes;
import valneza.shadowlands.machine.InitFreezingMachineRecipes;
import valneza.shadowlands.machine.InitShadowEnergyGenerator;

import net.minecraft.block.BlockLeaves;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy
{
    public void preInit(FMLPreInitializationEvent event)
    {
		ModNetwork.registerNetwork();
		
		// Each capability interface is paired with a storage object and a no-argument factory that
		// builds its default handler.
		CapabilityManager.INSTANCE.register(IEnergyHandler.class, new StorageEnergy(), DefaultEnergyHandler::new);
		CapabilityManager.INSTANCE.register(IPlayerDataHandler.class, new StoragePlayerData(), DefaultPlayerDataHandler::new);
		
		// Registered as a class rather than an instance, so the bus uses RegistryEventHandler's
		// static subscriber methods. The other three handlers are registered as fresh instances.
		MinecraftForge.EVENT_BUS.register(RegistryEventHandler.class);
		MinecraftForge.EVENT_BUS.register(new StandardEventHandlerSHD());
		MinecraftForge.EVENT_BUS.register(new CapabilityEventHandlerSHD());
		MinecraftForge.EVENT_BUS.register(new PotionEventHandlerSHD());
		
		ModTabs.init();
    }

    public void init(FMLInitializationEvent event)
    {
    	// Runs in init, after the registration events set up during preInit, so the items touched
    	// here can be expected to exist by this point.
    	ModItems.afterRegistering();
    	EnergyItemFuel.init();
    	SmeltingRecipes.init();
    	
    	InitAltarRecipes.initRecipes();
    	InitShadowEnergyGenerator.init();
    	InitFreezingMachineRecipes.initRecipes();
    	
    	// The GUI handler is bound to the mod's singleton instance from
    	// ShadowLandsMod.getInstance().
    	NetworkRegistry.INSTANCE.registerGuiHandler(ShadowLandsMod.getInstance(), new GuiHandlerSHD());
    }

    /**
     * No-op in this class.
     */
    public void postInit(FMLPostInitializationEvent event) {}
    
    /**
     * No-op in this class, so both arguments are ignored here.
     */
    public void setGraphicsLevel(BlockLeaves parBlock, boolean parFancyEnabled) {}
}
