/*
 * Gives each block column one of five biomes by hashing the world seed with the index of the
 * 128-block square the column lies in. The single-position lookup and the area lookup use the same
 * hash, so they always agree for a column.
 */
package valneza.shadowlands.dimension.shadow;

import valneza.shadowlands.init.ModWorld;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

/**
 * Splits the dimension into squares 128 blocks wide and gives each square one of the Shadowlands
 * biomes, chosen from the world seed and the square.
 */
public class BiomeProviderShadowlands extends BiomeProvider {
	private final long seed;
	private final Biome[] biomes;

	public BiomeProviderShadowlands(long seed, WorldType worldType) {
		this.seed = seed;
		this.biomes = new Biome[] {ModWorld.SHADOW_FOREST, ModWorld.SHADOW_HIGHLANDS, ModWorld.SHADOW_PEAKS, ModWorld.SHADOW_WASTELAND, ModWorld.UNREAL_BIOME};
	}

	private Biome getBiome(int x, int z) {
		// The right shift by 7 rounds toward negative infinity, so x from -128 to -1 is square -1
		// and x from 0 to 127 is square 0.
		long h = this.seed ^ ((x >> 7) * 341873128712L + (z >> 7) * 132897987541L);
		h = (h ^ (h >>> 31)) * 0x9E3779B97F4A7C15L;
		// After >>> 33 the value is non-negative, so the remainder is always an index from 0 to 4.
		return this.biomes[(int) ((h >>> 33) % this.biomes.length)];
	}

	@Override
	public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
		// defaultBiome is ignored.
		return getBiome(pos.func_177958_n(), pos.func_177952_p());
	}

	@Override
	public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int length) {
		// A null or too-short array is replaced; otherwise it is refilled in place. Filling goes
		// row by row with x fastest: index i is column i % width of row i / width.
		if (biomes == null || biomes.length < width * length) biomes = new Biome[width * length];
		for (int i = 0; i < width * length; ++i) biomes[i] = getBiome(x + i % width, z + i / width);
		return biomes;
	}
}
