/*
 * Defines an empty energy shard that, when charged, is replaced by a charged shard, or by an
 * overcharged shard when at least 200 energy is added.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.ItemEnergyShard;

import net.minecraft.item.ItemStack;

public class ItemEnergyShardEmpty extends ItemEnergyShard implements IChargeDifferentItem
{

    public ItemEnergyShardEmpty(boolean charged)
    {
        super(charged);
    }

    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, int energyToBeAdded)
    {
        // The threshold is inclusive: 200 energy gives the overcharged shard, while 199 gives the
        // normal charged shard.
        if (energyToBeAdded >= 200)
            return new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED);

        return new ItemStack(ModItems.CHARGED_ENERGY_SHARD);
    }
}
