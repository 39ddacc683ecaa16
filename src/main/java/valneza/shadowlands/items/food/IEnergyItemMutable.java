package valneza.shadowlands.items.food;

import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.util.EntityUtil;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 A Food Item with mutable Energy, stored in the stack's NBT
 */
public interface IEnergyItemMutable extends IEnergyFood
{
    /**
     * NBT key for the stored energy; stacks saved under another key read as 0.
     */
    String COMPOUND_KEY = "LivingEnergyDP";

    int getMaxEnergy();

    /**
     * Caps at the max only when the max is positive; a max of 0 or below means no cap. There is no
     * lower bound.
     */
    default void setEnergy(ItemStack stack, int energy)
    {
        if (this.getMaxEnergy() > 0) {
            energy = Math.min(energy, this.getMaxEnergy());
        }

        // Writes into the existing tag; otherwise a new tag holding only the energy is set on the
        // stack.
        if (stack.func_77942_o() && stack.func_77978_p() != null)
        {
            stack.func_77978_p().func_74768_a(COMPOUND_KEY, energy);
        } else
        {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74768_a(COMPOUND_KEY, energy);
            stack.func_77982_d(nbt);
        }
    }

    /**
     Marks the Item as power to the Altar
     @return True if it can be added to the Altar, False otherwise
     */
    boolean isAltarConsumable();

    default void addEnergy(ItemStack stack, int energy)
    {
        int current = getEnergy(stack);
        // The sum is capped only by setEnergy, so a negative amount lowers the stored value;
        // consumeEnergyFromItem relies on this.
        setEnergy(stack, current + energy);
    }

    @Override
    default int getEnergy(ItemStack stack)
    {
        // A stack without a tag holds 0 energy.
        if (stack.func_77942_o() && stack.func_77978_p() != null)
        {
            return stack.func_77978_p().func_74762_e(COMPOUND_KEY);
        } else
        {
            return 0;
        }
    }

    /**
     Find out if Item can be charged with the power from the Source entity
     @param stack The full stack
     @param entitySource The user of the Item who adds power
     @param entityTarget The entity that hosts the power
     @param energyToAdd The power to be added if the item is charged
     @param unlockedFullEnergy If false, only essence bottles can be charged
     @return The success of the infusion, also if the recipient item transforms
     */
    static boolean chargeItem(ItemStack stack, EntityLivingBase entitySource, EntityLivingBase entityTarget, int energyToAdd, boolean unlockedFullEnergy)
    {
        //Without full energy only essence bottles can be charged
        if (!unlockedFullEnergy && !(stack.func_77973_b() instanceof ItemEnergyBottleMutable))
            return false;

        // Anything else returns false, so chargeHeldItems moves on to the next stack.
        if (stack.func_77973_b() instanceof IEnergyItemMutable)
        {
            //Essence Bottles are swapped for the bottle dropped by the target
            if (entityTarget instanceof IDropEssence && stack.func_77973_b() instanceof ItemEnergyBottleMutable){
                // The bottle is swapped for the target's own bottle, and energyToAdd is not used.
                stack.func_190918_g(1);
                EntityUtil.giveItemOrDrop(entitySource, ((IDropEssence)entityTarget).getDroppedBottle());
                return true;
            }

            IEnergyItemMutable energyItemMutable = (IEnergyItemMutable)stack.func_77973_b();

            // One copy is split off and charged while the rest stay in the stack. If the copy kept
            // its item it is handed out here; if it became a different item, chargeOrAlternative
            // already handed that out.
            if (stack.func_190916_E() > 1) {
                ItemStack firstFromStack = stack.func_77946_l();
                firstFromStack.func_190920_e(1);
                stack.func_190918_g(1);

                if (!chargeOrAlternative(firstFromStack, entitySource, energyItemMutable, energyToAdd)){
                    EntityUtil.giveItemOrDrop(entitySource, firstFromStack);
                }
            } else{
                chargeOrAlternative(stack, entitySource, energyItemMutable, energyToAdd);

                //spawn one filled bottle and remove it from the stack

                if (stack.func_77973_b() instanceof ItemEnergyBottleMutable && energyItemMutable.getEnergy(stack) >= energyItemMutable.getMaxEnergy())
                {
                    // A bottle charged to its max leaves the single-item stack and is given to the
                    // source.
                    ItemStack stackToGive = stack.func_77946_l();
                    stackToGive.func_190920_e(1);
                    stack.func_190918_g(1);

                    //spawn bottle in world or in hand/inventory
                    EntityUtil.giveItemOrDrop(entitySource, stackToGive);
                }
            }

            // True for any mutable energy item, even one already at its cap that gained nothing.
            return true;
        }
        return false;
    }

