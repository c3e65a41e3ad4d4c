/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Thrown from its thrower's eyes along the thrower's look. Each tick it moves by its motion, slows,
 * falls by its gravity and calls onImpact where its path meets a block or another entity.
 */
public abstract class EntityThrowable extends Entity {
	private EntityLivingBase thrower;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	/**
	 * The host also aims by yaw and pitch with a random scatter; here the motion is simply the
	 * look vector times 1.5.
	 */
	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		field_70159_w = look.field_72450_a * 1.5D;
		field_70181_x = look.field_72448_b * 1.5D;
		field_70179_y = look.field_72449_c * 1.5D;
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	protected void func_70088_a() {}

	public EntityLivingBase func_85052_h() { return thrower; }

	protected float func_70185_h() { return 0.03F; }

	protected abstract void func_70184_a(MovingObjectPosition hit);

	public void func_70071_h_() {
		super.func_70071_h_();
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72901_a(from, to, false);
		if (hit != null) to = hit.field_72307_f;
		if (!field_70170_p.field_72995_K) {
			Entity nearest = null;
			double best = 0;
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1));
			for (Object o : list) {
				Entity e = (Entity) o;
				// The thrower is never struck here, while the host's throwable can hit it once it
				// has flown five ticks.
				if (!e.func_70067_L() || e == thrower) continue;
				MovingObjectPosition m = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
				if (m == null) continue;
				double d = from.func_72438_d(m.field_72307_f);
				if (nearest == null || d < best) {
					nearest = e;
					best = d;
				}
			}
			if (nearest != null) hit = new MovingObjectPosition(nearest);
		}
		if (hit != null) func_70184_a(hit);
		float drag = func_70090_H() ? 0.8F : 0.99F;
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - func_70185_h();
		field_70179_y *= drag;
	}

	public void func_70014_b(NBTTagCompound tag) {}
	public void func_70037_a(NBTTagCompound tag) {}
}
