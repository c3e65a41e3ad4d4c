/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private int duration;
	private final int amplifier;

	public PotionEffect(int id, int duration) { this(id, duration, 0); }

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() { return id; }
	public int func_76459_b() { return duration; }
	public int func_76458_c() { return amplifier; }

	/** counts down one tick; false once it has run out */
	public boolean func_76455_a() { return --duration > 0; }
}
