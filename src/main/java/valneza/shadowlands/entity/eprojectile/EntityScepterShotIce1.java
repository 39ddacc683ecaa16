/*
 * An ice projectile. A living hit adds MobEffects.field_76421_d at amplifier 1 for 60 ticks and
 * removes the projectile when field_72995_K is false. A block hit on INFESTED_SAND replaces that
 * block. It supplies no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityScepterShotIce1 extends EntityBaseProjectile {

    public EntityScepterShotIce1(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotIce1(World worldIn, EntityLivingBase shooter) {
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
        // entityLiving is dereferenced without a check, so this relies on a non-null target.
        if (!field_70170_p.field_72995_K) {
            entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3 * 20, 1));
            this.func_70106_y();
        }
    }

    @Override
    protected void onCollidedWithBlock(BlockPos blockpos, IBlockState iBlockState, RayTraceResult rayTraceResult) {
        super.onCollidedWithBlock(blockpos, iBlockState, rayTraceResult);
        // freeze infested sand into ice
        if (this.field_70170_p.func_180495_p(blockpos) == ModBlocks.INFESTED_SAND.func_176223_P()) {
            // The projectile is removed only if the block change succeeded; otherwise it keeps
            // flying.
            if (this.field_70170_p.func_175656_a(blockpos, Blocks.field_150432_aD.func_176223_P())) {
                this.func_70106_y();
            }
        }
    }
}
