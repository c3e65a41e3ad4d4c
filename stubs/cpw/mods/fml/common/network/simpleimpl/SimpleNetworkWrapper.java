/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * One channel. A message is written to a real buffer, read back into a new message of its class,
 * and handed to the handler registered for the receiving side, in this same process.
 */
public class SimpleNetworkWrapper {
	public final String name;
	private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();
	private final Map<Class, Integer> discriminators = new HashMap<Class, Integer>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			handlers.put(message.getName() + side, handler.newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		discriminators.put(message, discriminator);
	}

	private void deliver(IMessage message, Side side, MessageContext ctx) {
		IMessageHandler handler = handlers.get(message.getClass().getName() + side);
		if (handler == null) throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		try {
			buf.readByte();
			IMessage read = message.getClass().newInstance();
			read.fromBytes(buf);
			handler.onMessage(read, ctx);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** to the client of that player */
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, new MessageContext(Side.CLIENT, null)); }

	/** from this client to its player on the server */
	public void sendToServer(IMessage message) {
		String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
		deliver(message, Side.SERVER, new MessageContext(Side.SERVER, player.field_71135_a));
	}
}
