package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.generator.GeneratorLevel;
import valneza.shadowlands.machine.generator.ShadowEnergyGenerator;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityEnergyGenerator extends TileEntityLockable implements ITickable, ISidedInventory
{
    private final NonNullList<ItemStack> machineItemStacks = NonNullList.<ItemStack>func_191197_a(9, ItemStack.field_190927_a);
    private int productionCooldown;
    private int storedEnergy;
    private int lastProduction;
    private int lastRadius;

    private String customName;

    public TileEntityEnergyGenerator()
    {
    }

    /**
     * <p>
     * Like the old updateEntity(), except more generic.
     */
    public void func_73660_a()
    {
        if (productionCooldown > 0) productionCooldown--;
        if (productionCooldown == 0)
        {
            // Production and charging run together only when the countdown reaches zero. A fresh
            // or freshly loaded cooldown of 0 fires on the first tick, and then the countdown
            // waits 200 to 280 ticks.
            produceEnergy();
            outputEnergy();
            setCooldown(field_145850_b.field_73012_v);
        }
    }

    //this sets a random cooldown like:
    //200, 220, 240, 260, 280
    private void setCooldown(Random random)
    {
        productionCooldown = 200 + random.nextInt(5) * 20;
    }

    private void produceEnergy()
    {
        // every energy source in range is checked and their energy is added together
        lastProduction = 0;

        GeneratorLevel level = ShadowEnergyGenerator.getRadiusAndFreezing(field_145850_b, field_174879_c);

        // An unusable level is only logged. The scan below still runs with whatever radius the
        // level reports.
        if (!level.isUseable())
        {
            ShadowLandsMod.logger.info("generator has no sources - not usable");
        }

        lastRadius = level.getRadius();

        //now, time to check a square around the generator and see how many energy sources we can find

        // the freezing modifies
        float freezingModifier = Math.max(10f + level.getFreezingValue(), 1f);
        // This scans a square of (2r+1)² columns centred on the generator, including its own
        // column. A radius of 2 gives 25 columns, and 0 gives one.
        for (int i = 0 - lastRadius; i <= lastRadius; i++)
        {
            for (int j = 0 - lastRadius; j <= lastRadius; j++)
            {
                // This will find the top block at this X/Z offset from the generator
                BlockPos currentPos = StructureUtil.getTopBlockEnergyGenerator(field_145850_b, new BlockPos(field_174879_c.func_177958_n() + i, field_174879_c.func_177956_o() - 1, field_174879_c.func_177952_p() + j));

                // The value is summed below even when it is not positive, so a negative source
                // lowers the total.
                int tempProduction = ShadowEnergyGenerator.getEnergy(currentPos, field_145850_b);
                if (tempProduction > 0)
                {
                    field_145850_b.func_175688_a(EnumParticleTypes.SPELL_MOB, (double) currentPos.func_177958_n() + 0.5D, (double) currentPos.func_177956_o() + 0.5D, (double) currentPos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);

                    if (!field_145850_b.field_72995_K)
                    {
                        // Anything created here is server-side only
                        // this gives a small chance that the energy source will infect the sand around it
                        // the stronger the energy source the more likely this is to happen
                        float chanceBlockEvent = tempProduction / freezingModifier + 0.1F;
                        if (field_145850_b.field_73012_v.nextFloat() < chanceBlockEvent)
                        {
                            // The check looks at the block under the found position, not the found
                            // block itself.
                            if (field_145850_b.func_180495_p(currentPos.func_177977_b()).func_177230_c() != ModBlocks.INFESTED_SAND)
                                field_145850_b.func_175656_a(currentPos.func_177977_b(), ModBlocks.INFESTED_SAND.func_176223_P());
                            else
                            {
                                // already infested sand may trigger an event, which halves this source's output
                                if (ShadowEnergyGenerator.eventAtInfestedBlock(field_145850_b, currentPos, field_145850_b.field_73012_v, tempProduction))
                                    tempProduction *= 0.5f;
                            }
                        }
                    }
                }
                // Only the server sums production. The client side gets the particles and keeps
                // lastProduction at 0 from the reset above.
                if (!field_145850_b.field_72995_K)
                {
                    // Add production to the global production value
                    lastProduction += tempProduction;
                }
            }
        } //end of for loop to loop through blocks

        // if we are serverside, then check for random events!
        if (!field_145850_b.field_72995_K)
        {
            // The int is scaled and truncated: a sum of 25 gives 2, and any sum under 10 gives 0.
            lastProduction *= 0.1F;
            // The result is ignored, and lastProduction is passed as a copy, so only the call's
            // own side effects count here.
            if (ShadowEnergyGenerator.eventAtOutput(field_145850_b, field_174879_c, field_145850_b.field_73012_v, lastProduction, level.getFreezingValue()))
            {
            }

            // Negative sources can pull the total below zero. Clamping means a cycle never drains
            // storedEnergy.
            if (lastProduction < 0) lastProduction = 0;


            storedEnergy += lastProduction;
            func_70296_d();
            ShadowLandsMod.logger.info("production amount: " + lastProduction + ", radius: " + lastRadius + ", freeze: " + level.getFreezingValue() + ", total: " + storedEnergy);
        }
    }

    /**
     * This runs right after produceEnergy, so energy made this cycle can be handed out in the same
     * cycle.
     */
    private void outputEnergy()
    {
        if (field_145850_b.field_72995_K) return;
        if (storedEnergy <= 0) return;

        // now we check each slot and find an item that can accept the energy
        for (ItemStack stackOut : machineItemStacks)
        {
            // Slots are tried from index 0 upward. The first energy item that is not full takes
            // the charge, and later slots wait.
            if (!stackOut.func_190926_b() && (stackOut.func_77973_b() instanceof IEnergyItemMutable))
            {
                IEnergyItemMutable itemMutable = (IEnergyItemMutable) stackOut.func_77973_b();

                if (itemMutable.getEnergy(stackOut) < itemMutable.getMaxEnergy())
                {
                    //add the difference between stored and max
                    int energyToAdd = Math.min(storedEnergy, itemMutable.getMaxEnergy() - itemMutable.getEnergy(stackOut));

                    if (stackOut.func_77973_b() instanceof IChargeDifferentItem)
                    {
                        ItemStack replacementStack = ((IChargeDifferentItem) stackOut.func_77973_b()).getChargedItem(stackOut, energyToAdd);

                        //now, replacement for a concrete charged item will not be instance relative to mutable energy items so we need to check again
                        if (replacementStack.func_77973_b() instanceof IEnergyItemMutable)
                            ((IEnergyItemMutable) replacementStack.func_77973_b()).addEnergy(replacementStack, energyToAdd);

                        //now, check - since we allow different items to charge differently, we need to swap the item here
                        //but, if not, we can just add to the existing item
                        func_70299_a(machineItemStacks.indexOf(stackOut), replacementStack);
                    }
                    else
                    {
                        itemMutable.addEnergy(stackOut, energyToAdd);
                    }

                    // now, subtract from stored
                    storedEnergy -= energyToAdd;
                    func_70296_d();
                    return; // only one item is charged per cycle
                }
            }
        }
    }


    //-------------- Methods that save our state or tracked progress / state --------------

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // These keys must match the ones written in func_189515_b, or the values load as their
        // defaults.
        ItemStackHelper.func_191283_b(compound, this.machineItemStacks);
        this.productionCooldown = compound.func_74762_e("ProductionCooldownDP");
        this.storedEnergy = compound.func_74762_e("StoredEnergyDP");
        this.lastProduction = compound.func_74762_e("LastProductionDP");
        this.lastRadius = compound.func_74762_e("LastRadiusDP");
        // The name is only restored when the tag holds it, so unnamed generators keep customName
        // null.
        if (compound.func_150297_b("CustomName", 8))
        {
            this.setCustomName(compound.func_74779_i("CustomName"));
        }
    }

    /**
     * Writes a tile entity to nbt.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);

        ItemStackHelper.func_191282_a(compound, this.machineItemStacks);
        compound.func_74768_a("ProductionCooldownDP", this.productionCooldown);
        compound.func_74768_a("StoredEnergyDP", this.storedEnergy);
        compound.func_74768_a("LastProductionDP", this.lastProduction);
        compound.func_74768_a("LastRadiusDP", this.lastRadius);
        if (this.func_145818_k_())
        {
            compound.func_74778_a("CustomName", this.customName);
        }


        return compound;
    }


    //-------------- ISidedInventory properties - these are used as our GUI container which can also be opened by player --------------

    /**
     * <p>
     * There are 4 fields that we want access to on the client / GUI side so that we can sync them.
     * These correspond to the values we can put into a container and those same values on the other
     * side will be set automatically by calling sendWindowProperty.
     */
    @Override
    public int func_174887_a_(int id)
    {
        // The ids 0 to 3 must stay in step with func_174885_b and the count of 4 in func_174890_g.
        // Unknown ids read as 0.
        switch (id)
        {
            case 0:
            {
                return this.productionCooldown;
            }
            case 1:
            {
                return this.storedEnergy;
            }
            case 2:
            {
                return this.lastProduction;
            }
            case 3:
            {
                return this.lastRadius;
            }
            default:
            {
                return 0;
            }
        }
    }

    /**
     * <p>
     * There are 4 fields that we want access to on the client / GUI side so that we can sync them.
     * These correspond to the values we can put into a container.
     */
    @Override
    public void func_174885_b(int id, int value)
    {
        // Unknown ids are ignored.
        switch (id)
        {
            case 0:
            {
                this.productionCooldown = value;
                break;
            }
            case 1:
            {
                this.storedEnergy = value;
                break;
            }
            case 2:
            {
                this.lastProduction = value;
                break;
            }
            case 3:
            {
                this.lastRadius = value;
                break;
            }
        }
    }

    /**
     * <p>
     * Returns the number of fields in the above method.
     */
    @Override
    public int func_174890_g()
    {
        return 4;
    }

    //ISidedInventory interface for inventory access from other machines

    //return all slots for anything
    private static final int[] SLOTS_TOP = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};

    @Override
    public int[] func_180463_a(EnumFacing side)
    {
        //we could check facing here - but we want all slots to be fillable
        return SLOTS_TOP;
    }

    /**
     * <p>
     * This is what allows items to be inserted to a particular slot from a particular side via another machine.
     * Since the only accepted item is an EnergyItem, we'll allow anything of this type.
     */
    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
    {
        // The slot index and side do not matter. Any energy item may go into any slot from any
        // side.
        return (itemStackIn.func_77973_b() instanceof IEnergyItemMutable);
    }


    /**
     * <p>
     * This is what allows items to be extracted only when full energy from a particular side.
     * All machines with inventory slots that allow items to be extracted from them (by other machines) need to
     * implement the ISidedInventory interface.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
    {
        //only the bottom side extracts, and only fully charged energy items

        if (direction == EnumFacing.DOWN)
        {
            // An item counts as full only when its energy equals its max exactly.
            return (stack.func_77973_b() instanceof IEnergyItemMutable) &&
                    (((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack) == ((IEnergyItemMutable) stack.func_77973_b()).getMaxEnergy());
        }
        else return false;
    }

    /**
     * <p>
     * This returns the number of inventory slots in the machine.
     */
    @Override
    public int func_70302_i_()
    {
        return this.machineItemStacks.size();
    }

    @Override
    public boolean func_191420_l()
    {
        for (int i = 0; i < this.func_70302_i_(); ++i)
        {
            if (!this.machineItemStacks.get(i).func_190926_b())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>
     * Returns the stack in slot i
     */
    @Override
    public ItemStack func_70301_a(int index)
    {
        return this.machineItemStacks.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        // An out-of-range index or a count of zero or less gives the empty stack instead of
        // throwing. Otherwise the amount is split off the stack held in the slot.
        return (index >= 0 && index < this.func_70302_i_() && !this.func_70301_a(index).func_190926_b() && count > 0) ? this.func_70301_a(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    /**
     * <p>
     * Removes a stack from the given slot and returns it
     */
    @Override
    public ItemStack func_70304_b(int index)
    {
        if (index >= 0 && index < this.func_70302_i_())
        {
            ItemStack removedStack = this.func_70301_a(index);
            // The reference is taken before the slot is cleared, so the caller receives the stack
            // that was removed.
            this.func_70299_a(index, ItemStack.field_190927_a);
            return removedStack;
            //note that this can return a valid item -
            //the returned item in this form is for spawning the item in the world.
        }
        else return ItemStack.field_190927_a;
    }

    /**
     * <p>
     * Sets the item that exists in this slot.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        // There is no range check here, so an index outside 0 to 8 fails in the list itself.
        machineItemStacks.set(index, stack);
    }

    /**
     * Returns the maximum stack size for a inventory slot. Normally, returns 64, no matter what the real max is.
     */
    @Override
    public int func_70297_j_()
    {
        // Each slot holds a single item, so charging always works on exactly one item per slot.
        return 1;
    }

    //------------- ISidedInventory methods regarding Player UI access

    /**
     * Don't rename this method to canInteractWith due to conflicts with Container
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Access also requires that this object is still the one at its own position, so a
        // replaced or removed block stops use.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
    }

    /**
     * <p>
     * This checks whether the item is the valid input item for the machine. For our generator,
     * the only valid item is one that can store energy.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return (stack.func_77973_b() instanceof IEnergyItemMutable);
    }

    @Override
    public void func_174888_l()
    {
        for (int i = 0; i < this.func_70302_i_(); ++i)
        {
            this.machineItemStacks.set(i, ItemStack.field_190927_a);
        }
    }


    //-------------- these are for the display name --------------

    /**
     * <p>
     * Get the name of this object. For players this returns their username
     */
    @Override
    public String func_70005_c_()
    {
        // This must use the same fallback key as func_145748_c_.
        return this.func_145818_k_() ? this.customName : "container.shd_energy_generator";
    }

    /**
     * <p>
     * Returns true if this thing is named
     */
    @Override
    public boolean func_145818_k_()
    {
        // An empty string counts as unnamed, just like null.
        return this.customName != null && !this.customName.isEmpty();
    }

    public void setCustomName(String customName)
    {
        this.customName = customName;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return (this.func_145818_k_() ? new TextComponentString(this.customName) : new TextComponentTranslation("container.shd_energy_generator"));
    }

    //creates the container used by the GUI
    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerEnergyGenerator(playerInventory, this);
    }

    @Override
    public String func_174875_k()
    {
        return "shadowlands:shd_energy_generator";
    }
}
