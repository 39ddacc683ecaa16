// Stand-in for Minecraft 1.12.2's Ingredient: only what the mod uses.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] stacks;

	protected Ingredient(ItemStack... stacks) {
		this.stacks = stacks;
	}

	/**
	 * The given stacks are wrapped as they are here, even when every one is empty; Minecraft
	 * instead returns its shared empty ingredient in that case.
	 */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	public ItemStack[] func_193365_a() {
		return stacks;
	}

	@Override
	public boolean apply(@Nullable ItemStack stack) {
		if (stack == null) return false;
		for (ItemStack s : stacks) if (OreDictionary.itemMatches(s, stack, false)) return true;
		return false;
	}
}
