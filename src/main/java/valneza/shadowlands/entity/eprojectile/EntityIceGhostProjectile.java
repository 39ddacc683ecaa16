/*
 * A projectile that adds MobEffects.field_76421_d at amplifier 0 for 60 ticks to the living entity
 * it hits, after the inherited hit handling. It supplies no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityIceGhostProjectile extends EntityBaseProjectile {

    public EntityIceGhostProjectile(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    public EntityIceGhostProjectile(World worldIn) {
        super(worldIn);
    }

    @Override
    protected ItemStack getArrowStack() {
        return null;
    }

    @Override
    protected void arrowHit(EntityLivingBase entityLiving) {
        super.arrowHit(entityLiving);
        // The effect is skipped for a null target and only added when field_72995_K is false.
        if (entityLiving != null && !field_70170_p.field_72995_K) {
            entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3 * 20, 0));
        }
    }
}
