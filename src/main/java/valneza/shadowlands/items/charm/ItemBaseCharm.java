/*
 * Abstract charm base that gives fixed answers to three interfaces. It returns a 0.25 damage
 * reduction for every stack, a 500 energy cap, no altar consumption and the Baubles CHARM slot.
 * onWornTick, the Baubles worn hook, is also driven from the inventory tick for a held copy, and
 * the tooltip shows stored energy against the cap.
 */
package valneza.shadowlands.items.charm;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ItemBaseCharm extends Item implements ICharmProtection, IEnergyItemMutable, IBauble
{
    public ItemBaseCharm()
    {
        func_77625_d(1);
    }

    @Override
    public float getDamageReduction(ItemStack itemStack)
    {
        // The same 0.25 comes back whatever the stack holds; a subclass has to override this to
        // vary it.
        return 0.25f;
    }

    @Override
    public int getMaxEnergy()
    {
        return 500;
    }

    @Override
    public boolean isAltarConsumable()
    {
        return false;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.CHARM;
    }

    /**
     * A charm held in either hand works as if worn while the config allows charms in hand.
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // The config flag is tested first, so a disabled setting skips the loop. Stacks are
        // compared by identity, so only this exact stack object fires onWornTick, and an equal
        // stack in another slot does not.
        if (ConfigSHD.potions.allowCharmsInHand && entityIn instanceof EntityLivingBase)
            for (ItemStack held : entityIn.func_184214_aD())
                if (held == stack) onWornTick(stack, (EntityLivingBase) entityIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Stored energy is read per stack; for example, 120 stored shows as 120 against 500.
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }
}
