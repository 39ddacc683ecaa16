/*
 * A projectile that moves whoever fired it to where it lands. Entity hits and block hits each run
 * the parent's handling first. They then pass a destination to teleportShooter, which acts only
 * where field_70170_p.field_72995_K is false.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.util.ShadowTeleporting;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityScepterShotShd2Teleport extends EntityBaseProjectile {
    public EntityScepterShotShd2Teleport(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotShd2Teleport(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Nullable
    @Override
    protected ItemStack getArrowStack() {
        return null;
    }

    @Override
    protected void arrowHit(EntityLivingBase entityLiving) {
        super.arrowHit(entityLiving);
        // The destination is the struck entity's func_180425_c position, taken after
        // super.arrowHit has run.
        teleportShooter(entityLiving.func_180425_c());
    }

    @Override
    protected void onCollidedWithBlock(BlockPos blockpos, IBlockState iBlockState, RayTraceResult rayTraceResult) {
        super.onCollidedWithBlock(blockpos, iBlockState, rayTraceResult);
        // The destination is blockpos passed through func_177972_a with the hit result's
        // field_178784_b, not the struck block itself.
        teleportShooter(blockpos.func_177972_a(rayTraceResult.field_178784_b));
    }

    /**
     * Moves the shooter to the impact point and ends the shot.
     */
    private void teleportShooter(BlockPos pos) {
        if (!this.field_70170_p.field_72995_K) {
            if (shootingEntity instanceof EntityLivingBase) {
                ShadowTeleporting.ALWAYS_TP.teleportTo((EntityLivingBase) shootingEntity, pos);
            }
            // This runs even when shootingEntity is missing or is not an EntityLivingBase, so such
            // a shot still calls func_70106_y without moving anyone.
            this.func_70106_y();
        }
    }
}
