package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.gui.SlotFreezingMachineFuel;
import valneza.shadowlands.machine.EnergyItemFuel;

import java.util.Arrays;
import java.util.List;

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
 * Container for the altar. Slots 0-8 are the inputs, 9 the fuel and 10 the output, then 27
 * main-inventory slots (11-37) and 9 hotbar slots (38-46).
 */
public class ContainerAltarCenter extends Container {
    public static final List<Integer> SLOT_INPUT = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);
    public static final int SLOT_FUEL = 9;
    public static final int SLOT_OUTPUT = 10;
    private final IInventory tileAltar;
    private final int[] fields = new int[4];

    public ContainerAltarCenter(InventoryPlayer playerInventory, TileEntityAltarCenter altar) {
        this.tileAltar = altar;
        for (int i : SLOT_INPUT) {
            this.func_75146_a(new Slot(this.tileAltar, i, 8 + i % 3 * 18, 17 + i / 3 * 18));
        }
        this.func_75146_a(new SlotFreezingMachineFuel(this.tileAltar, SLOT_FUEL, 116, 50));
        this.func_75146_a(new Slot(this.tileAltar, SLOT_OUTPUT, 92, 21));

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        listener.func_175173_a(this, this.tileAltar);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // Field ids: 0 energy time left, 1 energy time of the current fuel, 2 progress, 3 total
        // process time.
        for (int id = 0; id < this.fields.length; ++id) {
            int value = this.tileAltar.func_174887_a_(id);
            if (this.fields[id] != value) {
                for (IContainerListener listener : this.field_75149_d) {
                    listener.func_71112_a(this, id, value);
                }
                this.fields[id] = value;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        this.tileAltar.func_174885_b(id, data);
    }

    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.tileAltar.func_70300_a(playerIn);
    }

    /**
     * Altar slots empty into the player inventory. Player items go to the fuel slot if they are
     * fuel, and otherwise or for the rest to the inputs.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int indexToShift) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(indexToShift);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (indexToShift <= SLOT_OUTPUT) {
                if (!this.func_75135_a(itemstack1, SLOT_OUTPUT + 1, SLOT_OUTPUT + 37, true)) {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!(EnergyItemFuel.isFuel(itemstack1) && this.func_75135_a(itemstack1, SLOT_FUEL, SLOT_FUEL + 1, false))
                    && !this.func_75135_a(itemstack1, 0, SLOT_INPUT.size(), false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else {
                slot.func_75218_e();
            }

            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, itemstack1);
        }

        return itemstack;
    }
}
