/*
 * Spawner that re-arms itself. func_176213_c starts the chain, and each func_180650_b run either
 * spawns and clears the block or queues the next run using the 20 from func_149738_a.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.events.ConfigSHD;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Standard spawner that will spawn an entity if the player comes within a specific distance
 */
public class BlockSpawnerReach extends BlockSpawnerBase {

  /**
   * Radius passed to func_184137_a on each check. The block fires once that call returns non-null.
   */
  private int distance;

  public BlockSpawnerReach(String entityToSpawn, int distance) {
    super(entityToSpawn);

    this.distance = distance;
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    super.func_180650_b(worldIn, pos, state, rand);

    // Returning here skips the re-queue, so while this option is on the chain stops and starts
    // again only when func_176213_c runs.
    if (ConfigSHD.spawning.disableAutomaticDungeonSpawners) {
      return;
    }

    if (worldIn.func_184137_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), this.distance, false) != null) {
      spawnEntity(worldIn, pos);
      // The position is cleared here even when spawnEntity returns false.
      worldIn.func_175698_g(pos);
    }
    else {
      worldIn.func_180497_b(pos, this, func_149738_a(worldIn), 2);
    }
  }

  @Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    super.func_176213_c(worldIn, pos, state);
    worldIn.func_180497_b(pos, this, func_149738_a(worldIn), 2);
  }

  public int func_149738_a(World worldIn) {
    return 20;
  }
}
