/*
 * A projectile whose one change to the parent is its damage source, built through ModDamage's
 * unreal damage factories; it returns no arrow stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityStarUnreal extends EntityBaseProjectile {
    public EntityStarUnreal(World worldIn) {
        super(worldIn);
    }

    public EntityStarUnreal(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Nullable
    @Override
    protected ItemStack getArrowStack() {
        return null;
    }

    @Override
    protected DamageSource getDamageSource() {
        // With no recorded shooter, as after the one-argument constructor, the source names only
        // this projectile; otherwise it names shootingEntity too.
        if (shootingEntity == null) return ModDamage.causeUnrealDamage(this);
        return ModDamage.causeUnrealDamage(this, shootingEntity);
    }
}
