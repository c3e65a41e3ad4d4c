/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
	public int field_78090_t = 64, field_78089_u = 32;
	public final List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

	public void func_78088_a(Entity entity, float swing, float amount, float age, float yaw, float pitch, float scale) {}

	public void func_78087_a(float swing, float amount, float age, float yaw, float pitch, float scale, Entity entity) {}

	public void func_78086_a(EntityLivingBase entity, float swing, float amount, float partial) {}
}