    /**
     * Returns true when the stack was shrunk and a different item was handed out, and false when
     * energy was added to the stack itself.
     */
    static boolean chargeOrAlternative(ItemStack stack, EntityLivingBase entitySource, IEnergyItemMutable mainCharge, int energyToAdd)
    {
        if (stack.func_77973_b() instanceof IChargeDifferentItem)
        {
            IChargeDifferentItem chargeDifferent = (IChargeDifferentItem) stack.func_77973_b();

            // The new item is preset to energyToAdd, capped by its own max; energy stored in the
            // source stack is not carried over.
            ItemStack difStack = chargeDifferent.getChargedItem(stack, energyToAdd);

            //preset target energy for IEnergyItemMutable
            if (difStack.func_77973_b() instanceof IEnergyItemMutable)
                ((IEnergyItemMutable)difStack.func_77973_b()).setEnergy(difStack, energyToAdd);

            // Callers pass a single item, so the source stack ends up empty.
            stack.func_190918_g(1);

            //spawn different item in world or in hand/inventory
            EntityUtil.giveItemOrDrop(entitySource, difStack);

            return true;
        }

        //Otherwise charge the item itself
        mainCharge.addEnergy(stack, energyToAdd);
        return false;
    }

    /**
     Charges the first chargeable item held by the source entity or worn as a bauble
     @param entitySource The user of the items
     @param entityTarget The mob the energy comes from
     @param energyToAdd The energy to add to the Item
     @return True if an item was charged
     */
    static boolean chargeHeldItems(EntityLivingBase entitySource, EntityLivingBase entityTarget, int energyToAdd, boolean unlockedFullEnergy)
    {
        // Copied into a new list so the bauble stack can be appended.
        List<ItemStack> list = Lists.newArrayList(entitySource.func_184214_aD());

        //additional item from baubles
        ItemStack baubleStack = BaublesHandlerSHD.getInstance().getChargeableBauble(entitySource);
        if (baubleStack != null)
            list.add(baubleStack);

        // Held items come before the bauble, and only the first stack that chargeItem accepts is
        // charged.
        for (ItemStack stack : list)
        {
            if (IEnergyItemMutable.chargeItem(stack, entitySource, entityTarget, energyToAdd, unlockedFullEnergy))
            {

                return true;
            }
        }

        return false;
    }

    /**
     Consumes the energy if the Item has enough energy
     @param itemStack Stack holding the energy
     @param energyToSubtract amount to subtract from energy
     @return True if the item has had energy subtracted
     */
    static boolean consumeEnergyFromItem(ItemStack itemStack, int energyToSubtract)
    {
        // All or nothing: with 5 stored and 8 asked, nothing is drawn and false is returned. A
        // negative amount always passes the check.
        if (itemStack.func_77973_b() instanceof IEnergyItemMutable)
        {
            if (((IEnergyItemMutable)itemStack.func_77973_b()).getEnergy(itemStack) >= energyToSubtract)
            {
                // Negated so that addEnergy subtracts, for example 10 stored minus 3 leaves 7.
                energyToSubtract *= -1;
                ((IEnergyItemMutable)itemStack.func_77973_b()).addEnergy(itemStack, energyToSubtract);
                return true;
            }
        }
        return false;
    }
}
