/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
	public static final RenderManager field_78727_a = new RenderManager();
	public float field_78735_i;
}
