/*
 * Stairs block built on the given model state, with field_149783_u set to true after construction.
 */
package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

public class BlockStairsBase extends BlockStairs {
  public BlockStairsBase(IBlockState modelState) {
    super(modelState);

    this.field_149783_u = true;
  }
}
