package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Tall thin shadow pine: a bare trunk with a short pointed crown of leaves at the top.
 */
public class WorldGenTaiga1Shadow extends WorldGenTaigaShadow {

	public WorldGenTaiga1Shadow(boolean notify) {
		super(notify);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		int height = 7 + rand.nextInt(5);
		int crown = 3 + rand.nextInt(2);

		if (!this.canGrow(worldIn, position, height)) {
			return false;
		}

		// Radius 0 on the top block, then growing by one every two layers down.
		for (int dy = 0; dy <= crown; ++dy) {
			this.placeLeafLayer(worldIn, position.func_177981_b(height - dy), (dy + 1) / 2);
		}

		this.placeTrunk(worldIn, position, height);
		return true;
	}
}
