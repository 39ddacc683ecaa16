/*
 * A projectile that runs the parent's hit handling on a living target and then applies
 * ModPotions.POTION_SHADOW_SPREAD to it. It returns no arrow stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModPotions;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityScepterShotShd4Infest extends EntityBaseProjectile {
    public EntityScepterShotShd4Infest(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotShd4Infest(World worldIn, EntityLivingBase shooter) {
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
        // Infects the target with the spreading shadow virus for 10 seconds.
        if (!field_70170_p.field_72995_K) {
            // The duration is 10 * 20 = 200 ticks at amplifier 0. It is applied only where
            // field_72995_K is false, after super.arrowHit.
            entityLiving.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 10 * 20, 0));
        }
    }
}
