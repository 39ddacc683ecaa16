/*
 * Abstract item with a bow-style hold-to-charge use. Right-click asks the subclass's canUseItem
 * and returns FAIL with the stack unchanged if it refuses; otherwise it starts using the hand and
 * returns SUCCESS. The use lasts up to 72000 ticks with the bow pose, and subclasses must
 * implement the release handler to act on the charge.
 */
package valneza.shadowlands.items.ranged;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class ItemChargeable extends Item {
	protected abstract boolean canUseItem(World worldIn, EntityPlayer playerIn, EnumHand handIn);
	
	@Override
	public abstract void func_77615_a(ItemStack stack, World world,
			EntityLivingBase entityLiving, int timeLeft);
	
	/** returned value is time that the item will be charged */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
	
	/** return enum for bow pull animation */
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}
	
	/** press rmb to start charging projectile */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		
		// Refusal is checked before use starts, so a refused item never begins charging.
		if (!canUseItem(worldIn, playerIn, handIn))
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		
		playerIn.func_184598_c(handIn);
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}
}
