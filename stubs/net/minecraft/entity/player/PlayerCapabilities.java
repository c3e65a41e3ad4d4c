/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75102_a, field_75098_d;
}
