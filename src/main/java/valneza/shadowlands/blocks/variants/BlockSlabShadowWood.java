/*
 * Wooden shadow slab with hardness 6.5 and its own step sound. The nested Double and Half classes
 * differ only in isDouble.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public abstract class BlockSlabShadowWood extends BlockSlabBase {
  public BlockSlabShadowWood() {
    super(Material.field_151575_d, MapColor.field_193560_ab, 6.5f);
    // The sound is set after the super constructor, replacing whatever the base chose.
    this.func_149672_a(SoundType.field_185848_a);
  }

  @Override
  Block getHalf() {
    // Both classes drop and pick the registered half block.
    return ModBlocks.PLANKS_SHADOW_SLAB_HALF;
  }

  public static class Double extends BlockSlabShadowWood {
    @Override
    public boolean func_176552_j() {
      return true;
    }
  }

  public static class Half extends BlockSlabShadowWood {
    @Override
    public boolean func_176552_j() {
      return false;
    }
  }
}
