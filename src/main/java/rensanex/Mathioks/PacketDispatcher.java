/*
 * Static wrappers that forward each message to the mod's network channel: sendTo goes to one
 * client player, and sendToServer goes from the client to the server.
 */
package rensanex.Mathioks;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Sends the mod's messages on its channel, RensaNex.network.
 */
public class PacketDispatcher {
	public static void sendTo(IMessage message, EntityPlayerMP player) {
		RensaNex.network.sendTo(message, player);
	}

	public static void sendToServer(IMessage message) {
		RensaNex.network.sendToServer(message);
	}
}
