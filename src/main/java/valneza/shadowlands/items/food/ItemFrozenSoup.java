/*
 * Soup that, in func_77849_c, applies two 320-tick effects and adds 20 living energy when
 * world.field_72995_K is false, then runs the ItemSoup version. Its tooltip shows only the energy
 * line, computed from the same field the grant uses.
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

public class ItemFrozenSoup extends ItemSoup implements IEnergyFood
{
    /**
     * Shared by getEnergy and the addEnergy call; the value does not depend on the stack.
     */
    private final int energy = 20;

    public ItemFrozenSoup()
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
            player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 320, 1));
            player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 320, 1));
        }

        // Energy is granted after the effects but before super.func_77849_c, matching
        // ItemEnergySoup's order.
        if(!world.field_72995_K) CapabilityLivingEnergy.addEnergy(player, this.energy);

        super.func_77849_c(itemstack, world, player);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        // Energy line is added ahead of the superclass tooltip lines.
        list.add(LangFile.format("desc.living_energy.0",getEnergy(stack)));
        super.func_77624_a(stack, world, list, flag);
    }
}
