/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected RenderManager field_76990_c = RenderManager.field_78727_a;
	protected float field_76989_e;

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial);

	protected abstract ResourceLocation func_110775_a(Entity entity);

	protected void func_110777_b(Entity entity) { func_110776_a(func_110775_a(entity)); }

	protected void func_110776_a(ResourceLocation texture) { Minecraft.func_71410_x().field_71446_o.func_110577_a(texture); }
}
