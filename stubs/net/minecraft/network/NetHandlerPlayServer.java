/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.network;

public class NetHandlerPlayServer {
	public final net.minecraft.entity.player.EntityPlayerMP field_147369_b;
	private final NetworkManager manager = new NetworkManager();

	public NetHandlerPlayServer(net.minecraft.entity.player.EntityPlayerMP player) { field_147369_b = player; }

	public NetworkManager func_147362_b() { return manager; }

	public void func_147359_a(Packet packet) { manager.sent.add(packet); }
}
