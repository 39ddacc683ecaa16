/*
 * TNT block whose entity form is an EntityUnrealTNT.
 */
package valneza.shadowlands.blocks.tnt;

import valneza.shadowlands.entity.eblock.EntityTNTBase;
import valneza.shadowlands.entity.eblock.EntityUnrealTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockUnrealTNT extends BlockTNTBase  {

  @Override
  protected EntityTNTBase getTNTEntity(World world, BlockPos pos, EntityLivingBase entity) {
    // Centres the entity on the block's x and z but keeps the block's own y, so pos (10, 64, -3)
    // starts it at (10.5, 64, -2.5). The living entity is passed through unchanged.
    return new EntityUnrealTNT(world,
            pos.func_177958_n() + 0.5F,
            pos.func_177956_o(),
            pos.func_177952_p() + 0.5F, entity);
  }
}
