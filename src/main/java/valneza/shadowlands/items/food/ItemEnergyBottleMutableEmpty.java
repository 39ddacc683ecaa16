package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModItems;

import net.minecraft.item.ItemStack;

/**
 * Empty bottle that turns into a filled bottle when charged.
 */
public class ItemEnergyBottleMutableEmpty extends ItemEnergyBottleMutable implements IChargeDifferentItem
{

    public ItemEnergyBottleMutableEmpty(int maxE)
    {
        super(maxE);
    }

    /**
     Re-charge into a filled essence bottle.
     Check for bottle size for the returned item
     @param sourceStack The original bottle item
     @param energyToBeAdded The energy that the bottle should be charged to
     @return Charged Item
     */
    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, int energyToBeAdded)
    {
        // Size follows this bottle's max, not the amount charged: a max of 100 gives the small
        // bottle and 101 the big one. chargeOrAlternative sets the energy afterwards.
        if (this.getMaxEnergy() > 100)
            return new ItemStack(ModItems.ENERGY_ESSENCE_BIG);

        return new ItemStack(ModItems.ENERGY_ESSENCE);
    }
}
