// Stand-in for Minecraft 1.12.2's Chunk: only what the mod uses.
package net.minecraft.world.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

public class Chunk {
	private final World world;
	public final int field_76635_g;
	public final int field_76647_h;
	private final IBlockState[] blocks = new IBlockState[65536];
	private final int[] sectionCount = new int[16];
	private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	private final byte[] biomes = new byte[256];
	public boolean field_76646_k;

	public Chunk(World world, int x, int z) {
		this.world = world;
		field_76635_g = x;
		field_76647_h = z;
		Arrays.fill(biomes, (byte) -1);
	}

	public Chunk(World world, ChunkPrimer primer, int x, int z) {
		this(world, x, z);
		for (int y = 0; y < 256; y++)
			for (int lz = 0; lz < 16; lz++)
				for (int lx = 0; lx < 16; lx++)
					put(lx, y, lz, primer.func_177856_a(lx, y, lz));
	}

	private void put(int x, int y, int z, IBlockState s) {
		int i = y << 8 | z << 4 | x;
		boolean was = blocks[i] != null, is = s != null && s.func_177230_c() != Blocks.field_150350_a;
		blocks[i] = is ? s : null;
		sectionCount[y >> 4] += (is ? 1 : 0) - (was ? 1 : 0);
	}

	public IBlockState func_186032_a(int x, int y, int z) {
		IBlockState s = y < 0 || y > 255 ? null : blocks[y << 8 | (z & 15) << 4 | (x & 15)];
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	public IBlockState func_177435_g(BlockPos pos) {
		return func_186032_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public IBlockState func_177436_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_177435_g(pos);
		if (old == state || pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
			return null;
		// Only stores the state; Minecraft also updates the height map and light, runs the block's
		// add and break hooks, handles tile entities and marks the chunk dirty.
		put(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15, state);
		return old;
	}

	public int func_76611_b(int x, int z) {
		for (int y = func_76625_h() + 15; y >= 0; y--)
			if (blocks[y << 8 | (z & 15) << 4 | (x & 15)] != null)
				return y + 1;
		return 0;
	}

	public int func_76625_h() {
		for (int s = 15; s >= 0; s--)
			if (sectionCount[s] > 0)
				return s << 4;
		return 0;
	}

	public boolean isSectionEmpty(int section) {
		return sectionCount[section] == 0;
	}

	public byte[] func_76605_m() {
		return biomes;
	}

	public Biome func_177411_a(BlockPos pos, BiomeProvider provider) {
		int i = (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15);
		Biome b = Biome.func_150568_d(biomes[i] & 255);
		if (b == null) {
			// The fallback is null rather than plains as in Minecraft, so this method can return
			// null.
			b = provider.func_180300_a(pos, null);
			biomes[i] = (byte) Biome.func_185362_a(b);
		}
		return b;
	}

	public Map<BlockPos, TileEntity> func_177434_r() {
		return tiles;
	}
}
