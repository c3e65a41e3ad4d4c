/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer server;

	public MessageContext(Side side, NetHandlerPlayServer server) {
		this.side = side;
		this.server = server;
	}

	public NetHandlerPlayServer getServerHandler() { return server; }
}
