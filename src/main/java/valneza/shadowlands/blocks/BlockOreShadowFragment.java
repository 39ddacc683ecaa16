/*
 * Ore block with hardness 2.5 that needs a level 2 pickaxe. It drops one burned shadow fragment
 * with metadata 0 and gives 2 to 7 experience.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOreShadowFragment extends BlockOre {
	public BlockOreShadowFragment() {
		super();
		func_149711_c(2.5F);
		setHarvestLevel("pickaxe", 2);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Rand and fortune are ignored, so the drop is always this item, whatever tool is used.
		return ModItems.SHADOW_FRAGMENT_BURNED;
	}

	@Override
	public int func_149745_a(Random random) {
		// nextInt(1) always returns 0, so the count is always 1.
		return 1 + random.nextInt(1);
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return 0;
	}

	@Override
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		int i;
		// Uses the world's random when the access is a World, otherwise a new Random.
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// Experience comes from the helper with bounds 2 and 7, and fortune plays no part.
		i = MathHelper.func_76136_a(rand, 2, 7);
		return i;
	}
}
