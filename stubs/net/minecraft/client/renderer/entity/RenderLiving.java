/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/** draws a living entity with its model and the texture that the subclass names */
public abstract class RenderLiving extends Render {
	public final ModelBase field_77045_g;

	public RenderLiving(ModelBase model, float shadow) {
		field_77045_g = model;
		field_76989_e = shadow;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial) { func_110777_b(entity); }
}
