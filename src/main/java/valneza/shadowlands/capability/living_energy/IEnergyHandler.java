/*
 * Contract for a per-entity energy store. Every mutator takes the owning entity, which may be
 * null, so implementations can sync or display the change. MAX_ENERGY_DEFAULT is the shared upper
 * bound.
 */
package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface IEnergyHandler {

    public static final int MAX_ENERGY_DEFAULT = 1000;

    int getEnergy();

    void setEnergy(int value, @Nullable Entity entity);

    void addEnergy(int value, @Nullable Entity entity);

    boolean consumeEnergy(int value, @Nullable Entity entity);

    void sendRequiredPackages(@Nullable Entity entity);

    boolean hasInfiniteEnergy();
}
