package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.Material;

/**
 * The gate's material is always wood; materialIn is not used.
 */
public class BlockFenceGateBase extends BlockFenceGate {
  public BlockFenceGateBase(Material materialIn, float hardness) {
    super(BlockPlanks.EnumType.DARK_OAK);

    this.field_149783_u = true;
    this.func_149711_c(hardness);
  }
}
