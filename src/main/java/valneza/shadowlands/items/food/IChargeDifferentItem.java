/*
 * Lets an item be replaced by a different stack when charged, instead of storing the energy
 * itself.
 */
package valneza.shadowlands.items.food;

import net.minecraft.item.ItemStack;

public interface IChargeDifferentItem
{
    ItemStack getChargedItem(ItemStack sourceStack, int energyToBeCharged);
}
