/*
 * Seed that plants ModBlocks.ENERGYFLOWER_PLANT using ItemSeedNightflower's planting rules.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

public class ItemSeedEnergyFlower extends ItemSeedNightflower
{
    public ItemSeedEnergyFlower()
    {
        super(ModBlocks.ENERGYFLOWER_PLANT);
    }
}
