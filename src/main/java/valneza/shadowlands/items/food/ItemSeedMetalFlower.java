/*
 * Seed that plants ModBlocks.FLOWER_METAL_PLANT using ItemSeedNightflower's planting rules.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

public class ItemSeedMetalFlower extends ItemSeedNightflower
{
    public ItemSeedMetalFlower()
    {
        super(ModBlocks.FLOWER_METAL_PLANT);
    }
}
