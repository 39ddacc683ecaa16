/*
 * A projectile that only adds the two constructors to EntityBaseProjectile and returns null from
 * getArrowStack, so it keeps every other behaviour of the parent unchanged.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityScepterShotShd3Dmg extends EntityBaseProjectile {
    public EntityScepterShotShd3Dmg(World worldIn) {
        super(worldIn);
    }

    public EntityScepterShotShd3Dmg(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Nullable
    @Override
    protected ItemStack getArrowStack() {
        return null;
    }
}
