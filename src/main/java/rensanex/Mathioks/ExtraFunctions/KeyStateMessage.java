package rensanex.Mathioks.ExtraFunctions;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import rensanex.Mathioks.ExtendedPlayer;

/**
 * Sent by the client when one of the keys that the mod's entities read goes down or up, so the
 * server reads each player's own keys and never a keyboard of its own.
 */
public class KeyStateMessage implements IMessage {
	private int key;
	private boolean down;

	public KeyStateMessage() {}

	public KeyStateMessage(int key, boolean down) {
		this.key = key;
		this.down = down;
	}

	/** True when the entity is a player whose client last said the key is down. */
	public static boolean isKeyDown(Entity entity, int key) {
		return entity instanceof EntityPlayer && ExtendedPlayer.get((EntityPlayer) entity).keysDown.contains(key);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		key = buf.readInt();
		down = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(key);
		buf.writeBoolean(down);
	}

	public static class Handler implements IMessageHandler<KeyStateMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyStateMessage message, MessageContext ctx) {
			ExtendedPlayer props = ExtendedPlayer.get(ctx.getServerHandler().field_147369_b);
			if (message.down) props.keysDown.add(message.key);
			else props.keysDown.remove(message.key);
			return null;
		}
	}
}
