/*
 * Grows a tree with a 2 by 2 trunk: it rolls a height of 13 to 24 and a crown depth. It checks the
 * height limits, that all four trunk columns stand on soil that can sustain the shadow sapling,
 * and that every block above them passes func_150523_a. Only then does it lay stepped square leaf
 * layers from the top down, followed by the logs.
 */
package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.IPlantable;

/**
 * Big shadow pine with a 2 by 2 trunk and a cone of leaves; with wideCrown the cone reaches down
 * half the trunk.
 */
public class WorldGenMegaPineTreeShadow extends WorldGenAbstractTree {
	private final boolean wideCrown;

	public WorldGenMegaPineTreeShadow(boolean notify, boolean wideCrown) {
		super(notify);
		this.wideCrown = wideCrown;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		int height = 13 + rand.nextInt(12);
		// With wideCrown the crown is half the height (height 20 gives 10); otherwise it is 5 to 8
		// layers deep.
		int crown = this.wideCrown ? height / 2 : 5 + rand.nextInt(4);

		// Refuses a base below y 1, or a tree whose height plus one would pass 255.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > 255) {
			return false;
		}

		for (int x = 0; x < 2; ++x) {
			for (int z = 0; z < 2; ++z) {
				BlockPos down = position.func_177982_a(x, -1, z);
				IBlockState soil = worldIn.func_180495_p(down);
				if (!soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (IPlantable) ModBlocks.SAPLING_SHADOW)) return false;
				for (int y = 1; y <= height; ++y) {
					// Every block from 1 to height in all four columns must pass func_150523_a, or
					// the tree is not grown.
					if (!this.func_150523_a(worldIn.func_180495_p(position.func_177982_a(x, y, z)).func_177230_c())) return false;
				}
			}
		}

		IBlockState leaves = ModBlocks.LEAVE_SHADOW.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

		// The radius grows from 0 at the top to 3 at the bottom of the crown, around the 2 by 2 trunk.
		for (int dy = 0; dy <= crown; ++dy) {
			// Integer division steps the radius. For crown 8, dy 0 to 8 give radii
			// 0,0,0,1,1,1,2,2,3.
			int radius = dy * 3 / crown;
			// The range runs to radius + 1 because the trunk covers offsets 0 and 1, which keeps
			// each layer centred on the 2 by 2 trunk.
			for (int x = -radius; x <= radius + 1; ++x) {
				for (int z = -radius; z <= radius + 1; ++z) {
					BlockPos pos = position.func_177982_a(x, height - dy, z);
					// Leaves go only where func_175623_d holds, so other blocks are left as they
					// are.
					if (worldIn.func_175623_d(pos)) this.func_175906_a(worldIn, pos, leaves);
				}
			}
		}

		// Logs fill y 0 to height - 1, so the top layer at height stays leaves.
		for (int y = 0; y < height; ++y) {
			for (int x = 0; x < 2; ++x) {
				for (int z = 0; z < 2; ++z) {
					this.func_175906_a(worldIn, position.func_177982_a(x, y, z), ModBlocks.LOG_SHADOW.func_176223_P());
				}
			}
		}

		return true;
	}
}
