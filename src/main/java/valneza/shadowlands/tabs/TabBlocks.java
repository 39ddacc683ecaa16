/*
 * Creative tab under the key dth.blocks with a shadow brick icon. Its list is first filled by the
 * default logic and then sorted with the name comparator.
 */
package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.tabs.compare.ItemComparatorName;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TabBlocks extends CreativeTabs
{
    public TabBlocks()
    {
        super("dth.blocks");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ModBlocks.SHADOW_BRICK);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_78018_a(NonNullList<ItemStack> itemList)
    {
        super.func_78018_a(itemList);
        // Sorts in place, so the displayed order comes from the comparator and not from
        // registration order.
        itemList.sort(new ItemComparatorName());
    }
}
