/*
 * Rare-rarity food that, after the normal ItemFood handling in func_77849_c, gives two potion
 * effects when world.field_72995_K is false.
 */
package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFleshCharged extends ItemFood
{
    public ItemFleshCharged()
    {
        super(2, 0.2F, false);
        this.func_77848_i();
    }

    protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player)
    {
        // Unlike the soups, the superclass step runs before the effects are added.
        super.func_77849_c(itemstack, world, player);
        if (!world.field_72995_K)
        {
            // 160 ticks at amplifier 2, then a second effect for 600 ticks at amplifier 1.
            player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 160, 2));
            player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 600, 1));
        }
    }

    public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.RARE;
    }
}
