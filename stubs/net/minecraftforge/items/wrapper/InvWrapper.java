// Stand-in for Forge 1.12.2's InvWrapper: only what the mod uses.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
	private final IInventory inv;

	public InvWrapper(IInventory inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.func_70302_i_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.func_70301_a(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return insert(inv, slot, stack, simulate, getSlotLimit(slot));
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return extract(inv, slot, amount, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.func_70297_j_();
	}

	/**
	 * Unlike Forge's wrapper, neither insert nor extract marks the inventory dirty after changing
	 * it.
	 */
	static ItemStack insert(IInventory inv, int slot, ItemStack stack, boolean simulate, int limit) {
		if (stack.func_190926_b() || !inv.func_94041_b(slot, stack)) return stack;
		ItemStack there = inv.func_70301_a(slot);
		boolean same = there.func_190926_b() || there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack);
		int room = Math.min(limit, stack.func_77976_d()) - there.func_190916_E();
		if (!same || room <= 0) return stack;
		int n = Math.min(room, stack.func_190916_E());
		if (!simulate) {
			ItemStack put = stack.func_77946_l();
			put.func_190920_e(there.func_190916_E() + n);
			inv.func_70299_a(slot, put);
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(n);
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	static ItemStack extract(IInventory inv, int slot, int amount, boolean simulate) {
		ItemStack there = inv.func_70301_a(slot);
		if (amount <= 0 || there.func_190926_b()) return ItemStack.field_190927_a;
		if (!simulate) return inv.func_70298_a(slot, amount);
		ItemStack copy = there.func_77946_l();
		copy.func_190920_e(Math.min(amount, there.func_190916_E()));
		return copy;
	}
}
