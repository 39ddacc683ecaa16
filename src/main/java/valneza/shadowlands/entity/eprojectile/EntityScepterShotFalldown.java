/*
 * A projectile that, on a living hit, sets the target's field_70181_x to -3 and, when
 * field_72995_K is false, adds MobEffects.field_76421_d for 40 ticks. It supplies no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityScepterShotFalldown extends EntityBaseProjectile {
    public EntityScepterShotFalldown(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityScepterShotFalldown(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotFalldown(World worldIn, EntityLivingBase shooter) {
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
            // This value is set whatever field_72995_K is, unlike the effect below, and only for a
            // non-null target.
            entityLiving.field_70181_x = -3;
            if (!field_70170_p.field_72995_K) {
                entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 2 * 20));
            }
        }
    }
}
