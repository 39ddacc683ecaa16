package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Shadow spruce: leaves from near the ground to the top in layers that widen and start again
 * narrow, like a stacked cone.
 */
public class WorldGenTaiga2Shadow extends WorldGenTaigaShadow {

	public WorldGenTaiga2Shadow(boolean notify) {
		super(notify);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		int height = 6 + rand.nextInt(4);
		int bareTrunk = 1 + rand.nextInt(2);
		int maxRadius = 2 + rand.nextInt(2);

		if (!this.canGrow(worldIn, position, height)) {
			return false;
		}

		int radius = 0;
		for (int y = height; y >= bareTrunk; --y) {
			this.placeLeafLayer(worldIn, position.func_177981_b(y), radius);
			radius = radius >= maxRadius ? 1 : radius + 1;
		}

		this.placeTrunk(worldIn, position, height);
		return true;
	}
}
