/*
 * Energy-dropping entity that also supplies a bottle stack to drop.
 */
package valneza.shadowlands.entity.base;

import net.minecraft.item.ItemStack;

public interface IDropEssence extends IDropShadowEnergy {
	ItemStack getDroppedBottle();
}
