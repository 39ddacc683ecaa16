/*
 * Sends living entities found around an altar to another dimension through
 * UniversalTeleporter.changeDimension. executeEvent gathers the EntityLivingBase instances that
 * func_72872_a returns for a box built from the altar position with 6, logs each one, and hands it
 * to teleportEntity. teleportEntity filters the entity and picks its destination. Subclasses
 * supply the target id and the inner and frame blocks used for the move.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.UniversalTeleporter;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class ARecipeEventEnterBase implements IAltarRecipeEvent {

    @Override
    public void executeEvent(World worldIn, BlockPos posAltar) {

        for(EntityLivingBase entityFound : worldIn.<EntityLivingBase>func_72872_a(EntityLivingBase.class, new AxisAlignedBB(posAltar).func_186662_g(6))) {

            ShadowLandsMod.logger.info("moving " + entityFound.func_70005_c_() + " to dimension " + getTargetDimID() + " using ritual");
            teleportEntity(entityFound, worldIn);
        }
    }

    private void teleportEntity(EntityLivingBase entity, World worldIn) {

        if (entity.func_184218_aH() || entity.func_184207_aI() || worldIn.field_72995_K || entity.field_70128_L) {
            return;
        }

        if (!entity.func_184222_aU()) return;

        if (entity.field_71088_bW > 0) {
            // A positive field_71088_bW makes teleportEntity skip the entity for this call. The
            // field is reset to 20 for an EntityPlayerMP, or to func_82147_ab() for any other
            // entity.
            entity.field_71088_bW = entity instanceof EntityPlayerMP ? 20 : entity.func_82147_ab();
            return;
        }

        entity.field_71088_bW = entity instanceof EntityPlayerMP ? 20 : entity.func_82147_ab();


        // This toggles the destination: an entity whose field_71093_bK already equals the target
        // id goes to dimension 0 instead. The same ritual therefore leads both in and out.
        if(entity.field_71093_bK != getTargetDimID()) {
            UniversalTeleporter.changeDimension(entity, getTargetDimID(), getInner(), getFrame().func_176223_P());
        }
        else {
            UniversalTeleporter.changeDimension(entity, 0, getInner(), getFrame().func_176223_P());
        }
    }

    protected abstract Block getFrame();

    protected abstract Block getInner();

    protected abstract int getTargetDimID();

}
