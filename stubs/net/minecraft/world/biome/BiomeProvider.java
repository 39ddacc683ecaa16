// Stand-in for Minecraft 1.12.2's BiomeProvider: only what the mod uses.
package net.minecraft.world.biome;

import com.google.common.collect.Lists;
import java.util.List;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public class BiomeProvider {
	protected final List<Biome> field_76943_g = Lists.newArrayList();
	protected long seed;

	protected BiomeProvider() {
	}

	/**
	 * Leaves the biome list empty, so every lookup gives null or the fallback, where Minecraft
	 * always yields a biome.
	 */
	public BiomeProvider(WorldInfo info) {
		seed = info.func_76063_b();
	}

	public Biome func_180631_a(BlockPos pos) {
		return func_180300_a(pos, null);
	}

	public Biome func_180300_a(BlockPos pos, Biome fallback) {
		Biome b = biomeAt(pos.func_177958_n(), pos.func_177952_p());
		return b == null ? fallback : b;
	}

	public Biome[] func_76933_b(Biome[] arr, int x, int z, int w, int h) {
		return fill(arr, x, z, w, h, 1);
	}

	private Biome[] fill(Biome[] arr, int x, int z, int w, int h, int step) {
		if (arr == null || arr.length < w * h)
			arr = new Biome[w * h];
		for (int j = 0; j < h; j++)
			for (int i = 0; i < w; i++)
				arr[j * w + i] = biomeAt(x + i * step, z + j * step);
		return arr;
	}

	/**
	 * The nearest jittered point in 128-block cells chooses the biome, in place of Minecraft's
	 * layered generation.
	 */
	protected Biome biomeAt(int x, int z) {
		if (field_76943_g.isEmpty())
			return null;
		int cx = Math.floorDiv(x, 128), cz = Math.floorDiv(z, 128);
		long best = Long.MAX_VALUE;
		long pick = 0;
		for (int i = -1; i <= 1; i++)
			for (int j = -1; j <= 1; j++) {
				long h = hash(cx + i, cz + j);
				long px = (cx + i) * 128L + (h & 127), pz = (cz + j) * 128L + ((h >> 7) & 127);
				long d = (px - x) * (px - x) + (pz - z) * (pz - z);
				if (d < best) {
					best = d;
					pick = h >>> 14;
				}
			}
		return field_76943_g.get((int) (pick % field_76943_g.size()));
	}

	private long hash(int cx, int cz) {
		long h = seed ^ (cx * 341873128712L + cz * 132897987541L);
		h = (h ^ (h >>> 33)) * 0xff51afd7ed558ccdL;
		h = (h ^ (h >>> 33)) * 0xc4ceb9fe1a85ec53L;
		return (h ^ (h >>> 33)) & Long.MAX_VALUE;
	}
}
