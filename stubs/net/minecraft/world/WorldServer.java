// Stand-in for Minecraft 1.12.2's WorldServer: only what the mod uses.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, ISaveHandler saveHandler, WorldInfo info, int dimension) {
		super(saveHandler, info, provider(dimension), false);
		this.server = server;
		field_73020_y = new ChunkProviderServer(this, field_73011_w.func_186060_c());
	}

	private static WorldProvider provider(int dimension) {
		WorldProvider p = DimensionManager.getProviderType(dimension).func_186070_d();
		p.setDimension(dimension);
		return p;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public TemplateManager func_184163_y() {
		return field_73019_z.func_186340_h();
	}

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Runs the task at once on the calling thread, while Minecraft queues it for the server
		// thread.
		task.run();
		return Futures.<Object>immediateFuture(null);
	}
}
