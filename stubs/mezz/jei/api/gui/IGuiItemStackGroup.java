// Stand-in for JEI's IGuiItemStackGroup: only what the mod uses (records slot setup and contents).
package mezz.jei.api.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

public class IGuiItemStackGroup {
	public final Map<Integer, int[]> slots = new TreeMap<>();
	public final Map<Integer, ItemStack> contents = new TreeMap<>();

	public void init(int slotIndex, boolean input, int x, int y) {
		slots.put(slotIndex, new int[] {input ? 1 : 0, x, y});
	}

	public void set(IIngredients ingredients) {
		List<ItemStack> inputs = new ArrayList<>();
		// Only the first item of each list is shown, where JEI cycles through every alternative.
		for (List<?> list : ingredients.getInputs(ItemStack.class))
			inputs.add(list.isEmpty() ? ItemStack.field_190927_a : (ItemStack) list.get(0));
		List<ItemStack> outputs = new ArrayList<>();
		for (List<?> list : ingredients.getOutputs(ItemStack.class))
			outputs.add(list.isEmpty() ? ItemStack.field_190927_a : (ItemStack) list.get(0));
		for (Map.Entry<Integer, int[]> slot : slots.entrySet()) {
			List<ItemStack> from = slot.getValue()[0] == 1 ? inputs : outputs;
			if (!from.isEmpty())
				contents.put(slot.getKey(), from.remove(0));
		}
	}
}
