/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** holds FML's own event bus, where the client's tick events are posted */
public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() { return INSTANCE; }

	public EventBus bus() { return bus; }
}
