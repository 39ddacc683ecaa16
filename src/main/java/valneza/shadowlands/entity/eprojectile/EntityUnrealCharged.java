/*
 * The charged form of EntityStarUnreal. It keeps that class's damage source and differs only in
 * reporting an item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityUnrealCharged extends EntityStarUnreal {
    public EntityUnrealCharged(World worldIn) {
        super(worldIn);
    }

    public EntityUnrealCharged(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected ItemStack getArrowStack() {
        // A fresh ItemStack of ModItems.UNREAL_POWDER_CHARGED is built on each call, so unlike the
        // parent this never returns null.
        return new ItemStack(ModItems.UNREAL_POWDER_CHARGED);
    }
}
