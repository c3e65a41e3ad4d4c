package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.PacketDispatcher;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.MouseEvent;

/**
 * On the client, a left click while the player holds an IExtendedReach item asks the server for
 * a long-reach attack (ExtendedReachAttackMessage).
 */
@SideOnly(Side.CLIENT)
public class ExtendedReachHandler {
	@SubscribeEvent
	public void onMouse(MouseEvent event) {
		if (event.button == 0 && event.buttonstate) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			if (player != null) {
				ItemStack held = player.func_70694_bm();
				if (held != null && held.func_77973_b() instanceof IExtendedReach) {
					PacketDispatcher.sendToServer(new ExtendedReachAttackMessage());
				}
			}
		}
	}
}
