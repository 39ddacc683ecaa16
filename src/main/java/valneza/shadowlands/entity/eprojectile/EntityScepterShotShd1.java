/*
 * A projectile that, on hitting a living entity, creates a strength-1 explosion at its own
 * position credited to shootingEntity and then removes itself. Its damage source is built by
 * DamageSource.func_188405_b from the shooter when the shooter is an EntityLivingBase, and from
 * null otherwise. It supplies no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityScepterShotShd1 extends EntityBaseProjectile {
    public EntityScepterShotShd1(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotShd1(World worldIn, EntityLivingBase shooter) {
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

        // Both boolean explosion arguments are false, unlike the overcharged shot, which passes
        // false then true.
        EntityUtil.createExplosion(shootingEntity,
                this.func_180425_c(), field_70170_p, 1.0F,
                false, false);
        this.func_70106_y();
    }

    @Override
    protected DamageSource getDamageSource() {
        if (shootingEntity instanceof EntityLivingBase) {
            return DamageSource.func_188405_b((EntityLivingBase) shootingEntity);
        }
        // The cast picks the EntityLivingBase overload for the null argument.
        return DamageSource.func_188405_b((EntityLivingBase) null);
    }

}
