/*
 * Moves the lava chakra mode flag from the server's ExtendedPlayer to the client's. The
 * constructor reads it on the server, and toBytes and fromBytes carry it as a single boolean byte.
 * Handler then stores it through setLavaChakraMode.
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
 * Carries whether lava chakra mode is on of a player on the server to the client's player.
 */
public class SyncLavaChakraModeMessage implements IMessage {
	private boolean lavaChakraMode;

	/**
	 * Lets the network code create a blank message for fromBytes to fill.
	 */
	public SyncLavaChakraModeMessage() {}

	public SyncLavaChakraModeMessage(EntityPlayer player) {
		lavaChakraMode = ExtendedPlayer.get(player).getLavaChakraMode();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		lavaChakraMode = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(lavaChakraMode);
	}

	public static class Handler implements IMessageHandler<SyncLavaChakraModeMessage, IMessage> {
		@Override
		public IMessage onMessage(SyncLavaChakraModeMessage message, MessageContext ctx) {
			// Stores into the client's own player, not the sender named in the context; returning
			// null means no reply is sent.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).setLavaChakraMode(message.lavaChakraMode);
			return null;
		}
	}
}
