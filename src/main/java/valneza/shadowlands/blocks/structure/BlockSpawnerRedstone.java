/*
 * Spawner that fires when func_175640_z(pos) is true. The check runs only where field_72995_K is
 * false, in each of the three overridden hooks.
 */
package valneza.shadowlands.blocks.structure;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Redstone spawner that will spawn an entity when redstone signal is received
 */
public class BlockSpawnerRedstone extends BlockSpawnerBase {
  public BlockSpawnerRedstone(String entityToSpawn) {
    super(entityToSpawn);
  }


  @Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    // spawnEntity clears the block only on success, so a failed lookup leaves the spawner in place
    // and the next hook to fire retries.
    if (!worldIn.field_72995_K) {
      if (worldIn.func_175640_z(pos)) {
        spawnEntity(worldIn, pos);
      }
    }
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    if (!worldIn.field_72995_K) {
      if (worldIn.func_175640_z(pos)) {
       spawnEntity(worldIn, pos);
      }
    }
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    if (!worldIn.field_72995_K) {
      if (worldIn.func_175640_z(pos)) {
        spawnEntity(worldIn, pos);
      }
    }
  }
}
