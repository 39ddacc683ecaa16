/*
 * Stone slab with hardness 500 that drops nothing. The nested Double and Half classes differ only
 * in isDouble.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public abstract class BlockSlabUnrealBrick extends BlockSlabBase {
  public BlockSlabUnrealBrick() {
    super(Material.field_151576_e, MapColor.field_151678_z, 500.0F);
  }

  @Override
  Block getHalf() {
    // This still serves pick-block, even though breaking drops nothing.
    return ModBlocks.UNREAL_BRICK_SLAB_HALF;
  }

  @Override
  public int func_149745_a(Random random) {
    // A drop count of zero applies to both the half and the double slab.
    return 0;
  }

  public static class Double extends BlockSlabUnrealBrick {
    @Override
    public boolean func_176552_j() {
      return true;
    }
  }

  public static class Half extends BlockSlabUnrealBrick {
    @Override
    public boolean func_176552_j() {
      return false;
    }
  }
}
