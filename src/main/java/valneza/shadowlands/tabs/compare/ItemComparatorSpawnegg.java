/*
 * Orders item stacks so that custom spawn eggs come after every other item, and otherwise by
 * case-sensitive display name.
 */
package valneza.shadowlands.tabs.compare;

import valneza.shadowlands.items.ItemSpawnEggCustom;

import java.util.Comparator;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemComparatorSpawnegg implements Comparator<ItemStack>
{
    @Override
    public int compare(ItemStack o1, ItemStack o2)
    {
        Item item1 = o1.func_77973_b();
        Item item2 = o2.func_77973_b();

        // A mixed pair is decided by egg-ness alone. Two eggs or two non-eggs fall through to the
        // name comparison.
        if(item1 instanceof ItemSpawnEggCustom && !(item2 instanceof ItemSpawnEggCustom))
        {
            return 1;
        }

        if(item2 instanceof ItemSpawnEggCustom && !(item1 instanceof ItemSpawnEggCustom))
        {
            return -1;
        }

        return o1.func_82833_r().compareTo(o2.func_82833_r());
    }
}
