package valneza.shadowlands.items.food;

import net.minecraft.item.ItemStack;

/**
 A food with energy use or storage
 */
public interface IEnergyFood
{
    /**
     * Energy currently held by the given stack.
     */
    int getEnergy(ItemStack itemStack);
}
