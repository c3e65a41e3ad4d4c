/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
