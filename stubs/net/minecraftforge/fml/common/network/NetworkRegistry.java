// Stand-in for Forge 1.12.2's NetworkRegistry: only what the mod uses.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	public static Object lastClientGui;

	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		if (channels.containsKey(name))
			throw new IllegalArgumentException("Channel " + name + " already exists");
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/**
	 * Unlike Forge, no packet is sent: both sides' elements are built at once, in-process, and the
	 * server container gets a listener that forwards its updates to the client GUI's container.
	 */
	public static Object openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = INSTANCE.guiHandlers.get(mod);
		if (handler == null)
			return null;
		Object container = handler.getServerGuiElement(id, player, world, x, y, z);
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			lastClientGui = handler.getClientGuiElement(id, player, world, x, y, z);
		if (container instanceof Container && lastClientGui instanceof GuiContainer) {
			Container client = ((GuiContainer) lastClientGui).field_147002_h;
			((Container) container).func_75132_a((c, field, value) -> client.func_75137_b(field, value));
		}
		return container;
	}
}
