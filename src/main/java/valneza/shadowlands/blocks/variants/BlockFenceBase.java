/*
 * Fence block that takes its material, map colour and func_149711_c value from the caller and sets
 * field_149783_u to true.
 */
package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockFenceBase extends BlockFence {
  public BlockFenceBase(Material materialIn, float hardness, MapColor colour) {
    super(materialIn, colour);

    this.field_149783_u = true;
    this.func_149711_c(hardness);
  }
}
