/*
 * Copies a player data handler's booleans into an array and serializes it as an int count followed
 * by one boolean per entry. Positions keep the handler's indices, so the receiver can set each
 * value at the same index.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.capability.player_data.IPlayerDataHandler;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nonnull;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PlayerDataToClient implements IMessage {

    private boolean[] values;

    public PlayerDataToClient() {}
    /**
     * Copies every index from 0 to getValueCount() - 1, calling getValueCount() again on each loop
     * pass.
     */
    public PlayerDataToClient(@Nonnull IPlayerDataHandler handler) {
        this.values = new boolean[handler.getValueCount()];
        for (int i = 0; i < handler.getValueCount(); i++)
            values[i] = handler.getBooleanValue(i);
    }

    public boolean[] getValues() {
        return values;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The count read first sizes the array; a count of 3 reads the next three booleans in
        // order.
        int length = buf.readInt();
        values = new boolean[length];
        for (int i = 0; i < values.length; i++)
            values[i] = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The count goes first so fromBytes knows how many booleans follow; values must already be
        // set, either by the handler constructor or by fromBytes.
        buf.writeInt(values.length);
        for (boolean b : values)
            buf.writeBoolean(b);
    }
}
