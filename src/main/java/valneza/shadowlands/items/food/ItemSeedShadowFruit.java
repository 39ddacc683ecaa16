/*
 * Seed that plants ModBlocks.SHADOW_FRUIT_PLANT using ItemSeedNightflower's planting rules.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

public class ItemSeedShadowFruit extends ItemSeedNightflower
{
    public ItemSeedShadowFruit()
    {
        super(ModBlocks.SHADOW_FRUIT_PLANT);
    }
}
