package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.items.food.IEnergyItemMutable;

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
 * Container for the energy generator. Slots 0-8 hold the items to charge, then 27 main-inventory
 * slots (9-35) and 9 hotbar slots (36-44).
 */
public class ContainerEnergyGenerator extends Container {
    private final IInventory tileGenerator;
    private final int[] fields = new int[4];

    public ContainerEnergyGenerator(InventoryPlayer playerInventory, TileEntityEnergyGenerator generator) {
        this.tileGenerator = generator;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                this.func_75146_a(new Slot(this.tileGenerator, j + i * 3, 62 + j * 18, 17 + i * 18));
            }
        }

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
        listener.func_175173_a(this, this.tileGenerator);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // Field ids: 0 cooldown, 1 stored energy, 2 last production, 3 radius.
        for (int id = 0; id < this.fields.length; ++id) {
            int value = this.tileGenerator.func_174887_a_(id);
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
        this.tileGenerator.func_174885_b(id, data);
    }

    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.tileGenerator.func_70300_a(playerIn);
    }

    /**
     * Generator slots empty into the player inventory; energy items from the player go into the
     * generator.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int indexToShift) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(indexToShift);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (indexToShift < 9) {
                if (!this.func_75135_a(itemstack1, 9, 45, true)) {
                    return ItemStack.field_190927_a;
                }
            }
            else if (!(itemstack1.func_77973_b() instanceof IEnergyItemMutable) || !this.func_75135_a(itemstack1, 0, 9, false)) {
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
