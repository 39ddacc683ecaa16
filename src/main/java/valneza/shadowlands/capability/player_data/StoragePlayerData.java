/*
 * Converts a handler's flags to and from a compound tag, with one boolean entry per index under a
 * key made of the PlayerDataDP_ prefix and the index.
 */
package valneza.shadowlands.capability.player_data;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class StoragePlayerData implements Capability.IStorage<IPlayerDataHandler> {

	@Override
	@Nullable
	public NBTBase writeNBT(Capability<IPlayerDataHandler> capability, IPlayerDataHandler instance, EnumFacing side) {
		NBTTagCompound tag = new NBTTagCompound();
		for(int i = 0; i < instance.getValueCount(); i++) {
			// With two values the keys are PlayerDataDP_0 and PlayerDataDP_1.
			tag.func_74757_a("PlayerDataDP_"+i, instance.getBooleanValue(i));
		}
		return tag;
	}

	@Override
	public void readNBT(Capability<IPlayerDataHandler> capability, IPlayerDataHandler instance, EnumFacing side, NBTBase nbt) {
		NBTTagCompound tag = (NBTTagCompound)nbt;
		for(int i = 0; i < instance.getValueCount(); i++) {
			// The loop follows the handler's count, not the tag's contents; null as player stores
			// the value without a client packet.
			instance.setBooleanValue(i, tag.func_74767_n("PlayerDataDP_"+i), null);
		}
	}
}
