/*
 * Scatters one flower block around a position. It first walks down through air and leaves to the
 * ground, then makes count random placement attempts near that spot. Each attempt succeeds only on
 * an air block where the flower, cast to BlockBush, can stay.
 */
package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenFlowerBase extends WorldGenerator {
	private final Block flower;
	private final int count;

	public WorldGenFlowerBase(Block flower, int count) {
		super();
		this.flower = flower;
		this.count = count;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {

		IBlockState up = worldIn.func_180495_p(position);

		// Move down through air and leaves to the ground
		while(true) {

			if (up.func_177230_c().isAir(up, worldIn, position) || up.func_177230_c().isLeaves(up, worldIn, position)) {
				// Stops at y 0 so the descent cannot go below the world.
				if (position.func_177956_o() > 0) {
					position = position.func_177977_b();
					up = worldIn.func_180495_p(position);
					continue;
				}
			}

			break;

		}

		for (int count = 0; count < this.count; ++count) {

			// nextInt(8) - nextInt(8) gives -7 to 7, clustered near 0; the vertical offset
			// likewise spans -3 to 3.
			final BlockPos target = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			if (worldIn.func_175623_d(target) && ((BlockBush) flower).func_180671_f(worldIn, target, flower.func_176223_P())) {
				worldIn.func_180501_a(target, flower.func_176223_P(), 2);
			}
		}
		// Reports success even when every attempt failed.
		return true;
	}

}
