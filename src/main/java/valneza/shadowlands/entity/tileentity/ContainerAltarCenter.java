package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.gui.SlotFreezingMachineFuel;
import valneza.shadowlands.machine.EnergyItemFuel;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for the altar. Slots 0-8 are the inputs, 9 the fuel and 10 the output, then 27
 * main-inventory slots (11-37) and 9 hotbar slots (38-46).
 */
public class ContainerAltarCenter extends ContainerMachine {
    public static final List<Integer> SLOT_INPUT = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);
    public static final int SLOT_FUEL = 9;
    public static final int SLOT_OUTPUT = 10;

    public ContainerAltarCenter(InventoryPlayer playerInventory, TileEntityAltarCenter altar) {
        super(altar);
        for (int i : SLOT_INPUT) {
            this.func_75146_a(new Slot(this.tileMachine, i, 8 + i % 3 * 18, 17 + i / 3 * 18));
        }
        this.func_75146_a(new SlotFreezingMachineFuel(this.tileMachine, SLOT_FUEL, 116, 50));
        this.func_75146_a(new Slot(this.tileMachine, SLOT_OUTPUT, 92, 21));
        this.addPlayerSlots(playerInventory);
    }

    /**
     * Altar slots empty into the player inventory. Player items go to the fuel slot if they are
     * fuel, and otherwise or for the rest to the inputs.
     */
    @Override
    protected boolean moveStack(ItemStack stack, int index) {
        if (index <= SLOT_OUTPUT) {
            return this.func_75135_a(stack, SLOT_OUTPUT + 1, SLOT_OUTPUT + 37, true);
        }
        return EnergyItemFuel.isFuel(stack) && this.func_75135_a(stack, SLOT_FUEL, SLOT_FUEL + 1, false)
                || this.func_75135_a(stack, 0, SLOT_INPUT.size(), false);
    }
}
