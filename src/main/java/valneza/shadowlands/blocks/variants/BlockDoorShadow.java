/*
 * Door block with a fixed MapColor for every state and a func_185473_a result that is always the
 * shadow planks door item.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModItems;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoorShadow extends BlockDoor {
  public BlockDoorShadow(Material materialIn) {
    super(materialIn);

    // Both calls come after super, so they apply on top of BlockDoor's own setup.
    func_149711_c(6.5F);
    func_149649_H();
  }

  public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
    return MapColor.field_193560_ab;
  }

  @Override
  public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
    // A new stack of one item is created on every call.
    return new ItemStack(ModItems.PLANKS_SHADOW_DOOR_ITEM);
  }
}
