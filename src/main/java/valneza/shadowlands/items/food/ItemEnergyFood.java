/*
 * Food whose energy value is fixed per item type and is paid into the eater's living energy
 * through CapabilityLivingEnergy.addEnergy, after the normal food effects. getEnergy ignores the
 * stack, so every stack of one item gives the same amount. The tooltip shows that amount.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEnergyFood extends ItemFood implements IEnergyFood
{
    private final int energy;

    public ItemEnergyFood(int amount, float saturation, int energy)
    {
        // The third argument is the ItemFood wolf-food flag, left false.
        super(amount, saturation, false);
        this.func_77848_i();
        this.energy = energy;
    }

    @Override
    public int getEnergy(ItemStack itemStack)
    {
        return this.energy;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);
        // Runs after super so hunger and saturation are applied first; it is skipped when
        // worldIn.field_72995_K is set, so the energy is added on one side only.
        if (!worldIn.field_72995_K) CapabilityLivingEnergy.addEnergy(player, getEnergy(stack));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.living_energy.0", getEnergy(stack)));
    }
}
