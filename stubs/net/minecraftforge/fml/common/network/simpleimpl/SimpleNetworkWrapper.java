// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: delivers messages in-process, through a byte buffer.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String channel;
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
	private final Map<Side, Map<Integer, Class<?>>> handlers = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String channel) {
		this.channel = channel;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
		ids.put(type, id);
		types.put(id, type);
		handlers.computeIfAbsent(side, s -> new HashMap<>()).put(id, handler);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}

	public void sendToServer(IMessage message, EntityPlayerMP sender) {
		deliver(message, Side.SERVER, sender);
	}

	/**
	 * Unlike Forge, delivery is synchronous and in-process: the message is written to a buffer,
	 * read back into a fresh instance, and handled at once, with any reply sent back the same way.
	 * Messages to the client are silently dropped unless the common handler's side is CLIENT.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage message, Side to, EntityPlayerMP player) {
		Integer id = ids.get(message.getClass());
		if (id == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + channel);
		if (to == Side.CLIENT && FMLCommonHandler.instance().getSide() != Side.CLIENT)
			return;
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(id);
		message.toBytes(buf);
		try {
			int received = buf.readByte();
			Class<?> handler = handlers.getOrDefault(to, new HashMap<>()).get(received);
			if (handler == null)
				return;
			IMessage copy = types.get(received).newInstance();
			copy.fromBytes(buf);
			MessageContext ctx = new MessageContext(to == Side.SERVER ? new NetHandlerPlayServer(player) : null, to);
			IMessage reply = ((IMessageHandler) handler.newInstance()).onMessage(copy, ctx);
			if (reply != null)
				deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
		} catch (InstantiationException | IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			buf.release();
		}
	}
}
