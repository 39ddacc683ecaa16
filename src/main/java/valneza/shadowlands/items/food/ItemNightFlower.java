/*
 * Energy food worth 2 hunger, 0.3 saturation and 10 energy through ItemEnergyFood, plus a potion
 * effect added afterwards.
 */
package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemNightFlower extends ItemEnergyFood
{
    public ItemNightFlower()
    {
        super(2, 0.3F, 10);
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);
        // Comes after super, so energy is added first; the duration of 100 ticks is five seconds
        // at 20 ticks per second.
        if (!worldIn.field_72995_K) player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100));
    }
}
