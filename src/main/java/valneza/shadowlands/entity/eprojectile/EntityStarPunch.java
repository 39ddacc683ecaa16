/*
 * A projectile that sets a knockback strength of 2 in both constructors and otherwise keeps the
 * parent's behaviour, with no arrow stack.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityStarPunch extends EntityBaseProjectile {
    public EntityStarPunch(World worldIn) {
        super(worldIn);
        // Every hit knocks the target back.
        this.setKnockbackStrength(2);
    }

    public EntityStarPunch(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
        // This repeats the call because this constructor does not chain to the one-argument one;
        // each runs after its super constructor, so the 2 replaces whatever the parent set.
        this.setKnockbackStrength(2);
    }

    @Nullable
    @Override
    protected ItemStack getArrowStack() {
        return null;
    }
}
