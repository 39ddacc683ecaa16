/*
 * Moves the start down to solid ground, then stamps three roughly round blobs of one block. Each
 * blob has radii of startRadius or startRadius + 1. Between blobs the centre shifts sideways and
 * may drop one block. It gives up when the ground is at y 3 or below, or at or above maxHeight.
 */
package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A rock of three overlapping round blobs of one block, set on solid ground below maxHeight.
 */
public class WorldGenBlobBase extends WorldGenerator {
	private final Block block;
	private final int startRadius;
	private final int maxHeight;

	public WorldGenBlobBase(Block block, int startRadius) {
		// With maxHeight 256, only the lower limit matters for positions below 256.
		this(block, startRadius, 256);
	}

	public WorldGenBlobBase(Block block, int startRadius, int maxHeight) {
		super(false);
		this.block = block;
		this.startRadius = startRadius;
		this.maxHeight = maxHeight;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// Move down through air and other loose blocks to solid ground.
		while (position.func_177956_o() > 3 && !worldIn.func_180495_p(position.func_177977_b()).func_185904_a().func_76220_a()) {
			position = position.func_177977_b();
		}

		if (position.func_177956_o() <= 3 || position.func_177956_o() >= this.maxHeight) {
			return false;
		}

		for (int i = 0; i < 3; ++i) {
			int rx = this.startRadius + rand.nextInt(2);
			int ry = this.startRadius + rand.nextInt(2);
			int rz = this.startRadius + rand.nextInt(2);
			// The blob radius f is the mean of the three radii plus 0.5. Radii 2, 3 and 2 give 7 ×
			// 0.333 + 0.5, about 2.83, and the squared distance of each block in the box is
			// compared with f squared.
			float f = (rx + ry + rz) * 0.333F + 0.5F;

			for (BlockPos pos : BlockPos.func_177980_a(position.func_177982_a(-rx, -ry, -rz), position.func_177982_a(rx, ry, rz))) {
				if (pos.func_177951_i(position) <= f * f) {
					worldIn.func_180501_a(pos, this.block.func_176223_P(), 4);
				}
			}

			// With startRadius 2 the next centre moves by -3 to 2 on x and z, and by 0 or 1 down.
			position = position.func_177982_a(rand.nextInt(this.startRadius * 2 + 2) - this.startRadius - 1, -rand.nextInt(2), rand.nextInt(this.startRadius * 2 + 2) - this.startRadius - 1);
		}

		return true;
	}
}
