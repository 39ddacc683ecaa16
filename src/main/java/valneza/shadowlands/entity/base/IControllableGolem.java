/*
 * Lets a golem respond to controller right-clicks and left-clicks, given the player, hand, stack
 * or golem involved.
 */
package valneza.shadowlands.entity.base;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public interface IControllableGolem {

	void controllerRightclick(EntityPlayer playerIn, EnumHand hand);

	void controllerLeftclick(ItemStack stack, EntityPlayer playerIn, Entity golem);

}
