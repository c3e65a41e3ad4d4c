/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean c) { canceled = c; }
}
