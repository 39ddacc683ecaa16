// Stand-in for Minecraft 1.12.2's TemplateManager: only what the mod uses.
package net.minecraft.world.gen.structure.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<String, Template> templates = new HashMap<String, Template>();
	private final File folder;

	public TemplateManager(File folder) {
		this.folder = folder;
	}

	private File file(ResourceLocation id) {
		return new File(folder, id.func_110623_a() + ".nbt");
	}

	public Template func_186237_a(@Nullable MinecraftServer server, ResourceLocation id) {
		Template t = func_189942_b(server, id);
		if (t == null) {
			t = new Template();
			templates.put(id.func_110623_a(), t);
		}
		return t;
	}

	@Nullable
	public Template func_189942_b(@Nullable MinecraftServer server, ResourceLocation id) {
		String path = id.func_110623_a();
		Template t = templates.get(path);
		if (t != null)
			return t;
		try {
			File f = file(id);
			InputStream in = f.isFile() ? new FileInputStream(f) : TemplateManager.class.getResourceAsStream("/assets/" + id.func_110624_b() + "/structures/" + path + ".nbt");
			if (in == null)
				return null;
			try {
				t = new Template();
				t.func_186256_b(CompressedStreamTools.readCompressed(in));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
		templates.put(path, t);
		return t;
	}

	/**
	 * The server argument is ignored here; Minecraft's save returns false when it is null.
	 */
	public boolean func_186238_c(@Nullable MinecraftServer server, ResourceLocation id) {
		Template t = templates.get(id.func_110623_a());
		if (t == null)
			return false;
		File f = file(id);
		f.getParentFile().mkdirs();
		try {
			OutputStream out = new FileOutputStream(f);
			try {
				CompressedStreamTools.writeCompressed(t.func_189552_a(new net.minecraft.nbt.NBTTagCompound()), out);
			} finally {
				out.close();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
