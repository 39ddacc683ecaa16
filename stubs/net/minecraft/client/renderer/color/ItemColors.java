// Stand-in for Minecraft 1.12.2's ItemColors: only what the mod uses.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
	private final Map<Item, IItemColor> handlers = new HashMap<>();

	/**
	 * Keeps a null item, where Forge's ItemColors throws instead.
	 */
	public void func_186730_a(IItemColor color, Item... items) {
		for (Item item : items)
			handlers.put(item, color);
	}

	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor color = handlers.get(stack.func_77973_b());
		return color == null ? -1 : color.func_186726_a(stack, tintIndex);
	}
}
