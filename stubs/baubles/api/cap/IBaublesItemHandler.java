// Stand-in for the Baubles API's IBaublesItemHandler: only what the mod uses (a plain slot list).
package baubles.api.cap;

import net.minecraft.item.ItemStack;

public class IBaublesItemHandler {
	private final ItemStack[] stacks;

	public IBaublesItemHandler(int slots) {
		stacks = new ItemStack[slots];
		java.util.Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack == null ? ItemStack.field_190927_a : stack;
	}
}
