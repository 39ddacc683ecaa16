/*
 * Backs the freezing machine screen. It lays out four machine slots (input, fuel and two outputs)
 * above the player's inventory, copies four integer fields from the machine to each watching
 * client, and routes shift-clicked stacks. On the server, each field is compared with a cached
 * copy at every sync, and only changed values are sent. On the client, received values are written
 * straight back into the machine inventory. Shift-click uses fixed container indices, so the order
 * in which the constructor registers slots must match the ranges used in the transfer method.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.gui.SlotFreezingMachineFuel;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerFreezingMachine extends Container {
	/**
	 * The machine's inventory, used both for the slots and as the source of the synced field
	 * values.
	 */
	private final IInventory tileMachine;
    /**
     * These four fields hold the last values sent to listeners. The sync method's comparisons show
     * the field ids: 0 is machine burn time, 1 is current item burn time, 2 is cook time and 3 is
     * total cook time.
     */
    private int cookTime;
    private int totalCookTime;
    private int machineBurnTime;
    private int currentItemBurnTime;

    public static final int SLOT_INPUT = 0;
    public static final int SLOT_FUEL = 1;
    /**
     * Slots 0 to 3 belong to the machine, so player slots start at container index 4.
     */
    public static final int SLOT_OUTPUT[] = new int[] {2, 3};

    public ContainerFreezingMachine(InventoryPlayer playerInventory, TileEntityFreezingMachine machine) {
        this.tileMachine = machine;
        this.func_75146_a(new Slot(this.tileMachine, SLOT_INPUT, 26, 11));
        this.func_75146_a(new SlotFreezingMachineFuel(this.tileMachine, SLOT_FUEL, 26, 59));
        this.func_75146_a(new Slot(this.tileMachine, SLOT_OUTPUT[0], 81, 36));
        this.func_75146_a(new Slot(this.tileMachine, SLOT_OUTPUT[1], 97, 36));

        // Main player inventory: inventory indices 9 to 35 become container indices 4 to 30, in
        // rows of nine spaced 18 pixels apart.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Hotbar: inventory indices 0 to 8 become container indices 31 to 39.
        for (int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
        }
    }

    /**
     * Adds the listener to the list of listeners to be notified of this Container's progress data.
     */
    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // A new listener gets every current field value at once, because the change checks below
        // only send values that differ from the cache.
        listener.func_175173_a(this, this.tileMachine);
    }

    /**
     * Looks for changes made in the container, sends them to every listener.
     */
    @Override
    public void func_75142_b() {
        super.func_75142_b();

        for (int i = 0; i < this.field_75149_d.size(); ++i) {
            IContainerListener icontainerlistener = this.field_75149_d.get(i);

            if (this.cookTime != this.tileMachine.func_174887_a_(2))
                icontainerlistener.func_71112_a(this, 2, this.tileMachine.func_174887_a_(2));

            if (this.machineBurnTime != this.tileMachine.func_174887_a_(0))
                icontainerlistener.func_71112_a(this, 0, this.tileMachine.func_174887_a_(0));

            if (this.currentItemBurnTime != this.tileMachine.func_174887_a_(1))
                icontainerlistener.func_71112_a(this, 1, this.tileMachine.func_174887_a_(1));

            if (this.totalCookTime != this.tileMachine.func_174887_a_(3))
                icontainerlistener.func_71112_a(this, 3, this.tileMachine.func_174887_a_(3));
        }

        // The cache is refreshed only after every listener has been checked, so each listener is
        // compared against the same previous values; refreshing inside the loop would leave later
        // listeners without the update.
        this.cookTime = this.tileMachine.func_174887_a_(2);
        this.machineBurnTime = this.tileMachine.func_174887_a_(0);
        this.currentItemBurnTime = this.tileMachine.func_174887_a_(1);
        this.totalCookTime = this.tileMachine.func_174887_a_(3);
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        // On the client, a field value from the server is stored into the local machine inventory
        // under the same id, so the screen can draw progress.
        this.tileMachine.func_174885_b(id, data);
    }

    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.tileMachine.func_70300_a(playerIn);
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int indexToShift) {
        ItemStack itemstack = ItemStack.field_190927_a;
        
        Slot slot = this.field_75151_b.get(indexToShift);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Output slots 2 and 3 move into player slots 4 to 39, filled from the end so the
            // hotbar comes first. The fuel and input slots move into the same range, filled from
            // the start.
            if (indexToShift != SLOT_OUTPUT[0] && indexToShift != SLOT_OUTPUT[1]) {
                if (indexToShift != SLOT_FUEL && indexToShift != SLOT_INPUT) {
                    // From the player's inventory, an item with a freezing recipe goes only to the
                    // input slot. If that slot cannot take it, the stack stays put rather than
                    // falling through to the later branches.
                    if (FreezingMachineRecipes.INSTANCE.getMachineResult(itemstack1).length != 0) {
                        if (!this.func_75135_a(itemstack1, SLOT_INPUT, 1, false)) {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if (EnergyItemFuel.isFuel(itemstack1)) {
                        // Fuel merges into the range 1 to 2 with the end exclusive, which is just
                        // the fuel slot.
                        if (!this.func_75135_a(itemstack1, SLOT_FUEL, SLOT_OUTPUT[0], false)) {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if (indexToShift >= SLOT_OUTPUT[1] + 1 && indexToShift < SLOT_OUTPUT[1] + 28) {
                        // Any other item swaps sections: indices 4 to 30 move to the hotbar at 31
                        // to 39, and the hotbar moves back to 4 to 30.
                        if (!this.func_75135_a(itemstack1, SLOT_OUTPUT[1] + 28, SLOT_OUTPUT[1] + 37, false)) {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if (indexToShift >= SLOT_OUTPUT[1] + 28 && indexToShift < SLOT_OUTPUT[1] + 37) {
                        if (!this.func_75135_a(itemstack1, SLOT_OUTPUT[1] + 1, SLOT_OUTPUT[1] + 28, false)) {
                            return ItemStack.field_190927_a;
                        }
                    }
                }
                else if (!this.func_75135_a(itemstack1, SLOT_OUTPUT[1] + 1, 40, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            else {
                if (!this.func_75135_a(itemstack1, SLOT_OUTPUT[1] + 1, SLOT_OUTPUT[1] + 37, true)) {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(itemstack1, itemstack);
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and returning empty stops the caller from
            // repeating the transfer.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, itemstack1);
        }

        return itemstack;
    }
	
}
