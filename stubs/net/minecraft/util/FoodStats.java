/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.util;

public class FoodStats {
	private int food = 20;
	private float saturation = 5.0F;

	public void func_75122_a(int amount, float sat) {
		food = Math.min(amount + food, 20);
		saturation = Math.min(saturation + amount * sat * 2.0F, food);
	}

	public float func_75115_e() { return saturation; }
}
