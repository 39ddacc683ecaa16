/*
 * Defines a creative tab that shows a shadow gem stack and lists the parent's items, sorted with
 * custom spawn eggs last, followed by filled buckets of two mod fluids.
 */
package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.tabs.compare.ItemComparatorSpawnegg;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TabResources extends CreativeTabs
{
    public TabResources()
    {
        super("dth.resources");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ModItems.SHADOW_GEM);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_78018_a(NonNullList<ItemStack> itemList)
    {
        // The parent fills the list before it is sorted. The buckets are added after the sort, so
        // they always sit at the very end, unsorted.
        super.func_78018_a(itemList);
        itemList.sort(new ItemComparatorSpawnegg());
        itemList.add(FluidUtil.getFilledBucket(new FluidStack(ModBlocks.DPFluids.SHD_LAVA, 1)));
        itemList.add(FluidUtil.getFilledBucket(new FluidStack(ModBlocks.DPFluids.INFESTED_WATER, 1)));
    }
}
