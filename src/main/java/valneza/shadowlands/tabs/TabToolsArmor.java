/*
 * Defines a creative tab that lists the parent's items sorted by display name. It then adds four
 * stacks of different vanilla items for each potion type in the mod's tab list, each stack tagged
 * with that type. These potion stacks come after the sort, so they stay grouped by type in list
 * order instead of being mixed in by name.
 */
package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.tabs.compare.ItemComparatorName;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TabToolsArmor extends CreativeTabs
{
    public TabToolsArmor()
    {
        super("dth.tools");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ModItems.SHADOW_GREATSWORD);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_78018_a(NonNullList<ItemStack> itemList)
    {
        super.func_78018_a(itemList);
        itemList.sort(new ItemComparatorName());
        for(PotionType potType : ModPotions.CREATIVE_TAB_TYPES)
        {
            addPotionToList(itemList, potType);
        }
    }
    
    /**
     * Each call adds a new stack of each of the four item kinds with the type attached, always in
     * this fixed order.
     */
    private void addPotionToList(NonNullList<ItemStack> itemList, PotionType type)
    {
        itemList.add(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), type));
        itemList.add(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), type));
        itemList.add(PotionUtils.func_185188_a(new ItemStack(Items.field_185156_bI), type));
        itemList.add(PotionUtils.func_185188_a(new ItemStack(Items.field_185167_i), type));
    }
}
