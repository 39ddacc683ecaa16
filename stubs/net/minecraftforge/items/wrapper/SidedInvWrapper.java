// Stand-in for Forge 1.12.2's SidedInvWrapper: only what the mod uses.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
	private final ISidedInventory inv;
	private final EnumFacing side;

	public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
		this.inv = inv;
		this.side = side;
	}

	@Override
	public int getSlots() {
		return inv.func_180463_a(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.func_70301_a(inv.func_180463_a(side)[slot]);
	}

	/**
	 * Like InvWrapper here, and unlike Forge, changes through this wrapper never mark the
	 * inventory dirty.
	 */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = inv.func_180463_a(side)[slot];
		if (!inv.func_180462_a(index, stack, side)) return stack;
		return InvWrapper.insert(inv, index, stack, simulate, inv.func_70297_j_());
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = inv.func_180463_a(side)[slot];
		if (!inv.func_180461_b(index, inv.func_70301_a(index), side)) return ItemStack.field_190927_a;
		return InvWrapper.extract(inv, index, amount, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.func_70297_j_();
	}
}
