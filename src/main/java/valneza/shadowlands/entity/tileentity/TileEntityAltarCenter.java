/*
 * Runs an altar block that burns fuel to turn the items in its input slots into a recipe result,
 * holding eleven item slots plus four timers. Each tick, update refuels from the fuel slot when
 * the altar is unpowered and the inputs match a recipe, advances processTime, and calls smeltItem
 * once processTime reaches totalProcessTime. totalProcessTime comes from the AltarLevel found at
 * the block's position. The four timers are saved to and loaded from NBT, and sent to the GUI
 * through the numbered field getters and setters. Automation reaches the slots through sided item
 * handlers, which use the face slot tables and the insert and extract rules near the end.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.altar.AltarLevel;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipes;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class TileEntityAltarCenter extends TileEntityLockable implements
        ITickable, ISidedInventory {
    /**
     * Eleven slots, each starting empty; the container's SLOT_INPUT, SLOT_FUEL and SLOT_OUTPUT
     * constants index into this list.
     */
    private final NonNullList<ItemStack> machineItemStacks = NonNullList.<ItemStack>func_191197_a(
            11, ItemStack.field_190927_a);
    private String customName;
    /**
     * Counts down once per tick only while processTime is above zero, so an idle altar keeps its
     * remaining charge.
     */
    private int machineEnergyTime; // how long before we need new fuel
    /**
     * Burn time of the fuel item that was last loaded; it is not read back from NBT but recomputed
     * on load from whatever is in the fuel slot.
     */
    private int itemEnergyTime; // used to update the progress bar
    /**
     * Ticks one item needs; zero means not yet looked up, which makes the next update fetch it.
     */
    private int totalProcessTime;
    private int processTime; // how long current item has been processing for

    /** cache the total process time from the AltarLevel at this altar's position */
    private void setTotalProcessTime() {
        // Both setTotalProcessTime and smeltItem call this, so the speed tracks changes to the
        // surrounding altar structure.
        AltarLevel level = AltarRecipes.INSTANCE.getAltarLevel(func_145831_w(),
                this.func_174877_v());

        totalProcessTime = level.getAltarSpeed();
    }

    public int getTotalProcessTime() {
        return totalProcessTime;
    }

    // exposes the sided item handlers below
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
                || super.hasCapability(capability, facing);
    }

    /**
     * Three wrappers built once and handed out by getCapability below; the side wrapper is made
     * for WEST but serves all four horizontal faces.
     */
    IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
    IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
    IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // Only a non-null face gets a wrapper; a null face falls through to the superclass.
        if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            if (facing == EnumFacing.DOWN)
                return (T) handlerBottom;
            else if (facing == EnumFacing.UP)
                return (T) handlerTop;
            else
                return (T) handlerSide;
        }
        return super.getCapability(capability, facing);
    }

    /** Returns true if this thing is named */
    public boolean func_145818_k_() {
        // A null or empty name both count as unnamed, so the translated default name is used
        // instead.
        return customName != null && !customName.isEmpty();
    }

    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return (this.func_145818_k_() ? new TextComponentString(
                customName)
                : new TextComponentTranslation("container.altar_center", new Object[0]));
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // Slot contents are restored before the fuel slot is read on the next step, because
        // itemEnergyTime is worked out from that stack.
        ItemStackHelper.func_191283_b(compound, this.machineItemStacks);

        this.processTime = compound.func_74762_e("ProcessTime");

        this.itemEnergyTime = EnergyItemFuel.getItemBurnTime(this.machineItemStacks.get(ContainerAltarCenter.SLOT_FUEL));

        this.machineEnergyTime = compound.func_74762_e("MachineEnergyTime");

        this.totalProcessTime = compound.func_74762_e("TotalProcessTime");

        // Type id 8 is the NBT string tag, so a CustomName key stored with any other type is
        // ignored.
        if (compound.func_150297_b("CustomName", 8)) {
            this.setCustomName(compound.func_74779_i("CustomName"));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        compound.func_74768_a("ProcessTime", this.processTime);
        compound.func_74768_a("MachineEnergyTime", this.machineEnergyTime);
        compound.func_74768_a("TotalProcessTime", this.totalProcessTime);
        ItemStackHelper.func_191282_a(compound, this.machineItemStacks);

        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
        return compound;
    }

    public boolean isPowered() {
        return this.machineEnergyTime > 0;
    }

    @SideOnly(Side.CLIENT)
    public static boolean isBurning(TileEntityAltarCenter te) {
        // Field 0 is machineEnergyTime, so on the client this is true while the synced charge is
        // above zero.
        return te.func_174887_a_(0) > 0;
    }

    public List<ItemStack> getInput() {
        // Keeps SLOT_INPUT order and includes empty stacks, so recipe lookup and consumption see
        // every input slot by position.
        List<ItemStack> input = new ArrayList<>();
        for (int i : ContainerAltarCenter.SLOT_INPUT) {
            input.add(this.machineItemStacks.get(i));
        }
        return input;
    }

    /** called every tick */
    public void func_73660_a() {

        // Kept so that, on the server, a switch between powered and unpowered marks the block
        // dirty even if nothing else changed.
        boolean wasPowered = this.isPowered();
        boolean dirty = false;

        // cache the total process time from the AltarLevel;
        // refreshed when unset and every 40 ticks of machine burn time while processing
        if (this.totalProcessTime == 0 || (this.processTime > 0 && this.machineEnergyTime%40 == 0)) {
            this.setTotalProcessTime();
        }

        // burn energy while processing
        if (this.isPowered() && this.processTime > 0) {
            // This runs on both client and server, so the client's copy also counts down between
            // syncs.
            this.machineEnergyTime--;
        }

        if (!this.field_145850_b.field_72995_K) {
            ItemStack stackFuel = this.machineItemStacks
                    .get(ContainerAltarCenter.SLOT_FUEL);

            // don't start a fresh process if there is no fuel or no inputs
            if (!this.isPowered() && (stackFuel.func_190926_b() || this.isInputEmpty())) {

                if (!this.isPowered() && this.processTime > 0) {
                    // Progress falls by 2 per tick and is clamped to zero; for example 5 becomes
                    // 3, then 1, then 0.
                    this.processTime = MathHelper.func_76125_a(processTime - 2,
                            0, this.getTotalProcessTime());
                }
            }

            else {
                // fuel up the machine

                if (!this.isPowered() && this.canProcessInput()) {
                    // switch on fuel after feeding, if an output exists
                    this.machineEnergyTime = EnergyItemFuel.getItemBurnTime(stackFuel);
                    // If the item in the fuel slot has no burn time, the charge stays at zero and
                    // nothing is consumed.
                    this.itemEnergyTime = this.machineEnergyTime;
                    if (this.isPowered()) {
                        dirty = true;
                        if (!stackFuel.func_190926_b()) {
                            // SPEND the ITEM
                            Item item = stackFuel.func_77973_b();
                            // Exactly one fuel item is used for each refuel.
                            stackFuel.func_190918_g(1);
                            if (stackFuel.func_190926_b()) {
                                // swap in the fuel's container item
                                ItemStack containerItem = item
                                        .getContainerItem(stackFuel);
                                // Stores whatever getContainerItem returns for the used-up fuel in
                                // the fuel slot, so it can hold an empty stack or a leftover item.
                                this.machineItemStacks.set(ContainerAltarCenter.SLOT_FUEL, containerItem);
                            }
                        }
                    }
                }

                // Advances by one tick; for example with totalProcessTime 200, smeltItem runs on
                // the 200th powered tick and progress restarts at 0.
                if (this.isPowered() && this.canProcessInput()) {
                    //Main processing
                    ++this.processTime;

                    if (this.processTime >= this.getTotalProcessTime()) {
                        this.processTime = 0;
                        this.smeltItem();
                        dirty = true;
                    }
                }
                else {
                    // Losing charge or the recipe drops progress to zero at once, unlike the
                    // gradual decay in the unpowered branch above.
                    this.processTime = 0;
                }
            }

            if (wasPowered != this.isPowered()) {
                dirty = true;
            }
        }

        if (dirty) {
            // Marks the block as changed so the world saves it.
            this.func_70296_d(); //tell the world that the info is updated
        }
    }

    /** consumes the recipe inputs and places the result and any container items */
    public void smeltItem() {

        // Refreshed before crafting so the next item uses the altar's current speed.
        this.setTotalProcessTime();

        if (this.canProcessInput()) {
            AltarRecipe recipe = AltarRecipes.INSTANCE.getAltarResult(
                    getInput(),
                    this.field_145850_b, this.field_174879_c);
            ItemStack currentOutput = this.machineItemStacks.get(ContainerAltarCenter.SLOT_OUTPUT);
            List<ItemStack> input = this.getInput();
            if (recipe != null) {

                try {

                    // The recipe contents are consumed from the input stacks here, before the
                    // output slot is checked, and any container items left over are returned for
                    // placing back.
                    List<ItemStack> containerItems = AltarRecipes.INSTANCE.consumeRecipeContents(recipe, input);

                    boolean output = true;

                    if (recipe.hasEvent()) {

                        // An event can turn off the item output; it runs whether or not an item is
                        // produced.
                        output = recipe.getEvent().doOutputItem();
                        recipe.getEvent().executeEvent(this.field_145850_b, this.field_174879_c);
                    }

                    if (output) {

                        if (currentOutput.func_190926_b()) {

                            // A copy is stored, so later growth of the slot does not change the
                            // recipe's own result stack.
                            this.machineItemStacks.set(ContainerAltarCenter.SLOT_OUTPUT,
                                    recipe.getResult().func_77946_l());
                        }
                        else if (currentOutput.func_77973_b() == recipe.getResult().func_77973_b()) {

                            // Adds the result's whole count, which canProcessInput already checked
                            // fits under the stack limit.
                            currentOutput.func_190917_f(recipe.getResult().func_190916_E()); // results may have multiple items
                        }
                        else {
                            // output slot holds a different item
                            return;
                        }

                        if (!containerItems.isEmpty()) {

                            for (ItemStack containerStack : containerItems) {

                                // deposit into the first empty or matching input slot
                                boolean addedStack = false;

                                // Each container item goes into the first input slot that is
                                // empty, or that holds the same item with equal tags and room for
                                // the whole count.
                                for (int i : ContainerAltarCenter.SLOT_INPUT) {

                                    if (this.machineItemStacks.get(i).func_190926_b()) {
                                        this.machineItemStacks.set(i, containerStack);
                                        addedStack = true;
                                        break;
                                    }
                                    else if (this.machineItemStacks.get(i).func_77969_a(containerStack)
                                            && ItemStack.func_77970_a(this.machineItemStacks.get(i), containerStack)
                                            && this.machineItemStacks.get(i).func_190916_E() + containerStack.func_190916_E()
                                            <= this.machineItemStacks.get(i).func_77976_d()) {
                                        this.machineItemStacks.get(i).func_190917_f(
                                                containerStack.func_190916_E());
                                        addedStack = true;
                                        break;
                                    }
                                }

                                if (!addedStack) {
                                    // A container item with no free slot is logged and not kept.
                                    ShadowLandsMod.logger.warn("altar lost container item " + containerStack);
                                }
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Any exception from consumption, the event or output handling is logged, and
                    // the tick goes on.
                    ShadowLandsMod.logger.error(ex);
                }
            }
        }
    }

    public boolean isInputEmpty() {
        for (int i : ContainerAltarCenter.SLOT_INPUT) {
            if (!this.machineItemStacks.get(ContainerAltarCenter.SLOT_INPUT.get(i)).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    private boolean canProcessInput() {
        // Empty inputs never craft, which skips the recipe lookup.
        if (this.isInputEmpty()) {
            return false;
        }
        else {
            AltarRecipe result = AltarRecipes.INSTANCE.getAltarResult(
                    this.getInput(),
                    this.field_145850_b, this.field_174879_c);
            // A recipe must exist and give a non-empty result; its count must fit in the output
            // slot.
            if (result != null && !result.getResult().func_190926_b()) {
                ItemStack output = this.machineItemStacks.get(ContainerAltarCenter.SLOT_OUTPUT);
                if (output.func_190926_b()) {
                    return true;
                }
                else if (!output.func_77969_a(result.getResult())) {
                    return false;
                }
                else {
                    // For example 60 in the output slot plus a result of 4 gives 64, which fits a
                    // limit of 64; a result of 5 does not.
                    int res = output.func_190916_E() + result.getResult().func_190916_E();
                    return res <= output.func_77976_d();
                }
            }

            return false;
        }
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the tile entity at its position and the player is
        // within 8 blocks of the block's centre, since 64 is 8 squared.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false :
                player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public int func_174890_g() {
        // Ids 0 to 3 match the cases in the getter and setter below.
        return 4; // four synced fields, including process progress
    }

    @Override
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                // Id 0 is the current charge, 1 the loaded fuel's burn time, 2 progress and 3 the
                // ticks needed.
                return this.machineEnergyTime;
            case 1:
                return this.itemEnergyTime;
            case 2:
                return this.processTime;
            case 3:
                return this.totalProcessTime;
            default:
                // Unknown ids read as zero.
                return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                this.machineEnergyTime = value;
                break;
            case 1:
                this.itemEnergyTime = value;
                break;
            case 2:
                this.processTime = value;
                break;
            case 3:
                this.totalProcessTime = value;
                // Unknown ids are ignored.
                break;
        }
    }

    //INTERFACE ISidedInventory
    private static final int[] SLOTS_TOP = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    /**
     * Downward access reaches only slot 10.
     */
    private static final int[] SLOTS_BOTTOM = new int[] { 10 };
    /**
     * Every horizontal face shares this single-slot table.
     */
    private static final int[] SLOTS_SIDES = new int[] { 9 };

    @Override
    public int func_70302_i_() {

        // Always eleven, the size fixed when the list is created.
        return this.machineItemStacks.size();
    }

    @Override
    public boolean func_191420_l() {
        // True only when all eleven slots are empty.
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            if (!this.machineItemStacks.get(i).func_190926_b()) {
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
        // Takes up to count items out of the slot; an out-of-range index, an empty slot or a count
        // of zero or less gives an empty stack.
        return index >= 0 && index < this.func_70302_i_() && !this.func_70301_a(index).func_190926_b() && count > 0 ? this.func_70301_a(
                index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // Out-of-range indexes return an empty stack instead of throwing.
        if (index >= 0 && index < this.func_70302_i_()) {
            ItemStack removed = this.func_70301_a(index);
            this.func_70299_a(index, ItemStack.field_190927_a);
            return removed;
        }
        else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Stores the given stack directly, with no validity or size check.
        this.machineItemStacks.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        // The item limit for each slot.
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
        // No item may be put in the output slot; only fuel is accepted in the fuel slot, and any
        // item in the others.
        if (index == ContainerAltarCenter.SLOT_OUTPUT) {
            return false;
        }
        else if (index == ContainerAltarCenter.SLOT_FUEL) {
            return EnergyItemFuel.isFuel(stack);
        }

        return true;
    }

    public void func_174888_l() {
        // Empties every slot, leaving the timers as they are.
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            this.machineItemStacks.set(i, ItemStack.field_190927_a);
        }
    }

    @Override
    public String func_70005_c_() {
        // Gives the raw translation key when unnamed, while the display-name method wraps that
        // same key in a translated component.
        return this.func_145818_k_() ? this.customName : "container.altar_center";
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // DOWN gets the bottom table, UP the top table, and every other face the side table.
        if (side == EnumFacing.DOWN) {
            return SLOTS_BOTTOM;
        }
        else {
            return side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES;
        }
    }

    @Override
    public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction) {
        // Insertion ignores the face and follows only the per-slot rules above.
        return this.func_94041_b(index, stack);
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Slots 0 and 1 cannot be pulled out from below; everything else can be taken from any
        // face.
        if (direction == EnumFacing.DOWN && (index == 1 || index == 0)) {

            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory,
            EntityPlayer playerIn) {
        // Builds the container that shows this inventory to a player.
        return new ContainerAltarCenter(playerInventory, this);
    }

    @Override
    public String func_174875_k() {
        // GUI id string returned to the game's GUI handling.
        return "shadowlands:altar_center";
    }

    public int getMachineEnergyTime() {
        return this.machineEnergyTime;
    }

    public int getProcessTime() {
        return this.processTime;
    }
}
