/*
 * Defines a drinkable essence bottle with a fixed energy value that is rare, stacks to one and can
 * only be drunk from the main hand. After drinking, the parent ItemEnergyFood handles consumption
 * and an empty essence bottle is returned.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemEnergyBottle extends ItemEnergyFood
{

    public ItemEnergyBottle(int amount, float saturation, int energy)
    {
        super(amount, saturation, energy);
        // Maximum stack size of 1, so the new stack returned after drinking replaces the single
        // bottle.
        func_77625_d(1);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        super.func_77654_b(stack, worldIn, entityLiving);

        // Discards whatever the parent returns, so the player always gets one empty essence bottle
        // back.
        return new ItemStack(ModItems.BOTTLE_ESSENCE);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.RARE;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Off-hand use fails immediately, so the parent's right-click handling only runs for the
        // main hand.
        if (handIn == EnumHand.OFF_HAND)
            return new ActionResult(EnumActionResult.FAIL, itemstack);
        else
            return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
