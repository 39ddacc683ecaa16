// Stand-in for Minecraft 1.12.2's Minecraft: only what the mod uses.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerSP field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	public final RenderItem renderItem = new RenderItem();
	public final ItemColors itemColors = new ItemColors();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public BlockRendererDispatcher func_175602_ab() {
		return blockRenderer;
	}

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Runs the task at once on the calling thread, while Minecraft queues it unless already on
		// the client thread.
		task.run();
		return Futures.immediateFuture(null);
	}
}
