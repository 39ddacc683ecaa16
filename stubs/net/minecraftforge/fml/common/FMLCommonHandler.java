// Stand-in for Forge 1.12.2's FMLCommonHandler: only what the mod and the host use.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.SERVER;
	private MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	public void setSide(Side side) {
		this.side = side;
	}

	public void setServer(MinecraftServer server) {
		this.server = server;
	}
}
