/*
 * Distance-triggered spawner that always produces an EntityBragadonth instead of looking up a
 * name, and that owns a TileEntityMageSpawner created by func_149915_a. When the inherited trigger
 * fires, spawnEntity copies that tile entity's first destination into the boss before spawning it.
 * The boss therefore gets whatever destination the tile entity holds at trigger time.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.tileentity.TileEntityMageSpawner;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSpawnerMageBoss extends BlockSpawnerReach implements ITileEntityProvider {
  public BlockSpawnerMageBoss(String entityToSpawn, int distance) {
    super(entityToSpawn, distance);
  }

  @Override
  protected boolean spawnEntity(World world, BlockPos pos) {
    EntityBragadonth entity = new EntityBragadonth(world);

    // If the tile entity at pos is missing or of another type, the boss spawns without
    // setDestinationAfterFirstPhase being called.
    if (world.func_175625_s(pos) instanceof TileEntityMageSpawner) {
      TileEntityMageSpawner te = (TileEntityMageSpawner)world.func_175625_s(pos);

      if (te != null) {
        entity.setDestinationAfterFirstPhase(te.getMageFirstDestination());
      }
    }

    EntityUtil.spawnEntityAndInit(world, pos.func_177981_b(this.posOffsetY), entity);
    world.func_175698_g(pos);
    return true;
  }

  @Override
  public TileEntity func_149915_a(World worldIn, int meta) {
    return new TileEntityMageSpawner();
  }
}
