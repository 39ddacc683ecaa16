/*
 * Applies a client-sent energy value to the sending player's server-side handler, inside a task
 * passed to func_152344_a of func_71121_q. The handler's bounds decide whether the value is used.
 * An accepted value goes through setEnergy, which sends the result back to the client.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

@Deprecated
public class EnergyToServerHandler implements IMessageHandler<EnergyToServer, IMessage> {

    @Override
    public IMessage onMessage(EnergyToServer message, MessageContext ctx) {
        final EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
        final int amount = message.getSendEnergy();
        serverPlayer.func_71121_q().func_152344_a(() -> {
            IEnergyHandler handler = CapabilityLivingEnergy.getHandler(serverPlayer);
            // The value must lie from 0 up to the current energy, so energy can only be lowered.
            // With 200 stored, 150 is applied and 250 or -1 is dropped. An infinite handler holds
            // -1, so no amount passes.
            if (handler != null && amount >= 0 && amount <= handler.getEnergy())
                handler.setEnergy(amount, serverPlayer);
        });
        return null;
    }
}
