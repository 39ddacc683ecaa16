package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.items.food.IEnergyItemMutable;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for the energy generator. Slots 0-8 hold the items to charge, then 27 main-inventory
 * slots (9-35) and 9 hotbar slots (36-44).
 */
public class ContainerEnergyGenerator extends ContainerMachine {

    public ContainerEnergyGenerator(InventoryPlayer playerInventory, TileEntityEnergyGenerator generator) {
        super(generator);
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                this.func_75146_a(new Slot(this.tileMachine, j + i * 3, 62 + j * 18, 17 + i * 18));
            }
        }
        this.addPlayerSlots(playerInventory);
    }

    /**
     * Generator slots empty into the player inventory; energy items from the player go into the
     * generator.
     */
    @Override
    protected boolean moveStack(ItemStack stack, int index) {
        if (index < 9) {
            return this.func_75135_a(stack, 9, 45, true);
        }
        return stack.func_77973_b() instanceof IEnergyItemMutable && this.func_75135_a(stack, 0, 9, false);
    }
}
