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
 * Tall thin shadow pine: a bare trunk with a short pointed crown of leaves at the top.
 */
public class WorldGenTaiga1Shadow extends WorldGenAbstractTree {

	public WorldGenTaiga1Shadow(boolean notify) {
		super(notify);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		int height = 7 + rand.nextInt(5);
		int crown = 3 + rand.nextInt(2);
		BlockPos down = position.func_177977_b();
		IBlockState soil = worldIn.func_180495_p(down);

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > 255 || !soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (IPlantable) ModBlocks.SAPLING_SHADOW)) {
			return false;
		}

		for (int y = 1; y <= height; ++y) {
			if (!this.func_150523_a(worldIn.func_180495_p(position.func_177981_b(y)).func_177230_c())) return false;
		}

		IBlockState leaves = ModBlocks.LEAVE_SHADOW.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false);

		// Radius 0 on the top block, then growing by one every two layers down.
		for (int dy = 0; dy <= crown; ++dy) {
			int radius = (dy + 1) / 2;
			for (int x = -radius; x <= radius; ++x) {
				for (int z = -radius; z <= radius; ++z) {
					BlockPos pos = position.func_177982_a(x, height - dy, z);
					if ((radius == 0 || Math.abs(x) != radius || Math.abs(z) != radius) && worldIn.func_175623_d(pos)) this.func_175906_a(worldIn, pos, leaves);
				}
			}
		}

		for (int y = 0; y < height; ++y) {
			this.func_175906_a(worldIn, position.func_177981_b(y), ModBlocks.LOG_SHADOW.func_176223_P());
		}

		return true;
	}
}
