// Stand-in for Minecraft 1.12.2's MinecraftServer: only what the mod uses.
package net.minecraft.server;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandHandler;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
	private final WorldInfo info;
	private final ISaveHandler saveHandler;
	private final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
	private final CommandHandler commands = new CommandHandler();
	public final AdvancementManager advancements = new AdvancementManager();
	private final PlayerList players = new PlayerList(this);

	public MinecraftServer(File saveDir, long seed) {
		info = new WorldInfo(seed, WorldType.field_77137_b, "");
		final TemplateManager templates = new TemplateManager(new File(saveDir, "structures"));
		saveHandler = new ISaveHandler() {
			public TemplateManager func_186340_h() {
				return templates;
			}
		};
		for (Integer id : DimensionManager.getStaticDimensionIDs())
			func_71218_a(id);
	}

	public WorldServer func_71218_a(int dimension) {
		WorldServer w = worlds.get(dimension);
		if (w == null && DimensionManager.getProviderType(dimension) != null) {
			w = new WorldServer(this, saveHandler, info, dimension);
			worlds.put(dimension, w);
			DimensionManager.setWorld(dimension, w);
		}
		return w;
	}

	public WorldServer[] getWorlds() {
		return worlds.values().toArray(new WorldServer[0]);
	}

	public PlayerList func_184103_al() {
		return players;
	}

	public CommandHandler func_71187_D() {
		return commands;
	}

	/**
	 * Only each world's tick runs here, while Minecraft's server tick also runs networking, the
	 * player list and periodic saves.
	 */
	public void func_71217_p() {
		for (WorldServer w : getWorlds())
			w.func_72835_b();
	}
}
