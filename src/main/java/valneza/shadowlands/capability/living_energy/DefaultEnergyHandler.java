/*
 * Default energy store: one int holding 0 to MAX_ENERGY_DEFAULT, or -1 for infinite. Every change
 * goes through setEnergy, and addEnergy and consumeEnergy build on it. setEnergy clamps the value
 * and sends it to the owning client when the entity is an EntityPlayerMP. When the config flag is
 * on, it also shows the value to a player.
 */
package valneza.shadowlands.capability.living_energy;

import valneza.shadowlands.capability.network.EnergyToClient;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModNetwork;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class DefaultEnergyHandler implements IEnergyHandler {
    private int energy;

    @Override
    public boolean hasInfiniteEnergy() {
        return getEnergy() == -1;
    }

    @Override
    public int getEnergy() {
        return energy;
    }

    @Override
    public void setEnergy(int value, @Nullable Entity entity) {
        // Once infinite, only a set to 0 leaves that state; any other value is ignored.
        if (hasInfiniteEnergy() && value != 0)
            return;
        // Any negative result becomes the -1 marker: addEnergy(-50) with 30 stored computes -20,
        // which is stored as -1.
        if (value < 0)
            value = -1;
        // Capped at 1000: 950 plus 100 stores 1000.
        this.energy = Math.min(value, MAX_ENERGY_DEFAULT);
        sendRequiredPackages(entity);
        if (displayRequired(entity))
            IEnergyDisplayItem.displayEnergy((EntityPlayer) entity, energy);
    }

    @Override
    public void addEnergy(int value, @Nullable Entity entity) {
        setEnergy(getEnergy() + value, entity);
    }

    @Override
    public boolean consumeEnergy(int value, @Nullable Entity entity) {
        // Infinite handlers and players for whom func_184812_l_ returns true pay nothing and
        // always succeed.
        if (hasInfiniteEnergy() || (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_()))
            return true;
        // No partial spend: with 40 stored, consuming 50 changes nothing and returns false.
        if (getEnergy() < value)
            return false;
        setEnergy(getEnergy() - value, entity);
        return true;
    }

    @Override
    public void sendRequiredPackages(@Nullable Entity entity) {
        // Only server-side player entities get a packet; a null entity, as passed by
        // StorageEnergy.readNBT, sends nothing.
        if (entity instanceof EntityPlayerMP)
            ModNetwork.INSTANCE.sendTo(new EnergyToClient(getEnergy()), (EntityPlayerMP) entity);
    }

    private boolean displayRequired(Entity entity) {
        return entity instanceof EntityPlayer && ConfigSHD.output.alwaysDisplayEnergy;
    }
}
