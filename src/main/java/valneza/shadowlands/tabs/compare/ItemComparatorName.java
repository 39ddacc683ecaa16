/*
 * Orders item stacks by display name using case-sensitive String.compareTo, so "Zebra" comes
 * before "apple".
 */
package valneza.shadowlands.tabs.compare;

import java.util.Comparator;

import net.minecraft.item.ItemStack;

public class ItemComparatorName implements Comparator<ItemStack>
{
    @Override
    public int compare(ItemStack o1, ItemStack o2)
    {
        return o1.func_82833_r().compareTo(o2.func_82833_r());
    }
}
