/*
 * Food whose func_77654_b hands back an extra item and applies a short effect before returning the
 * ItemFood result.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemIceCream extends ItemFood {
    public ItemIceCream(int amount) {
        super(amount, false);
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        // EntityUtil.giveItemOrDrop receives a fresh stack each time; there is no
        // world.field_72995_K check here, so this and the effect run on whichever side calls the
        // method.
        EntityUtil.giveItemOrDrop(entityLiving, new ItemStack(Items.field_151055_y));
        // Two-argument PotionEffect: 60 ticks at the default amplifier.
        entityLiving.func_70690_d(new PotionEffect(MobEffects.field_76421_d,60));
        return super.func_77654_b(stack, worldIn, entityLiving);
    }
}
