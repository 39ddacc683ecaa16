/*
 * Stairs variant that passes 500 to func_149711_c, like BlockUnrealPane, and returns 0 from
 * func_149745_a for any input.
 */
package valneza.shadowlands.blocks.variants;

import java.util.Random;

import net.minecraft.block.state.IBlockState;

public class BlockUnrealStairs extends BlockStairsBase {
  public BlockUnrealStairs(IBlockState modelState) {
    super(modelState);

    this.func_149711_c(500.0f);
  }

  @Override
  public int func_149745_a(Random random) {
    return 0;
  }
}
