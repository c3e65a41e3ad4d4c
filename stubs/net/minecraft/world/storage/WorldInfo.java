/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.world.storage;

public class WorldInfo {
	private boolean raining, thundering;

	public boolean func_76059_o() { return raining; }
	public boolean func_76061_m() { return thundering; }
	public void func_76084_b(boolean b) { raining = b; }
	public void func_76069_a(boolean b) { thundering = b; }
}
