// Stand-in for Minecraft 1.12.2's CreativeTabs: only what the mod uses.
package net.minecraft.creativetab;

import java.util.Arrays;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	private ItemStack icon = ItemStack.field_190927_a;

	/**
	 * Discards the label; Minecraft stores it and each tab's index.
	 */
	public CreativeTabs(String label) {
		field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
		field_78032_a[field_78032_a.length - 1] = this;
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d() {
		if (icon.func_190926_b()) icon = func_78016_d();
		return icon;
	}

	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) item.func_150895_a(this, items);
	}
}
