/*
 * A non-damaging projectile whose item stack is REFLECTIVE_CONSTANT. Both constructors switch
 * damage off, so a hit does only the inherited handling plus one thing: an EntityShadowReflection
 * struck gets its frozen time set to 600 (20 * 30).
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityConstantReflection extends EntityBaseProjectile {
    public EntityConstantReflection(World worldIn) {
        super(worldIn);
        this.setDealDamage(false);
    }

    public EntityConstantReflection(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
        this.setDealDamage(false);
    }

    @Override
    protected ItemStack getArrowStack() {
        return new ItemStack(ModItems.REFLECTIVE_CONSTANT);
    }

    @Override
    protected void arrowHit(EntityLivingBase living) {
        super.arrowHit(living);
        if (living instanceof EntityShadowReflection) {
            ((EntityShadowReflection) living).setFrozenTime(20 * 30);
        }
    }
}
