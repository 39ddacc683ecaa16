/*
 * Contract for reading and writing boolean player flags by index, with valid ids running from zero
 * to getValueCount minus one.
 */
package valneza.shadowlands.capability.player_data;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;

public interface IPlayerDataHandler {

	boolean getBooleanValue(int id);

	void setBooleanValue(int id, boolean value, @Nullable EntityPlayerMP player);

	int getValueCount();
}
