/*
 * Creates the mod's network channel and binds three message classes to handlers, so that energy
 * values and player stats can be synchronized between client and server.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.capability.network.EnergyToClient;
import valneza.shadowlands.capability.network.EnergyToClientHandler;
import valneza.shadowlands.capability.network.EnergyToServer;
import valneza.shadowlands.capability.network.EnergyToServerHandler;
import valneza.shadowlands.capability.network.PlayerDataToClient;
import valneza.shadowlands.capability.network.PlayerDataToClientHandler;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModNetwork {
	
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("dpNet");
	
	public static void registerNetwork()
	{
		// Discriminators are handed out as 0, 1, 2 in call order. Both sides must therefore
		// register the same messages in the same order, and inserting one in the middle shifts
		// every later id.
		int id = 0;
		/** Client to server (energy synchronize) */
		INSTANCE.registerMessage(EnergyToServerHandler.class, EnergyToServer.class, id++, Side.SERVER);		
		/**Server to client (energy synchronize)*/
		INSTANCE.registerMessage(EnergyToClientHandler.class, EnergyToClient.class, id++, Side.CLIENT);
		/** Server to client (DP stats and skills sync)*/
		INSTANCE.registerMessage(PlayerDataToClientHandler.class, PlayerDataToClient.class, id++, Side.CLIENT);
	}
}
