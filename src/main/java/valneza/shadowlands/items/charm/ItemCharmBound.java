/*
 * Defines a charm that lowers unreal damage and, while worn, periodically removes the unreality
 * potion effect from its wearer. Its reduction grows with the energy stored in the stack, and the
 * tooltip shows the energy cost and the current reduction.
 */
package valneza.shadowlands.items.charm;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCharmBound extends ItemBaseCharm
{

    @Override
    public boolean reducesSource(DamageSource source)
    {
        return ModDamage.isUnrealDamage(source);
    }

    @Override
    public float getDamageReduction(ItemStack itemStack)
    {
        // Base of 10% plus 0.04% per stored energy point, so 100 energy gives 0.1 + 100 * 0.04 /
        // 100 = 0.14.
        return 0.1f + getEnergy(itemStack) *0.04f/100F;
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

        tooltip.add(LangFile.translateWithNewline("desc.charm_bound.0"));

        tooltip.add(LangFile.toolTipAttributeMinus(0, getRequiredEnergy(), "dpScepterEnergyConsume"));

        tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorPercentUnrealReduction"));
    }

    /**
     This method is called when the Charm is worn by an Equipable Item
     @param itemStack Bauble instance
     @param player Wearer
     */
    @Override
    public void onWornTick(ItemStack itemStack, EntityLivingBase player)
    {
        // Runs every 80 ticks of the wearer's age, and only when at least 2 energy is stored;
        // removing the effect spends no energy here, unlike the ice and magic charms.
        if (player.field_70173_aa % 80 == 0)
            if (getEnergy(itemStack) >= getRequiredEnergy())
                if (player.func_70644_a(ModPotions.POTION_UNREALITY))
                    player.func_184589_d(ModPotions.POTION_UNREALITY);
    }
}
