/*
 * A block that starts a 20-tick self-scheduled tick when placed. Each tick applies the mod's
 * anti-fly effect to the living entities near it and then schedules the next tick.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.init.ModPotions;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Gives every living entity within 16 blocks the anti-fly effect, once a second for as long as it
 * stands.
 */
public class BlockAntiFly extends Block {

  public BlockAntiFly() {
    super(Material.field_151576_e, MapColor.field_151646_E);
    func_149711_c(5.0F);
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    // The search box is the block's cell grown by 16 each way, a 33-block cube rather than a
    // sphere. The 40-tick effect outlasts the 20-tick interval, so it does not lapse between
    // ticks.
    for (EntityLivingBase entity : worldIn.<EntityLivingBase>func_72872_a(EntityLivingBase.class, new AxisAlignedBB(pos).func_186662_g(16))) {
      entity.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 40, 0));
    }
    // Each tick schedules the next one, which keeps the chain running.
    worldIn.func_180497_b(pos, this, func_149738_a(worldIn), 2);
  }

  @Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    // Placement starts the chain. Without this call the block never ticks.
    worldIn.func_180497_b(pos, this, func_149738_a(worldIn), 2);
  }

  @Override
  public int func_149738_a(World worldIn) {
    // The interval is 20 ticks, used both for placement and for every reschedule.
    return 20;
  }
}
