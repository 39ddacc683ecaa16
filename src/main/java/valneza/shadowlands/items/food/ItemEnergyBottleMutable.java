/*
 * Defines an essence bottle whose energy lives in the stack's NBT up to a fixed maximum; it can be
 * drunk and also worn as a Baubles charm. Drinking on the server adds the stored energy to the
 * player's living-energy capability. It then returns a big or small empty bottle depending on the
 * amount. It counts as altar fuel and is the bottle type that IEnergyItemMutable.chargeItem swaps
 * out or fills.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemEnergyBottleMutable extends ItemFood implements IEnergyItemMutable, IBauble
{
    private final int maxEnergy;

    public ItemEnergyBottleMutable(int maxE)
    {
        // Zero hunger and zero saturation with no wolf flag, so drinking only transfers energy;
        // func_77848_i lets the bottle be drunk even at full hunger.
        super(0, 0, false);
        func_77848_i();
        // One bottle per stack, so each bottle carries its own NBT energy.
        func_77625_d(1);
        maxEnergy = maxE;
    }

    @Override
    public int getMaxEnergy()
    {
        return maxEnergy;
    }

    @Override
    public boolean isAltarConsumable()
    {
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);

        // Zero energy, including a stack with no NBT at all, shows the empty description; any
        // other amount shows the current and maximum energy.
        if (getEnergy(stack) == 0)
            tooltip.add(LangFile.translateWithNewline("desc.bottle_essence.0"));
        else
            tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);

        // Server side only, so the capability gains the energy once rather than on both sides.
        if (!worldIn.field_72995_K)
        {
            CapabilityLivingEnergy.addEnergy(player, getEnergy(stack));
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        super.func_77654_b(stack, worldIn, entityLiving);

        // Picks the empty bottle from getEnergy on the stack after the parent's handling: above
        // 100 gives the big bottle, while 100 or less gives the small one.
        return getEnergy(stack) > 100 ? new ItemStack(ModItems.BOTTLE_ESSENCE_BIG) : new ItemStack(ModItems.BOTTLE_ESSENCE);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Empty bottles and off-hand use both fail, so drinking can only start from a main-hand
        // bottle that holds energy.
        if (getEnergy(itemstack) != 0 && handIn != EnumHand.OFF_HAND)
            return super.func_77659_a(worldIn, playerIn, handIn);
        else
            return new ActionResult(EnumActionResult.FAIL, itemstack);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        // Reports the Baubles charm slot as the one this bottle may occupy.
        return BaubleType.CHARM;
    }
}
