// Stand-in for Minecraft 1.12.2's FoodStats: only what the mod uses.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
	private int foodLevel = 20;

	public void func_75122_a(int food, float saturationModifier) {
		// Unlike Minecraft, the saturation argument is ignored; no saturation is kept.
		foodLevel = Math.min(food + foodLevel, 20);
	}

	public void func_151686_a(ItemFood item, ItemStack stack) {
		func_75122_a(item.func_150905_g(stack), item.func_150906_h(stack));
	}

	public int func_75116_c() {
		return foodLevel;
	}

	public void func_75114_a(int level) {
		foodLevel = level;
	}

	public boolean func_75121_c() {
		return foodLevel < 20;
	}
}
