/*
 * Applies a received energy value to the local client player's handler. The player and amount are
 * captured first, then used inside a task passed to func_152344_a on the client instance.
 * setEnergy gets the client player, so it sends no packet, since that player is not an
 * EntityPlayerMP. It may still show the value when the config flag is on.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class EnergyToClientHandler implements IMessageHandler<EnergyToClient, IMessage> {

    @Override
    public IMessage onMessage(EnergyToClient message, MessageContext ctx) {
        final EntityPlayerSP clientPlayer = Minecraft.func_71410_x().field_71439_g;
        final int amount = message.getSendEnergy();
        Minecraft.func_71410_x().func_152344_a(() -> {
            IEnergyHandler handler = CapabilityLivingEnergy.getHandler(clientPlayer);
            if (handler != null) {
                handler.setEnergy(amount, clientPlayer);
            }

        });
        // No reply message is sent.
        return null;
    }
}
