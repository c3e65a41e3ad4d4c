/*
 * Moves the chakra experience from the server's ExtendedPlayer to the client's. The constructor
 * reads it on the server and toBytes writes it as one int. On the client, fromBytes reads it back
 * in the same order before Handler stores it through setChakraExperience.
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
 * Carries the chakra experience of a player on the server to the client's player.
 */
public class SyncChakraExperienceMessage implements IMessage {
	private int chakraExperience;

	/**
	 * Lets the network code create a blank message for fromBytes to fill.
	 */
	public SyncChakraExperienceMessage() {}

	public SyncChakraExperienceMessage(EntityPlayer player) {
		chakraExperience = ExtendedPlayer.get(player).getChakraExperience();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		chakraExperience = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(chakraExperience);
	}

	public static class Handler implements IMessageHandler<SyncChakraExperienceMessage, IMessage> {
		@Override
		public IMessage onMessage(SyncChakraExperienceMessage message, MessageContext ctx) {
			// Always targets the client's own player; returning null means no reply is sent.
			ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).setChakraExperience(message.chakraExperience);
			return null;
		}
	}
}
