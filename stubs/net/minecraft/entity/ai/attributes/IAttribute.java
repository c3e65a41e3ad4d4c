/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
