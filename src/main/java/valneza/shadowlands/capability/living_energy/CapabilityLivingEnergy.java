/*
 * Static helpers that look up an entity's IEnergyHandler through the injected capability and pass
 * energy reads, adds, consumes and transfers on to it. Each helper calls getHandler first. When
 * the entity is null or has no handler, each falls back to a neutral result (false, -1, or null
 * for getHandler), so callers need no capability checks of their own.
 */
package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CapabilityLivingEnergy {

    @CapabilityInject(IEnergyHandler.class)
    public static final Capability<IEnergyHandler> CAPABILITY_ENERGY = null;
    public static final ResourceLocation ENERGY_ID = new ResourceLocation("shadowlands", "EnergyDP");

    @Nullable
    public static IEnergyHandler getHandler(Entity entity) {
        // The DOWN side is passed as the facing, but ProviderEnergy ignores facing, so any side
        // returns the same handler from it.
        return entity != null ? entity.getCapability(CapabilityLivingEnergy.CAPABILITY_ENERGY, EnumFacing.DOWN) : null;
    }

    public static boolean consumeEnergy(Entity entity, int amount) {
        IEnergyHandler energyCap = getHandler(entity);
        // Returns false both when no handler exists and when the handler refuses the amount, so
        // callers cannot tell the two cases apart.
        return (energyCap != null && energyCap.consumeEnergy(amount, entity));
    }

    public static boolean addEnergy(Entity entity, int amount) {
        IEnergyHandler energyCap = getHandler(entity);
        if (energyCap != null) {
            energyCap.addEnergy(amount, entity);
            return true;
        }
        return false;
    }

    public static boolean transferEnergy(Entity entitySource, Entity entityDestination) {
        IEnergyHandler sourceCap = getHandler(entitySource);
        IEnergyHandler destinationCap = getHandler(entityDestination);
        if (destinationCap != null && sourceCap != null) {
            // The destination is set to the source's whole amount and the source is then zeroed;
            // with DefaultEnergyHandler the destination's previous energy is overwritten, not
            // added to.
            destinationCap.setEnergy(sourceCap.getEnergy(), entityDestination);
            sourceCap.setEnergy(0, entitySource);
            return true;
        }
        return false;
    }

    public static int getEnergy(Entity entity) {
        IEnergyHandler energyCap = getHandler(entity);
        // -1 marks "no handler", which is the same value DefaultEnergyHandler uses for infinite
        // energy.
        return energyCap != null ? energyCap.getEnergy() : -1;
    }

    public static boolean hasEnergy(Entity entity, int energyReq) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_())
            return true;
        IEnergyHandler handler = getHandler(entity);
        // Needs strictly more than energyReq: with 10 stored, hasEnergy(e, 10) is false and
        // hasEnergy(e, 9) is true.
        return handler != null && (handler.getEnergy() > energyReq || handler.hasInfiniteEnergy());
    }
}
