/*
 * Player placement into this slot is checked through func_75214_a, which defers to
 * EnergyItemFuel.isFuel, the same test TileEntityFreezingMachine.func_94041_b applies to its fuel
 * slot.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.machine.EnergyItemFuel;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Fuel slot that only takes what EnergyItemFuel counts as fuel.
 */
public class SlotFreezingMachineFuel extends Slot {

	public SlotFreezingMachineFuel(IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
		super(inventoryIn, slotIndex, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return EnergyItemFuel.isFuel(stack);
	}
}
