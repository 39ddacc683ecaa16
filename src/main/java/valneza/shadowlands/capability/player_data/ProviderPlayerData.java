/*
 * Attaches one handler instance to an entity, answering only for the player data capability. It
 * saves and loads that instance through the capability's registered storage. getCapability and
 * both NBT methods all act on the same instance field.
 */
package valneza.shadowlands.capability.player_data;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ProviderPlayerData implements ICapabilitySerializable<NBTTagCompound> {

	/**
	 * Built from the capability's default factory when the provider is constructed, so the
	 * capability must already be injected here.
	 */
	protected IPlayerDataHandler instance = CapabilityPlayerData.CAPABILITY_PLAYER.getDefaultInstance();

	@Override
	public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
		return capability == CapabilityPlayerData.CAPABILITY_PLAYER;
	}

	@Nullable
	@Override
	public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
		// Any other capability yields null; the facing plays no part.
		return hasCapability(capability, facing) ? CapabilityPlayerData.CAPABILITY_PLAYER.<T>cast(this.instance) : null;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		// Passes a null side, and the cast expects the storage to return a compound tag.
		return (NBTTagCompound)CapabilityPlayerData.CAPABILITY_PLAYER.getStorage().writeNBT(CapabilityPlayerData.CAPABILITY_PLAYER, this.instance, null);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		CapabilityPlayerData.CAPABILITY_PLAYER.getStorage().readNBT(CapabilityPlayerData.CAPABILITY_PLAYER, this.instance, null, nbt);
	}
}
