/* Stand-in for the Forge 1.7.10 client (not the real one): only what the mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

/** a mouse button pressed or let go on the client */
public class MouseEvent extends Event {
	public final int button;
	public final boolean buttonstate;

	public MouseEvent(int button, boolean buttonstate) {
		this.button = button;
		this.buttonstate = buttonstate;
	}
}
