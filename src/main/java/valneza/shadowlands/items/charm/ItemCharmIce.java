/*
 * Defines a charm that lowers fire and shadow damage and, while worn, puts out a burning wearer.
 * getDamageReduction comes from ItemBaseCharm, and in this class energy is spent only when a fire
 * is actually put out.
 */
package valneza.shadowlands.items.charm;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCharmIce extends ItemBaseCharm
{

    @Override
    public boolean reducesSource(DamageSource source)
    {
        // func_76347_k is the fire-damage flag of DamageSource, so any fire source or any mod
        // shadow source qualifies.
        return source.func_76347_k() || ModDamage.isShadowDamage(source);
    }

    @Override
    public int getRequiredEnergy()
    {
        return 2;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);

        tooltip.add(LangFile.translate("desc.charm_ice.0"));

        tooltip.add(LangFile.toolTipAttributeMinus(0, getRequiredEnergy(), "dpScepterEnergyConsume"));

        tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorPercentIceRelictReduction"));
    }

    /**
     This method is called when the Charm is worn by an Equipable Item
     @param itemStack Bauble instance
     @param player Wearer
     */
    @Override
    public void onWornTick(ItemStack itemStack, EntityLivingBase player)
    {
        // Checks every 40 ticks; func_70027_ad tests whether the wearer is burning and
        // func_70066_B puts the fire out, after which 2 energy is consumed.
        if (player.field_70173_aa % 40 == 0)
            if (getEnergy(itemStack) >= getRequiredEnergy())
                if (player.func_70027_ad())
                {
                    player.func_70066_B();
                    IEnergyItemMutable.consumeEnergyFromItem(itemStack, getRequiredEnergy());
                }
    }
}
