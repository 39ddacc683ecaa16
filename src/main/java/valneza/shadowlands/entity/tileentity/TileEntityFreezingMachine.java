/*
 * Runs a fuel-powered machine that turns one input item into up to two output stacks per recipe
 * from FreezingMachineRecipes. Each tick, func_73660_a counts the burn time down on both sides. On
 * the server it lights new fuel only when canFreeze passes, advances cookTime to totalCookTime and
 * then calls freezeItem, and it switches the block through BlockFreezingMachine.setState when
 * burning starts or stops. The four numbers behind func_174887_a_ and func_174885_b are what the
 * container mirrors to the client; NBT keeps the stacks and three of those numbers.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.blocks.BlockFreezingMachine;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Slot 0 holds the input, slot 1 the fuel and slots 2 and 3 the two outputs of a freezing recipe.
 */
public class TileEntityFreezingMachine extends TileEntityLockable implements ITickable {
    private final NonNullList<ItemStack> machineItemStacks = NonNullList.<ItemStack>func_191197_a(
            4, ItemStack.field_190927_a);
    /**
     * Ticks left on the lit fuel; any value above zero means the machine is burning.
     */
    private int machineBurnTime;
    /**
     * The burn time the last lit fuel started with, exposed as field 1.
     */
    private int currentItemBurnTime;
    private int cookTime;
    private int totalCookTime = 200;

    public boolean isBurning() {
        return this.machineBurnTime > 0;
    }

    @SideOnly(Side.CLIENT)
    public static boolean isBurning(TileEntityFreezingMachine te) {
        // Reads field 0, which is machineBurnTime, so on the synced client copy this matches
        // isBurning.
        return te.func_174887_a_(0) > 0;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        ItemStackHelper.func_191283_b(compound, this.machineItemStacks);
        this.machineBurnTime = compound.func_74762_e("BurnTime");
        this.cookTime = compound.func_74762_e("CookTime");
        this.totalCookTime = compound.func_74762_e("CookTimeTotal");
        // This value is not saved, so after loading it is the burn time of whatever now sits in
        // the fuel slot, not of the fuel that was burning.
        this.currentItemBurnTime = EnergyItemFuel.getItemBurnTime(this.machineItemStacks.get(ContainerFreezingMachine.SLOT_FUEL));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("BurnTime", this.machineBurnTime);
        compound.func_74768_a("CookTime", this.cookTime);
        compound.func_74768_a("CookTimeTotal", this.totalCookTime);
        ItemStackHelper.func_191282_a(compound, this.machineItemStacks);
        return compound;
    }

    /** called every tick */
    public void func_73660_a() {
        // Taken before the decrement, so a count going from 1 to 0 this tick still registers as a
        // change at the block-state check.
        boolean wasBurning = this.isBurning();
        boolean dirty = false;

        if (this.isBurning()) {
            // The countdown runs on both sides, so the client keeps counting between synced
            // values.
            --this.machineBurnTime;
        }

        if (!this.field_145850_b.field_72995_K) {
            ItemStack stackFuel = this.machineItemStacks.get(ContainerFreezingMachine.SLOT_FUEL);

            // Work goes on while the machine is burning, or when both fuel and input are present;
            // otherwise cook progress decays.
            if (this.isBurning() || !stackFuel.func_190926_b() && !this.machineItemStacks.get(ContainerFreezingMachine.SLOT_INPUT).func_190926_b()) {
                // Fuel is lit only when the recipe fits, so none is burnt for an input that cannot
                // be frozen.
                if (!this.isBurning() && this.canFreeze()) {
                    this.machineBurnTime = EnergyItemFuel.getItemBurnTime(stackFuel);
                    this.currentItemBurnTime = this.machineBurnTime;
                    // A burn time of zero means the stack is not fuel, and nothing is consumed.
                    if (this.isBurning()) {
                        dirty = true;
                        Item item = stackFuel.func_77973_b();
                        stackFuel.func_190918_g(1);
                        // When the last fuel item is used up, the slot takes whatever
                        // getContainerItem returns for that item.
                        if (stackFuel.func_190926_b()) {
                            this.machineItemStacks.set(ContainerFreezingMachine.SLOT_FUEL, item.getContainerItem(stackFuel));
                        }
                    }
                }

                if (this.isBurning() && this.canFreeze()) {
                    ++this.cookTime;
                    // With the default total of 200, an item is produced on the tick cookTime
                    // reaches 200, and progress then restarts at zero.
                    if (this.cookTime >= this.totalCookTime) {
                        this.cookTime = 0;
                        this.freezeItem();
                        dirty = true;
                    }
                }
                else {
                    this.cookTime = 0;
                }
            }
            else if (this.cookTime > 0) {
                // Idle decay is 2 per tick, clamped to the range 0 to totalCookTime, so 5 becomes
                // 3, then 1, then 0.
                this.cookTime = MathHelper.func_76125_a(this.cookTime - 2, 0, this.totalCookTime);
            }

            if (wasBurning != this.isBurning()) {
                dirty = true;
                BlockFreezingMachine.setState(this.isBurning(), this.field_145850_b, this.field_174879_c);
            }
        }

        // Only lit fuel, a finished item or a change in burn state marks the tile dirty; plain
        // cook ticks do not.
        if (dirty) {
            this.func_70296_d();
        }
    }

