/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
