/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEntity extends Render {
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial) {}

	protected ResourceLocation func_110775_a(Entity entity) { return null; }
}
