// Stand-in for Minecraft 1.12.2's IContainerListener: only what the mod uses.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;

public interface IContainerListener {
	void func_71112_a(Container container, int id, int value);

	/**
	 * These three defaults are abstract in Minecraft; here the first two do nothing.
	 */
	default void func_71110_a(Container container, List<ItemStack> items) {
	}

	default void func_71111_a(Container container, int slot, ItemStack stack) {
	}

	default void func_175173_a(Container container, IInventory inventory) {
		for (int i = 0; i < inventory.func_174890_g(); i++) func_71112_a(container, i, inventory.func_174887_a_(i));
	}
}
