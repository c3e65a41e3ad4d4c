/*
 * Moves the aQuests count from the server's ExtendedPlayer to the client's. The server builds the
 * message from a player and toBytes writes the count as one int. On the client, fromBytes reads it
 * into a blank instance, and Handler then stores it.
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
 * Carries the count of escort missions of rank A of a player on the server to the client's player.
 */
public class SyncAQuestsMessage implements IMessage {
	private int aQuests;

	/**
	 * Lets the network code create a blank message for fromBytes to fill.
	 */
	public SyncAQuestsMessage() {}

	public SyncAQuestsMessage(EntityPlayer player) {
		aQuests = ExtendedPlayer.get(player).getAQuests();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		aQuests = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(aQuests);
	}

	public static class Handler implements IMessageHandler<SyncAQuestsMessage, IMessage> {
		@Override
		public IMessage onMessage(SyncAQuestsMessage message, MessageContext ctx) {
			// Writes into the client's own player, whichever player the server built the message
			// from.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).setAQuests(message.aQuests);
			return null;
		}
	}
}
