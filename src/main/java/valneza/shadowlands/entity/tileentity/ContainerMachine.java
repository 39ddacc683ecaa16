/*
 * Base for machine containers: a subclass adds its machine slots, then calls addPlayerSlots, and
 * supplies moveStack for shift-clicks. The fields array caches the machine's numeric fields, so
 * func_75142_b sends listeners only the values that changed, while func_75132_a gives a new
 * listener every value at once. On the client, func_75137_b writes each received value straight
 * into the machine, where the screen reads it back through func_174887_a_.
 */
package valneza.shadowlands.entity.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A machine's slots come first, then 27 main-inventory slots and 9 hotbar slots; the machine's
 * fields are sent to the listeners when they change.
 */
public abstract class ContainerMachine extends Container {
    protected final IInventory tileMachine;
    /**
     * Holds the last value sent for each field id, sized once from the machine's field count.
     * Entries start at zero, so a field that stays zero is never sent by the change loop.
     */
    private final int[] fields;

    protected ContainerMachine(IInventory machine) {
        this.tileMachine = machine;
        this.fields = new int[machine.func_174890_g()];
    }

    /**
     * Main rows use inventory indices 9 to 35 at y 84, 102 and 120, and the hotbar uses indices 0
     * to 8 at y 142; x is 8 plus 18 per column, so row 1, column 2 gives index 20 at (44, 102).
     */
    protected void addPlayerSlots(InventoryPlayer playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
        }
    }

    /**
     * Moves a shift-clicked stack out of the slot at index; false when it could not move.
     */
    protected abstract boolean moveStack(ItemStack stack, int index);

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        listener.func_175173_a(this, this.tileMachine);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        for (int id = 0; id < this.fields.length; ++id) {
            int value = this.tileMachine.func_174887_a_(id);
            if (this.fields[id] != value) {
                for (IContainerListener listener : this.field_75149_d) {
                    listener.func_71112_a(this, id, value);
                }
                // The value is cached after sending so the same value is not sent again next tick.
                this.fields[id] = value;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        this.tileMachine.func_174885_b(id, data);
    }

    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.tileMachine.func_70300_a(playerIn);
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int indexToShift) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(indexToShift);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // moveStack shrinks the slot's own stack in place, while the copy keeps the original
            // count for the comparison below.
            if (!this.moveStack(itemstack1, indexToShift)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else {
                slot.func_75218_e();
            }

            // An unchanged count, say 16 before and 16 after, means nothing moved, so the empty
            // stack is returned.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, itemstack1);
        }

        return itemstack;
    }
}
