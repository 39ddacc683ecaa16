/*
 * Soup that, in func_77849_c, gives two potion effects and 20 living energy through
 * CapabilityLivingEnergy when world.field_72995_K is false, then hands off to the ItemSoup
 * version. getEnergy supplies the number shown in the tooltip, so the tooltip and the energy
 * granted come from the same field.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemSoup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemEnergySoup extends ItemSoup implements IEnergyFood
{
    /**
     * Same for every stack; getEnergy and func_77849_c both read it, so changing it changes the
     * tooltip figure and the granted energy together.
     */
    private final int energy = 20;

    public ItemEnergySoup()
    {
        super(4);
        this.func_77848_i();
    }

    public int getEnergy(ItemStack stack)
    {
        return this.energy;
    }

    protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
            // Both effects last 320 ticks at amplifier 1; they and the energy grant run before
            // super.func_77849_c, so the superclass step always comes last.
            player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 320, 1));
            player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 320, 1));
        }

        if(!world.field_72995_K) CapabilityLivingEnergy.addEnergy(player, this.energy);

        super.func_77849_c(itemstack, world, player);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        // Energy line first, then the desc.executor_tamer.0 line, and only then whatever lines the
        // superclass appends.
        list.add(LangFile.format("desc.living_energy.0",getEnergy(stack)));
        list.add(LangFile.translateWithNewline("desc.executor_tamer.0"));
        super.func_77624_a(stack, world, list, flag);
    }
}
