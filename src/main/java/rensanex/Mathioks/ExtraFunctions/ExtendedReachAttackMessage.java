package rensanex.Mathioks.ExtraFunctions;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Sent by the client on a left click with an IExtendedReach item. Carries nothing: the server
 * picks the target itself.
 */
public class ExtendedReachAttackMessage implements IMessage {
	public ExtendedReachAttackMessage() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	/**
	 * On the server: the nearest living entity whose box the sender's line of sight crosses within
	 * the held item's getReach(), before any block, is attacked with the held item.
	 */
	public static class Handler implements IMessageHandler<ExtendedReachAttackMessage, IMessage> {
		@Override
		public IMessage onMessage(ExtendedReachAttackMessage message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			ItemStack held = player.func_70694_bm();
			if (held != null && held.func_77973_b() instanceof IExtendedReach) {
				double reach = ((IExtendedReach) held.func_77973_b()).getReach();
				Vec3 look = player.func_70040_Z();
				Vec3 from = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
				Vec3 to = from.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
				// The line stops at the first block; the ray trace moves the start it is given, so it gets a copy.
				MovingObjectPosition wall = player.field_70170_p.func_72901_a(from.func_72441_c(0, 0, 0), to, false);
				if (wall != null) to = wall.field_72307_f;
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D
						.func_72321_a(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach)
						.func_72314_b(1.0D, 1.0D, 1.0D));
				Entity target = null;
				double nearest = reach;
				for (Object o : list) {
					Entity entity = (Entity) o;
					if (entity instanceof EntityLivingBase) {
						MovingObjectPosition hit = entity.field_70121_D.func_72327_a(from, to);
						if (hit != null && from.func_72438_d(hit.field_72307_f) <= nearest) {
							target = entity;
							nearest = from.func_72438_d(hit.field_72307_f);
						}
					}
				}
				if (target != null) {
					player.func_71059_n(target);
				}
			}
			return null;
		}
	}
}
