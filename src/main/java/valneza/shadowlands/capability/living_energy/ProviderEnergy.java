/*
 * Attaches one energy handler to its holder and persists it. The handler comes from the
 * capability's default instance and is exposed through the capability lookup. It is saved and
 * loaded through the capability's registered storage. The field initializer reads
 * CAPABILITY_ENERGY, so a provider must only be built after the capability has been injected.
 */
package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Helper class to wrap capability instances into actual capability user
 * Default implementation to use by entities
 */
public class ProviderEnergy implements ICapabilitySerializable<NBTTagCompound> {
    protected IEnergyHandler instance = CapabilityLivingEnergy.CAPABILITY_ENERGY.getDefaultInstance();

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        // Facing is ignored, so the handler is exposed on every side and for null.
        return capability == CapabilityLivingEnergy.CAPABILITY_ENERGY;
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        return hasCapability(capability, facing) ? CapabilityLivingEnergy.CAPABILITY_ENERGY.cast(instance) : null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        // Goes through the registered IStorage; with StorageEnergy the result is a compound
        // holding one int.
        return (NBTTagCompound) CapabilityLivingEnergy.CAPABILITY_ENERGY.getStorage().writeNBT(CapabilityLivingEnergy.CAPABILITY_ENERGY, instance, null);
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Reads into the existing instance instead of replacing it, so handler references already
        // handed out stay current.
        CapabilityLivingEnergy.CAPABILITY_ENERGY.getStorage().readNBT(CapabilityLivingEnergy.CAPABILITY_ENERGY, instance, null, nbt);
    }
}
