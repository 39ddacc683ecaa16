/*
 * Builds a huge mushroom from a stem and a cap, using one of two blocks chosen by a coin flip. It
 * first checks the height limits, solid ground under the base and empty space up the stem column.
 * If any check fails it places nothing and returns false.
 */
package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A huge brown (flat cap) or red (dome cap) mushroom on any solid ground.
 */
public class WorldGenBigMushroomBase extends WorldGenerator {

	public WorldGenBigMushroomBase() {
		super(false);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		boolean brown = rand.nextBoolean();
		Block block = brown ? Blocks.field_150420_aW : Blocks.field_150419_aX;
		// The stem is 4 to 6 blocks tall, and the cap's top layer sits at y + height.
		int height = 4 + rand.nextInt(3);

		// The + 1 keeps the whole mushroom below 256: height 6 at y 249 gives 256 and is refused.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > 255 || !worldIn.func_180495_p(position.func_177977_b()).func_185904_a().func_76220_a()) {
			return false;
		}

		for (int y = 0; y <= height; ++y) {
			// Only the stem column, up to the cap layer, is checked; the rest of the cap area is
			// not.
			if (!worldIn.func_175623_d(position.func_177981_b(y))) return false;
		}

		// Brown: one flat layer of radius 3. Red: a top of radius 2 over three layers of wall.
		for (int dy = brown ? 0 : -3; dy <= 0; ++dy) {
			int radius = brown ? 3 : 2;
			for (int x = -radius; x <= radius; ++x) {
				for (int z = -radius; z <= radius; ++z) {
					// Corners are always skipped, so a brown cap of radius 3 is a 7 by 7 square
					// less four corners, 45 blocks. On red wall layers below the top (dy under 0),
					// only the edge ring is kept.
					boolean corner = Math.abs(x) == radius && Math.abs(z) == radius;
					boolean wall = Math.abs(x) == radius || Math.abs(z) == radius;
					if (!corner && (dy == 0 || wall)) this.func_175906_a(worldIn, position.func_177982_a(x, height + dy, z), block.func_176223_P());
				}
			}
		}

		// The stem stops one block below the top, where the cap layer already stands.
		for (int y = 0; y < height; ++y) {
			this.func_175906_a(worldIn, position.func_177981_b(y), block.func_176223_P());
		}

		return true;
	}
}
