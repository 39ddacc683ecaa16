package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A pointed spike of one block standing on solid ground, narrowing from its base to its tip.
 */
public class WorldGenSpikes extends WorldGenerator {
	private final IBlockState state;

	public WorldGenSpikes(IBlockState state) {
		super(false);
		this.state = state;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		while (position.func_177956_o() > 2 && worldIn.func_175623_d(position.func_177977_b())) {
			position = position.func_177977_b();
		}

		int height = 5 + rand.nextInt(8);
		float baseRadius = 1.0F + rand.nextInt(2);

		if (position.func_177956_o() <= 2 || position.func_177956_o() + height > 255 || !worldIn.func_180495_p(position.func_177977_b()).func_185904_a().func_76220_a()) {
			return false;
		}

		// Starts one block into the ground so the spike does not float on slopes.
		for (int y = -1; y < height; ++y) {
			float radius = baseRadius * (1.0F - (float) y / height);
			int r = (int) Math.ceil(radius);

			for (int x = -r; x <= r; ++x) {
				for (int z = -r; z <= r; ++z) {
					if (x * x + z * z <= radius * radius + 0.5F) {
						this.func_175906_a(worldIn, position.func_177982_a(x, y, z), this.state);
					}
				}
			}
		}

		return true;
	}
}
