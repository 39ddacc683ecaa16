// Stand-in for Minecraft 1.12.2's FurnaceRecipes: only what the mod uses.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();

	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	/**
	 * xp is dropped here; the real class records it for each output so that smelting experience
	 * can be looked up.
	 */
	public void func_151394_a(ItemStack input, ItemStack output, float xp) {
		if (!func_151395_a(input).func_190926_b()) return;
		smeltingList.put(input, output);
	}

	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
			if (OreDictionary.itemMatches(e.getKey(), stack, false)) return e.getValue();
		return ItemStack.field_190927_a;
	}
}
