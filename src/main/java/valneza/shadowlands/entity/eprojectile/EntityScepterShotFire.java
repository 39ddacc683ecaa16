/*
 * A projectile that sets a living target on fire through func_70015_d(4). On a block hit, when
 * field_72995_K is false, it may place a fire block next to the struck face and then removes
 * itself. Placement is gated by the mob-griefing event only when the shooter is an EntityLiving.
 * With no shooter, or any other kind of shooter, flag1 stays true.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityScepterShotFire extends EntityBaseProjectile {

    public EntityScepterShotFire(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotFire(World worldIn, EntityLivingBase shooter) {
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
        if (entityLiving != null) {
            entityLiving.func_70015_d(4);
        }
    }

    @Override
    protected void onCollidedWithBlock(BlockPos blockpos, IBlockState iBlockState, RayTraceResult rayTraceResult) {
        super.onCollidedWithBlock(blockpos, iBlockState, rayTraceResult);
        if (!this.field_70170_p.field_72995_K) {
            boolean flag1 = true;

            // A player is an EntityLivingBase but not an EntityLiving, so player-fired shots skip
            // the griefing check.
            if (this.shootingEntity != null && shootingEntity instanceof EntityLiving) {
                flag1 = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.shootingEntity);
            }

            if (flag1) {
                // The position is shifted one step toward the side field_178784_b reports, so the
                // fire goes in front of the surface the ray struck.
                BlockPos pos2 = rayTraceResult.func_178782_a().func_177972_a(rayTraceResult.field_178784_b);

                // Fire is only placed where func_175623_d accepts the position, so an occupied
                // spot is left alone.
                if (this.field_70170_p.func_175623_d(pos2)) {
                    this.field_70170_p.func_175656_a(pos2, Blocks.field_150480_ab.func_176223_P());
                }
            }
            // The projectile is removed after every block hit handled here, whether or not fire
            // was placed.
            this.func_70106_y();
        }
    }

}
