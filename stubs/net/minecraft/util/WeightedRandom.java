// Stand-in for Minecraft 1.12.2's WeightedRandom: only what the mod uses.
package net.minecraft.util;

import java.util.List;

public class WeightedRandom {
	public static int func_76272_a(List<? extends Item> items) {
		int total = 0;
		for (Item i : items) total += i.field_76292_a;
		return total;
	}

	public static <T extends Item> T func_180166_a(List<T> items, int weight) {
		for (T i : items) {
			weight -= i.field_76292_a;
			if (weight < 0) return i;
		}
		// Minecraft returns null here instead of throwing.
		throw new IllegalArgumentException("weight beyond the total of the list");
	}

	public static class Item {
		public int field_76292_a;

		public Item(int weight) {
			this.field_76292_a = weight;
		}
	}
}
