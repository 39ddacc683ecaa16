/*
 * Saves a handler's energy as one int under "energyDP" in an NBT compound and restores it through
 * setEnergy.
 */
package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * @see Capability.IStorage
 */
public class StorageEnergy implements Capability.IStorage<IEnergyHandler> {

    @Nullable
    @Override
    public NBTBase writeNBT(Capability<IEnergyHandler> capability, IEnergyHandler instance, EnumFacing side) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("energyDP", instance.getEnergy());
        return tag;
    }

    @Override
    public void readNBT(Capability<IEnergyHandler> capability, IEnergyHandler instance, EnumFacing side, NBTBase nbt) {
        // Assumes a compound, as produced by writeNBT; any other tag type throws
        // ClassCastException.
        NBTTagCompound tag = (NBTTagCompound) nbt;
        // A null entity skips the packet and the message. setEnergy still clamps the value, and a
        // stored -1 restores infinite energy.
        instance.setEnergy(tag.func_74762_e("energyDP"), null);
    }

}
