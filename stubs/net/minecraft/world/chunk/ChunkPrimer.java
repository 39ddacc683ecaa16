// Stand-in for Minecraft 1.12.2's ChunkPrimer: only what the mod uses.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer {
	private final IBlockState[] data = new IBlockState[65536];

	private static int index(int x, int y, int z) {
		return y << 8 | z << 4 | x;
	}

	public IBlockState func_177856_a(int x, int y, int z) {
		IBlockState s = data[index(x, y, z)];
		return s == null ? Blocks.field_150350_a.func_176223_P() : s;
	}

	public void func_177855_a(int x, int y, int z, IBlockState state) {
		data[index(x, y, z)] = state;
	}

	public int func_186138_a(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			IBlockState s = data[index(x, y, z)];
			if (s != null && s.func_177230_c() != Blocks.field_150350_a)
				return y;
		}
		return 0;
	}
}
