/*
 * Moves the tenseigan value from the server's ExtendedPlayer to the client's. It is a full int
 * rather than a boolean, so any stored number arrives unchanged. The constructor reads it, toBytes
 * and fromBytes carry four bytes, and Handler stores it through settenseigan.
 */
package rensanex.Mathioks.ExtraFunctions;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import rensanex.Mathioks.ExtendedPlayer;

/**
 * Carries the Tenseigan flag of a player on the server to the client's player.
 */
public class SynctenseiganMessage implements IMessage {
	private int tenseigan;

	/**
	 * Lets the network code create a blank message before fromBytes fills it.
	 */
	public SynctenseiganMessage() {}

	public SynctenseiganMessage(EntityPlayer player) {
		tenseigan = ExtendedPlayer.get(player).gettenseigan();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		tenseigan = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(tenseigan);
	}

	public static class Handler implements IMessageHandler<SynctenseiganMessage, IMessage> {
		@Override
		public IMessage onMessage(SynctenseiganMessage message, MessageContext ctx) {
			// Always targets the client's own player, and returns null so no reply is sent.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).settenseigan(message.tenseigan);
			return null;
		}
	}
}
