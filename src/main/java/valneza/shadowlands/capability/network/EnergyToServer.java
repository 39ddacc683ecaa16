/*
 * Carries one energy int from client to server as four bytes, written and read in the same order.
 */
package valneza.shadowlands.capability.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

@Deprecated
public class EnergyToServer implements IMessage {

    private int sendEnergy;

    /**
     * The network layer needs this empty constructor to create the message before fromBytes fills
     * in the value.
     */
    public EnergyToServer() {
    }

    public EnergyToServer(int sendEnergy) {
        this.sendEnergy = sendEnergy;
    }

    public int getSendEnergy() {
        return sendEnergy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        sendEnergy = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(sendEnergy);
    }
}
