/*
 * Makes a consumable item that, when used, plays a sound at the player, spawns a tracker entity
 * and takes one item from the stack. The entity comes from getTracker, the one hook subclasses
 * replace, so each subclass only picks a different tracker and reuses the whole use path.
 */
package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.entity.tracker.EntityTrackerRealShadow;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Thrown to fly toward the nearest structure of its kind.
 */
public class ItemRealShadowTracker extends Item {

    protected EntityTrackerBase getTracker(World worldIn, EntityPlayer playerIn) {
        return new EntityTrackerRealShadow(worldIn, playerIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Pitch is 0.4 divided by a random value in [0.8, 1.2), so it falls in (0.33, 0.5]; at
        // nextFloat 0.5 it is 0.4.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if (!worldIn.field_72995_K) worldIn.func_72838_d(getTracker(worldIn, playerIn));
        if (!playerIn.func_184812_l_()) itemstack.func_190918_g(1);
        return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
    }
}
