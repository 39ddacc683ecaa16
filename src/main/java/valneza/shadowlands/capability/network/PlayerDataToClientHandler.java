/*
 * Copies a received boolean array onto the local client player's data handler, index by index,
 * inside a task passed to func_152344_a on the client instance. Nothing happens when the player
 * has no handler. Each value is set with a null entity.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PlayerDataToClientHandler implements IMessageHandler<PlayerDataToClient, IMessage> {
    @Override
    public IMessage onMessage(PlayerDataToClient message, MessageContext ctx) {
        final EntityPlayerSP clientPlayer = Minecraft.func_71410_x().field_71439_g;
        final boolean[] values = message.getValues();
        Minecraft.func_71410_x().func_152344_a(() -> {
            IPlayerDataHandler handler = CapabilityPlayerData.getHandler(clientPlayer);
            // Indices come straight from the message, so the client handler must accept every
            // index from 0 to length - 1 that the server sent.
            if(handler != null)
                for(int i = 0; i < values.length; i++)
                    handler.setBooleanValue(i, values[i], null);
        });

        // No reply message is sent.
        return null;
    }
}
