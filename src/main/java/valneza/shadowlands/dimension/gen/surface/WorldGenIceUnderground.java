/*
 * Buries a ball of ice with a loot chest near its centre under shadow sand or shadow stone. It
 * starts from the top block of the column and gives up if that block is not ground. Otherwise it
 * drops 3 to 10 blocks and builds a radius-6 sphere of mixed packed ice and ice with scattered
 * gaps. A chest holding the ice-sphere loot table goes within two blocks of the centre.
 */
package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.blocks.BlockShadowStone;
import valneza.shadowlands.init.LootTablesSHD;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenIceUnderground extends WorldGenerator {
	private final IBlockState iceBlock = Blocks.field_150403_cj.func_176223_P();
	private final IBlockState alternateBlock = Blocks.field_150432_aD.func_176223_P();
	private final IBlockState air = Blocks.field_150350_a.func_176223_P();
	private final IBlockState chest = Blocks.field_150486_ae.func_176223_P();
	
	protected boolean isGround(final Block block) {
		return block instanceof BlockShadowSand || block instanceof BlockShadowStone;
	}

	@Override
	public boolean func_180709_b(final World worldIn, final Random rand, BlockPos position) {
		
		// One below the position returned by the top-block query, so the ground check looks at the
		// surface block itself.
		position = worldIn.func_175672_r(position).func_177977_b();	//Start at top block
		if (!isGround(worldIn.func_180495_p(position).func_177230_c())) {
			return false;
		}
		
		// 3 + nextInt(8) sinks the centre 3 to 10 blocks below that surface block.
		position = position.func_177979_c(3 + rand.nextInt(8));
		ShadowLandsMod.logger.info("ice sphere generated at " + position);
		
		makeSphere(position, 6, worldIn, rand);
		return true;
	}

	private double lengthSq(final double x, final double y, final double z) {
		return x * x + y * y + z * z;
	}

	public void makeSphere(final BlockPos pos, double radius, final World world, final Random rand) {
		// The half-block pad rounds the edge: radius 6 becomes 6.5, radiusSq 42.25 and ceilRadius
		// 7, so (6, 2, 0) with dSq 40 is filled but (7, 0, 0) with dSq 49 is not.
		radius += 0.5;
		final double radiusSq = radius * radius;
		final int ceilRadius = (int) Math.ceil(radius);

		// Walk one octant and mirror each block into all eight
		for (int x = 0; x <= ceilRadius; ++x) {
			for (int y = 0; y <= ceilRadius; ++y) {
				for (int z = 0; z <= ceilRadius; ++z) {
					final double dSq = lengthSq(x, y, z);

					if (dSq > radiusSq) {
						continue;
					}
					// Where a coordinate is 0, mirrored calls hit the same block again, each with
					// a fresh random roll, and the last non-air result stays.
					setIceBlock(world, pos.func_177982_a(x, y, z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(-x, y, z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(x, -y, z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(x, y, -z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(-x, -y, z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(x, -y, -z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(-x, y, -z), rand, dSq);
					setIceBlock(world, pos.func_177982_a(-x, -y, -z), rand, dSq);
				}
			}
		}
		
		// Each axis offset is -2 to 2, inside the sphere, and the chest replaces whatever block
		// was there.
		BlockPos chestPos = pos.func_177982_a(-2 + rand.nextInt(5), -2 + rand.nextInt(5), -2 + rand.nextInt(5));
		world.func_175656_a(chestPos, chest);
		final TileEntityChest tileEntityChest = (TileEntityChest) world.func_175625_s(chestPos);
		
		if (tileEntityChest != null) {
			tileEntityChest.func_189404_a(LootTablesSHD.CHESTS_ICE_SPHERE, rand.nextLong());
		}
	}

	private void setIceBlock(final World world, final BlockPos pos, final Random rand, final double dsq) {
		final IBlockState place = getIceBlock(rand);
		// An air roll leaves the existing block untouched rather than carving it, so gaps keep the
		// surrounding stone or sand.
		if (place != air) {
			world.func_175656_a(pos, place);
		}
	}

	private IBlockState getIceBlock(final Random random) {
		// Odds: ice 1/3; otherwise 2/3 × 1/5 = 2/15 air; the remaining 8/15 packed ice.
		if (random.nextInt(3) == 0) {
			return alternateBlock;
		}
		else if (random.nextInt(5) == 0) {
			return air;
		}
		else {
			return iceBlock;
		}
	}
}
