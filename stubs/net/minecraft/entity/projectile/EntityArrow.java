/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** shot from its shooter's eyes; each tick it moves by its motion (the host's arrow also hits, which is left out) */
public class EntityArrow extends Entity {
	private double damage = 2.0D;
	private boolean critical;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	/**
	 * The spread argument is ignored here; the host's arrow scatters by it at random and aims
	 * higher for a farther target.
	 */
	public EntityArrow(World world, EntityLivingBase shooter, EntityLiving target, float speed, float spread) {
		this(world);
		func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		aim(target.field_70165_t - field_70165_t, target.field_70163_u + target.func_70047_e() - field_70163_u, target.field_70161_v - field_70161_v, speed);
	}

	public EntityArrow(World world, EntityLivingBase shooter, float speed) {
		this(world);
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		Vec3 look = shooter.func_70040_Z();
		aim(look.field_72450_a, look.field_72448_b, look.field_72449_c, speed * 1.5F);
	}

	private void aim(double x, double y, double z, float speed) {
		double len = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / len * speed;
		field_70181_x = y / len * speed;
		field_70179_y = z / len * speed;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// Unlike the host's arrow, this one feels no gravity or drag.
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
	}

	protected void func_70088_a() {}

	public void func_70239_b(double d) { damage = d; }
	public void func_70243_d(boolean c) { critical = c; }
	public boolean func_70241_g() { return critical; }

	public void func_70014_b(NBTTagCompound tag) {}
	public void func_70037_a(NBTTagCompound tag) {}
}
