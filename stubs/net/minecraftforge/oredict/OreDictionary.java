// Stand-in for Forge 1.12.2's OreDictionary: only what the mod uses.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final List<String> NAMES = new ArrayList<String>();
	private static final List<List<ItemStack>> ORES = new ArrayList<List<ItemStack>>();

	public static void registerOre(String name, Item item) {
		registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, Block block) {
		registerOre(name, new ItemStack(block, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack stack) {
		if (stack.func_190926_b()) throw new IllegalArgumentException("Tried to register an empty stack as " + name);
		getOres(name).add(stack.func_77946_l());
	}

	public static int getOreID(String name) {
		int id = NAMES.indexOf(name);
		if (id < 0) {
			id = NAMES.size();
			NAMES.add(name);
			ORES.add(new ArrayList<ItemStack>());
		}
		return id;
	}

	/**
	 * Returns the live list, which callers can change; Forge hands out an unmodifiable view, and
	 * its registerOre also posts an event, which this stub never does.
	 */
	public static List<ItemStack> getOres(String name) {
		return ORES.get(getOreID(name));
	}

	public static int[] getOreIDs(ItemStack stack) {
		if (stack.func_190926_b()) throw new IllegalArgumentException("Stack can not be empty!");
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < ORES.size(); i++)
			for (ItemStack ore : ORES.get(i))
				if (itemMatches(ore, stack, false)) {
					ids.add(i);
					break;
				}
		int[] out = new int[ids.size()];
		for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
		return out;
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (input.func_190926_b() && !target.func_190926_b() || !input.func_190926_b() && target.func_190926_b()) return false;
		return target.func_77973_b() == input.func_77973_b() && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}
}
