// Stand-in for Minecraft 1.12.2's ChunkProviderServer: only what the mod uses.
package net.minecraft.world.gen;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ChunkProviderServer implements IChunkProvider {
	public final IChunkGenerator field_186029_c;
	private final WorldServer world;
	/**
	 * Chunks stay in this map for good and are never saved, loaded from disk or unloaded, unlike
	 * Minecraft.
	 */
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

	public ChunkProviderServer(WorldServer world, IChunkGenerator generator) {
		this.world = world;
		field_186029_c = generator;
	}

	private static long key(int x, int z) {
		return (long) x << 32 | (z & 0xFFFFFFFFL);
	}

	@Nullable
	public Chunk func_186026_b(int x, int z) {
		return chunks.get(key(x, z));
	}

	public Chunk func_186025_d(int x, int z) {
		Chunk c = chunks.get(key(x, z));
		if (c == null) {
			c = field_186029_c.func_185932_a(x, z);
			chunks.put(key(x, z), c);
			for (int dx = -1; dx <= 0; dx++)
				for (int dz = -1; dz <= 0; dz++)
					populate(x + dx, z + dz);
		}
		return c;
	}

	private void populate(int x, int z) {
		Chunk c = func_186026_b(x, z);
		if (c == null || c.field_76646_k || !func_191062_e(x + 1, z) || !func_191062_e(x, z + 1) || !func_191062_e(x + 1, z + 1))
			return;
		c.field_76646_k = true;
		field_186029_c.func_185931_b(x, z);
		GameRegistry.generateWorld(x, z, world, field_186029_c, this);
	}

	public boolean func_191062_e(int x, int z) {
		return chunks.containsKey(key(x, z));
	}

	public Collection<Chunk> func_189548_a() {
		return chunks.values();
	}
}
