/*
 * Stone shadow-brick slab with hardness 7. The nested Double and Half classes differ only in
 * isDouble.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public abstract class BlockSlabShadowBrick extends BlockSlabBase {
  public BlockSlabShadowBrick() {
    super(Material.field_151576_e, MapColor.field_151646_E, 7f);
  }

  @Override
  Block getHalf() {
    // Both classes drop and pick the registered half block.
    return ModBlocks.SHADOW_BRICK_SLAB_HALF;
  }

  public static class Double extends BlockSlabShadowBrick {
    @Override
    public boolean func_176552_j() {
      return true;
    }
  }

  public static class Half extends BlockSlabShadowBrick {
    @Override
    public boolean func_176552_j() {
      return false;
    }
  }
}
