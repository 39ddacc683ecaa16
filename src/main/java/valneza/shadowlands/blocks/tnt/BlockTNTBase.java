/*
 * Subclasses only supply the entity. This class decides when the block is lit and removes it after
 * spawning.
 */
package valneza.shadowlands.blocks.tnt;

import valneza.shadowlands.entity.eblock.EntityTNTBase;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Explosive block lit by redstone power, flint and steel or a fire charge. Lighting replaces the
 * block with the entity from getTNTEntity, which explodes when its fuse runs out.
 */
public abstract class BlockTNTBase extends Block {

  public BlockTNTBase() {
    super(Material.field_151590_u);
    this.func_149672_a(SoundType.field_185850_c);
  }

  /**
   * This is called only on the server, from explode. The entity is null when redstone lit the
   * block.
   */
  protected abstract EntityTNTBase getTNTEntity(World world, BlockPos pos, EntityLivingBase entity);

  @Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    // Placing the block on an already powered spot lights it at once.
    this.explodeIfPowered(worldIn, pos);
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    // Every neighbour change rechecks power, so a later redstone signal lights it.
    this.explodeIfPowered(worldIn, pos);
  }

  private void explodeIfPowered(World worldIn, BlockPos pos) {
    // The block is removed after the entity is spawned, so the same block cannot spawn twice.
    if (worldIn.func_175640_z(pos)) {
      this.explode(worldIn, pos, null);
      worldIn.func_175698_g(pos);
    }
  }

  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    ItemStack stack = playerIn.func_184586_b(hand);
    Item item = stack.func_77973_b();

    // The held item must be flint and steel or a fire charge in the hand used. An empty stack is
    // ruled out first.
    if (!stack.func_190926_b() && (item == Items.field_151033_d || item == Items.field_151059_bz)) {
      this.explode(worldIn, pos, playerIn);
      // Flag 11 is 1, 2 and 8: notify neighbours, send to clients, and re-render on the main
      // thread.
      worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);

      if (item == Items.field_151033_d) {
        // Flint and steel takes one point of damage. A fire charge is used up unless the player is
        // in creative mode.
        stack.func_77972_a(1, playerIn);
      } else if (!playerIn.field_71075_bZ.field_75098_d) {
        stack.func_190918_g(1);
      }
      return true;
    }
    // Any other item falls back to the base block's behaviour.
    return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
  }

  public void explode(World worldIn, BlockPos pos, @Nullable EntityLivingBase igniter) {
    // On the client nothing is spawned, though callers still remove the block.
    if (!worldIn.field_72995_K) {
      EntityTNTBase entity = getTNTEntity(worldIn, pos, igniter);
      worldIn.func_72838_d(entity);
      // A null player makes the fuse sound play for every nearby player, at the entity's position.
      worldIn.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
    }
  }
}
