/*
 * Moves the Eight Gates stage from the server's ExtendedPlayer to the client's. The constructor
 * reads it on the server and toBytes writes it as one int. On the client, fromBytes reads that int
 * back before Handler stores it through setEightGatesStage.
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
 * Carries the Eight Gates stage of a player on the server to the client's player.
 */
public class SyncEightGatesStageMessage implements IMessage {
	private int eightGatesStage;

	/**
	 * Lets the network code create a blank message before fromBytes fills it.
	 */
	public SyncEightGatesStageMessage() {}

	public SyncEightGatesStageMessage(EntityPlayer player) {
		eightGatesStage = ExtendedPlayer.get(player).getEightGatesStage();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		eightGatesStage = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(eightGatesStage);
	}

	public static class Handler implements IMessageHandler<SyncEightGatesStageMessage, IMessage> {
		@Override
		public IMessage onMessage(SyncEightGatesStageMessage message, MessageContext ctx) {
			// Writes into the client's own player, whichever player the server built the message
			// from, and sends no reply.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).setEightGatesStage(message.eightGatesStage);
			return null;
		}
	}
}
