/*
 * Works out the damage multiplier a worn or held charm gives an entity, and checks whether an
 * entity carries a given charm. getTotalReduction first asks the Baubles handler for a charm
 * matching the damage source. Only if the config allows charms in hand and no bauble was found
 * does it scan the held stacks for the first charm whose reducesSource accepts the source. The
 * chosen charm then spends getRequiredEnergy through IEnergyItemMutable. hasCharm checks the
 * bauble slot and then the held stacks, comparing items by identity.
 */
package valneza.shadowlands.items.charm;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ICharmProtection extends IDamageReductionItem
{

    int getRequiredEnergy();

    static float getTotalReduction(@Nonnull EntityLivingBase entityLivingBase, DamageSource source)
    {
        ItemStack itemStack = BaublesHandlerSHD.getInstance().getCharmInBauble(entityLivingBase, source);

        // Both ifs guard the loop, so a bauble charm always wins over a held one, and held stacks
        // are ignored when the config flag is off.
        if (ConfigSHD.potions.allowCharmsInHand)
        if (itemStack == null)
        for (ItemStack stack : entityLivingBase.func_184214_aD())
            if ((stack.func_77973_b() instanceof ICharmProtection) && ((ICharmProtection) stack.func_77973_b()).reducesSource(source))
            {
                itemStack = stack;
                break;
            }
        if (itemStack != null)
        {
            ICharmProtection charm = (ICharmProtection) itemStack.func_77973_b();

            // Energy is consumed before the reduction is read, so a charm whose reduction depends
            // on stored energy, such as ItemCharmBound, reports the value for its lowered energy.
            IEnergyItemMutable.consumeEnergyFromItem(itemStack, charm.getRequiredEnergy());

            // Returns a damage multiplier, not the reduction itself: a reduction of 0.3 gives 0.7,
            // and 1 means full damage when no charm applies.
            return 1f - charm.getDamageReduction(itemStack);
        }
        return 1f;
    }

    static boolean hasCharm(EntityLivingBase entityLivingBase, Item charmItem)
    {
        if (entityLivingBase != null && charmItem != null)
        {
            // Passes null as the source here; the stack found is then compared against charmItem
            // by item identity.
            ItemStack baublesStack = BaublesHandlerSHD.getInstance().getCharmInBauble(entityLivingBase, null);
            if (baublesStack != null && baublesStack.func_77973_b() == charmItem) return true;

            if (ConfigSHD.potions.allowCharmsInHand)
            for (ItemStack stack : entityLivingBase.func_184214_aD())
                if (stack.func_77973_b() == charmItem) return true;
        }
        return false;
    }
}
