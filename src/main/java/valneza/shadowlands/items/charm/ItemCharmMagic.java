/*
 * Defines a charm that lowers magic damage and, while worn, strips bad potion effects from its
 * wearer one at a time. Each removed effect costs 3 energy, the highest cost among these charms.
 */
package valneza.shadowlands.items.charm;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCharmMagic extends ItemBaseCharm
{
    @Override
    public boolean reducesSource(DamageSource source)
    {
        // Matches the shared magic source by reference, or any source flagged as magic through
        // func_82725_o.
        return source == DamageSource.field_76376_m || source.func_82725_o();
    }

    @Override
    public int getRequiredEnergy()
    {
        return 3;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);

        tooltip.add(LangFile.translate("desc.charm_magic.0"));

        tooltip.add(LangFile.toolTipAttributeMinus(0, getRequiredEnergy(), "dpScepterEnergyConsume"));

        tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorPercentMagicReduction"));
    }

    /**
     This method is called when the Charm is worn by an Equipable Item
     @param itemStack Bauble instance
     @param player Wearer
     */
    @Override
    public void onWornTick(ItemStack itemStack, EntityLivingBase player)
    {
        // Every 120 ticks, and only with at least 3 energy stored, scans the active effects and
        // removes the first one whose potion func_76398_f marks as bad.
        if (player.field_70173_aa % 120 == 0)
        if (getEnergy(itemStack) >= getRequiredEnergy())
            for (PotionEffect effect : player.func_70651_bq())
                if (effect.func_188419_a().func_76398_f())
                {
                    player.func_184589_d(effect.func_188419_a());
                    IEnergyItemMutable.consumeEnergyFromItem(itemStack, getRequiredEnergy());
                    // Returning right after the removal limits each check to one effect and stops
                    // iterating over the effect collection that the removal has just changed.
                    return;
                }
    }
}
