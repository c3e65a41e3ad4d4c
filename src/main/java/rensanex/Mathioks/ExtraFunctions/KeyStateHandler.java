package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.PacketDispatcher;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

/**
 * On the client, at the end of each tick, tells the server (KeyStateMessage) when the divide key,
 * V or C has gone down or up since the last tick.
 */
@SideOnly(Side.CLIENT)
public class KeyStateHandler {
	private static final int[] KEYS = {Keyboard.KEY_DIVIDE, Keyboard.KEY_V, Keyboard.KEY_C};
	private final Set<Integer> down = new HashSet<Integer>();
	private EntityPlayer player;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		EntityPlayer now = Minecraft.func_71410_x().field_71439_g;
		// A new player on the client is a new one on the server too, which holds no keys yet.
		if (now != player) down.clear();
		player = now;
		if (event.phase == TickEvent.Phase.END && player != null) {
			for (int key : KEYS) {
				boolean held = Keyboard.isKeyDown(key);
				if (held != down.contains(key)) {
					if (held) down.add(key);
					else down.remove(key);
					PacketDispatcher.sendToServer(new KeyStateMessage(key, held));
				}
			}
		}
	}
}
