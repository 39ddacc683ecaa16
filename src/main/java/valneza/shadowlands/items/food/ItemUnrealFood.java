/*
 * Plain food that gives the eater POTION_UNREALITY for 360 ticks after the usual eating effects.
 * The effect is added only when worldIn.field_72995_K is false. Unlike ItemEnergyFood, it adds no
 * living energy.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModPotions;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemUnrealFood extends ItemFood
{
    public ItemUnrealFood(int amount, float saturation)
    {
        super(amount, saturation, false);
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);
        if (!worldIn.field_72995_K) player.func_70690_d(new PotionEffect(ModPotions.POTION_UNREALITY, 360));
    }
}
