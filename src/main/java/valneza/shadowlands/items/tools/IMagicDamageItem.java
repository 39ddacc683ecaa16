package valneza.shadowlands.items.tools;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A held weapon whose hit adds its own damage before the normal attack.
 */
public interface IMagicDamageItem {
	void attack(EntityPlayer player, Entity target, ItemStack stack);
}
