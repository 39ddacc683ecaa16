/*
 * Defines a charm that lowers fall damage and keeps a Speed effect on its wearer. The speed
 * amplifier rises from 0 to 1 once stored energy exceeds 80% of the maximum. The tooltip shows the
 * cost, the reduction and the matching speed bonus. onWornTick itself draws no energy.
 */
package valneza.shadowlands.items.charm;

import valneza.shadowlands.util.LangFile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemCharmSpeed extends ItemBaseCharm
{
    private static final UUID speedID = MathHelper.func_188210_a();

    @Override
    public boolean reducesSource(DamageSource source)
    {
        // Compares by reference to the shared fall source, so only damage using that exact
        // instance counts.
        return source == DamageSource.field_76379_h;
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

        tooltip.add(LangFile.translate("desc.charm_speed.0"));

        tooltip.add(LangFile.toolTipAttributeMinus(0, getRequiredEnergy(), "dpScepterEnergyConsume"));

        tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorFallDmgReduction"));

        // Speed level 0 shows 0.2 and level 1 shows 0.4, in line with vanilla Speed's 20% per
        // level.
        tooltip.add(LangFile.toolTipAttributePlus(2, (getSpeedLevel(stack)+1)*0.2, SharedMonsterAttributes.field_111263_d.func_111108_a()));
        tooltip.add(LangFile.toolTipAttributePlus(2, 0.8, "dpGoldenEagleSpeed"));
    }

    /**
     This method is called when the Charm is worn by an Equipable Item
     The Potion Effect lasts 40 ticks (2 seconds) and is reapplied every 10 ticks so it never runs out
     @param itemStack Bauble instance
     @param player Wearer
     */
    @Override
    public void onWornTick(ItemStack itemStack, EntityLivingBase player)
    {
        // Reapplied every 10 ticks with a 40-tick duration, so it is refreshed long before it
        // expires; the two true flags mark the effect as ambient and show its particles.
        if (player.field_70173_aa % 10 == 0)
            player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, getSpeedLevel(itemStack), true, true));
    }

    private int getSpeedLevel(ItemStack stack)
    {
        // The comparison is strictly greater: with a maximum of 1000, 800 energy gives level 0 and
        // 801 gives level 1.
        if (getEnergy(stack) > getMaxEnergy()*0.8)
            return 1;
        else
            return 0;
    }
}
