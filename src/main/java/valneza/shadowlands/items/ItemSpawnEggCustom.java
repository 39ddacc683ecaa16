/*
 * Limits this spawn egg's creative-tab entries to entities whose names were registered through
 * addSpawnEggName, which must run before the tab is filled.
 */
package valneza.shadowlands.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemSpawnEggCustom extends ItemMonsterPlacer
{
    private static List<String> dpspawneggs = new ArrayList<>();

    public static void addSpawnEggName(String name) {
        // The mod prefix is added here, so callers pass a bare entity name.
        dpspawneggs.add("shadowlands:" + name);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
            for (final EntityList.EntityEggInfo eggInfo : EntityList.field_75627_a.values())
            {
                ItemStack itemstack = new ItemStack(this, 1);
                ItemMonsterPlacer.func_185078_a(itemstack, eggInfo.field_75613_a);

                // A stack is built for every egg entry but kept only when its id is on the list.
                if (dpspawneggs.contains(eggInfo.field_75613_a.toString())) {
                    items.add(itemstack);
                }
            }
        }
    }
}
