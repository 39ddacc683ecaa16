// Stand-in for Minecraft 1.12.2's WorldGenMinable: only what the mod uses.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private final IBlockState ore;
	private final int size;
	private final Predicate<IBlockState> target;

	public WorldGenMinable(IBlockState ore, int size) {
		this(ore, size, new Predicate<IBlockState>() {
			public boolean apply(IBlockState s) {
				// Accepts any stone variant, while Minecraft's default skips the polished ones.
				return s != null && s.func_177230_c() == Blocks.field_150348_b;
			}
		});
	}

	public WorldGenMinable(IBlockState ore, int size, Predicate<IBlockState> target) {
		this.ore = ore;
		this.size = size;
		this.target = target;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		double angle = rand.nextDouble() * Math.PI;
		double len = size / 8.0;
		double x0 = pos.func_177958_n() + 8 + Math.sin(angle) * len, x1 = pos.func_177958_n() + 8 - Math.sin(angle) * len;
		double z0 = pos.func_177952_p() + 8 + Math.cos(angle) * len, z1 = pos.func_177952_p() + 8 - Math.cos(angle) * len;
		double y0 = pos.func_177956_o() + rand.nextInt(3) - 2, y1 = pos.func_177956_o() + rand.nextInt(3) - 2;
		for (int i = 0; i < size; i++) {
			double t = (double) i / size;
			double cx = x0 + (x1 - x0) * t, cy = y0 + (y1 - y0) * t, cz = z0 + (z1 - z0) * t;
			double r = ((Math.sin(Math.PI * t) + 1) * rand.nextDouble() * size / 16.0 + 1) / 2;
			for (int x = (int) Math.floor(cx - r); x <= (int) Math.floor(cx + r); x++)
				for (int y = (int) Math.floor(cy - r); y <= (int) Math.floor(cy + r); y++)
					for (int z = (int) Math.floor(cz - r); z <= (int) Math.floor(cz + r); z++) {
						double dx = (x + 0.5 - cx) / r, dy = (y + 0.5 - cy) / r, dz = (z + 0.5 - cz) / r;
						if (dx * dx + dy * dy + dz * dz >= 1 || y < 0 || y > 255)
							continue;
						BlockPos p = new BlockPos(x, y, z);
						// Tests the predicate directly, skipping Forge's per-block
						// isReplaceableOreGen hook.
						if (target.apply(world.func_180495_p(p)))
							world.func_180501_a(p, ore, 2);
					}
		}
		return true;
	}
}
