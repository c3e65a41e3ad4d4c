/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

/** an event that the bus posts; no handler of this mod cancels one */
public class Event {
	public boolean isCanceled() { return false; }
}
