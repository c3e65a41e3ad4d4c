/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

/** the player's connection: open, and keeping what is sent on it */
public class NetworkManager {
	public final List<Packet> sent = new ArrayList<Packet>();

	public boolean func_150724_d() { return true; }
}
