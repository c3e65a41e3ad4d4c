/*
 * Moves the bQuests count from the server's ExtendedPlayer to the client's. The constructor reads
 * it from a player on the server, and toBytes and fromBytes carry it as a single int. Handler then
 * stores it on the client.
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
 * Carries the count of escort missions of rank B of a player on the server to the client's player.
 */
public class SyncBQuestsMessage implements IMessage {
	private int bQuests;

	/**
	 * Lets the network code create a blank message before fromBytes fills it.
	 */
	public SyncBQuestsMessage() {}

	public SyncBQuestsMessage(EntityPlayer player) {
		bQuests = ExtendedPlayer.get(player).getBQuests();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		bQuests = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(bQuests);
	}

	public static class Handler implements IMessageHandler<SyncBQuestsMessage, IMessage> {
		@Override
		public IMessage onMessage(SyncBQuestsMessage message, MessageContext ctx) {
			// Always targets the client's own player; returning null sends no reply.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).setBQuests(message.bQuests);
			return null;
		}
	}
}
