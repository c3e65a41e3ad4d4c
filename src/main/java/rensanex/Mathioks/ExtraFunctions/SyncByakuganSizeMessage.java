/*
 * Moves the Byakugan size from the server's ExtendedPlayer to the client's. The constructor reads
 * the float on the server, toBytes and fromBytes carry it as four bytes, and Handler stores it
 * through setByakuganSize.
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
 * Carries the Byakugan size of a player on the server to the client's player.
 */
public class SyncByakuganSizeMessage implements IMessage {
	private float byakuganSize;

	/**
	 * Needed by the network code, which creates a blank message before fromBytes fills it.
	 */
	public SyncByakuganSizeMessage() {}

	public SyncByakuganSizeMessage(EntityPlayer player) {
		byakuganSize = ExtendedPlayer.get(player).getByakuganSize();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		byakuganSize = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeFloat(byakuganSize);
	}

	public static class Handler implements IMessageHandler<SyncByakuganSizeMessage, IMessage> {
		@Override
		public IMessage onMessage(SyncByakuganSizeMessage message, MessageContext ctx) {
			// Stores into the client's own player, not the sender named in the context; returning
			// null sends no reply.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).setByakuganSize(message.byakuganSize);
			return null;
		}
	}
}
