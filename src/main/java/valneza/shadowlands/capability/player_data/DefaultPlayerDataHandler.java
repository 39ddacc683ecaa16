/*
 * Holds two boolean player flags addressed by the ids 0 and 1, and sends the whole handler to a
 * client after each write when a player is given. Reads and writes share the same id switch.
 * Adding a flag therefore means a new field, an id constant, a case in both switches and a higher
 * getValueCount.
 */
package valneza.shadowlands.capability.player_data;

import valneza.shadowlands.capability.network.PlayerDataToClient;
import valneza.shadowlands.init.ModNetwork;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;

public class DefaultPlayerDataHandler implements IPlayerDataHandler {

	private boolean defeatedRealShadow;
	public static final int ID_REAL_SHADOW = 0;
	private boolean collectedOvercharged;
	public static final int ID_OVERCHARGED_ENERGY = 1;

	@Override
	public int getValueCount() {
		// Must equal the number of ids both switches handle, because callers loop from 0 to this
		// count minus one.
		return 2;
	}

	@Override
	public boolean getBooleanValue(int id) {
		switch(id) {
			case ID_REAL_SHADOW:
				return this.defeatedRealShadow;
			case ID_OVERCHARGED_ENERGY:
				return this.collectedOvercharged;
		}
		// Any id other than 0 or 1, such as 2 or -1, throws rather than returning a default.
		throw new IllegalArgumentException("Attempted to access not implemented ID for player data, id=" + id);
	}

	@Override
	public void setBooleanValue(int id, boolean value, @Nullable EntityPlayerMP player) {
		switch(id) {
			case ID_REAL_SHADOW:
				this.defeatedRealShadow = value;
				break;
			case ID_OVERCHARGED_ENERGY:
				this.collectedOvercharged = value;
				break;
			default:
				throw new IllegalArgumentException("Attempted to access not implemented ID for player data, id=" + id);
		}
		// A null player skips the sync; NBT loading and the set command pass null, so their writes
		// send no packet.
		if(player != null) {
			ModNetwork.INSTANCE.sendTo(new PlayerDataToClient(this), player);
		}
	}
}
