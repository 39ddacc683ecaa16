/*
 * Armor-set contract: a full-set check plus the one item whose tick drives the set's effects.
 */
package valneza.shadowlands.items.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public interface IExtendableArmor {

    boolean hasFullArmor(EntityPlayer player);

    Item getItemForTick();
}
