/*
 * Shared base for one-trunk shadow trees. The shown subclasses call canGrow first and stop if it
 * fails, then place leaf layers with placeLeafLayer, and finally call placeTrunk. canGrow does all
 * the checking; the placing methods check nothing except that leaves go only into positions
 * passing func_175623_d.
 */
package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.IPlantable;

/**
 * A shadow tree on a one-block trunk, built from square layers of leaves without their corners.
 */
public abstract class WorldGenTaigaShadow extends WorldGenAbstractTree {

	protected WorldGenTaigaShadow(boolean notify) {
		super(notify);
	}

	/**
	 * Returns false for a base below y 1, a top past 255 (y + height + 1), soil that cannot
	 * sustain the shadow sapling, or any block from 1 to height above the base that fails
	 * func_150523_a.
	 */
	protected boolean canGrow(World worldIn, BlockPos position, int height) {
		BlockPos down = position.func_177977_b();
		IBlockState soil = worldIn.func_180495_p(down);

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > 255 || !soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (IPlantable) ModBlocks.SAPLING_SHADOW)) {
			return false;
		}

		for (int y = 1; y <= height; ++y) {
			if (!this.func_150523_a(worldIn.func_180495_p(position.func_177981_b(y)).func_177230_c())) return false;
		}
		return true;
	}

	protected void placeLeafLayer(World worldIn, BlockPos center, int radius) {
		IBlockState leaves = ModBlocks.LEAVE_SHADOW.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);
		for (int x = -radius; x <= radius; ++x) {
			for (int z = -radius; z <= radius; ++z) {
				BlockPos pos = center.func_177982_a(x, 0, z);
				// Corners are dropped except at radius 0. Radius 1 gives a plus shape of 5 blocks;
				// radius 2 gives a 5 by 5 square less 4 corners, 21 blocks.
				if ((radius == 0 || Math.abs(x) != radius || Math.abs(z) != radius) && worldIn.func_175623_d(pos)) this.func_175906_a(worldIn, pos, leaves);
			}
		}
	}

	/**
	 * Logs fill y 0 to height - 1 with no checks, leaving the layer at height to the leaves.
	 */
	protected void placeTrunk(World worldIn, BlockPos position, int height) {
		for (int y = 0; y < height; ++y) {
			this.func_175906_a(worldIn, position.func_177981_b(y), ModBlocks.LOG_SHADOW.func_176223_P());
		}
	}
}