    /**
     * Each result stack i must fit SLOT_OUTPUT[i]: that slot is empty, or it holds a matching item
     * whose count plus the result's count stays within its max stack size, so 60 plus 5 of an item
     * that stacks to 64 fails. The recipe lookup runs before the empty check, so it must accept an
     * empty stack and return a non-null array with no more entries than SLOT_OUTPUT.
     */
    private boolean canFreeze() {
        ItemStack[] result = FreezingMachineRecipes.INSTANCE.getMachineResult(this.machineItemStacks.get(ContainerFreezingMachine.SLOT_INPUT));
        if (this.machineItemStacks.get(ContainerFreezingMachine.SLOT_INPUT).func_190926_b() || result.length == 0) {
            return false;
        }
        for (int i = 0; i < result.length; i++) {
            ItemStack output = this.machineItemStacks.get(ContainerFreezingMachine.SLOT_OUTPUT[i]);
            if (!output.func_190926_b() && (!output.func_77969_a(result[i])
                    || output.func_190916_E() + result[i].func_190916_E() > output.func_77976_d())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Relies on canFreeze having passed in the same tick: each result goes into an empty output
     * slot or grows the stack already there by its count, and then one input item is used.
     */
    private void freezeItem() {
        ItemStack[] result = FreezingMachineRecipes.INSTANCE.getMachineResult(this.machineItemStacks.get(ContainerFreezingMachine.SLOT_INPUT));
        for (int i = 0; i < result.length; i++) {
            if (this.machineItemStacks.get(ContainerFreezingMachine.SLOT_OUTPUT[i]).func_190926_b()) {
                this.machineItemStacks.set(ContainerFreezingMachine.SLOT_OUTPUT[i], result[i]);
            }
            else {
                this.machineItemStacks.get(ContainerFreezingMachine.SLOT_OUTPUT[i]).func_190917_f(result[i].func_190916_E());
            }
        }
        this.machineItemStacks.get(ContainerFreezingMachine.SLOT_INPUT).func_190918_g(1);
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The machine is usable only while the world still holds this tile at its position and the
        // player is within 8 blocks of the block centre, 64 being that distance squared.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false :
                player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public int func_174890_g() {
        return 4;
    }

    @Override
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return this.machineBurnTime;
            case 1:
                return this.currentItemBurnTime;
            case 2:
                return this.cookTime;
            case 3:
                return this.totalCookTime;
            default:
                return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                this.machineBurnTime = value;
                break;
            case 1:
                this.currentItemBurnTime = value;
                break;
            case 2:
                this.cookTime = value;
                break;
            case 3:
                this.totalCookTime = value;
                break;
        }
    }

    @Override
    public int func_70302_i_() {
        return this.machineItemStacks.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : this.machineItemStacks) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.machineItemStacks.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // An out-of-range index, an empty slot or a count of zero or less gives the empty stack;
        // otherwise up to count items are split off the slot.
        return index >= 0 && index < this.func_70302_i_() && !this.func_70301_a(index).func_190926_b() && count > 0 ? this.func_70301_a(
                index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // The stack that was there is returned, and the slot is left empty.
        ItemStack removed = this.func_70301_a(index);
        this.func_70299_a(index, ItemStack.field_190927_a);
        return removed;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.machineItemStacks.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // The outputs never accept insertion, and the fuel slot takes only fuel.
        if (index > ContainerFreezingMachine.SLOT_FUEL) {
            return false;
        }
        // The input slot accepts any stack.
        return index == ContainerFreezingMachine.SLOT_INPUT || EnergyItemFuel.isFuel(stack);
    }

    @Override
    public void func_174888_l() {
        // Each slot is reset to the empty stack, and the list keeps its four entries.
        this.machineItemStacks.clear();
    }

    @Override
    public String func_70005_c_() {
        return "container.freezing_machine";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerFreezingMachine(playerInventory, this);
    }

    @Override
    public String func_174875_k() {
        return "shadowlands:freezing_machine";
    }
}
