/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** flies by its acceleration and calls onImpact on the first block or entity it meets */
public abstract class EntityFireball extends Entity {
	public EntityLivingBase field_70235_a;
	public double field_70232_b, field_70233_c, field_70230_d;

	public EntityFireball(World world) {
		super(world);
		func_70105_a(1.0F, 1.0F);
	}

	/**
	 * No random scatter is added to the direction here, which the host's constructor does before
	 * scaling it.
	 */
	public EntityFireball(World world, EntityLivingBase shooter, double x, double y, double z) {
		this(world);
		field_70235_a = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		double len = Math.sqrt(x * x + y * y + z * z);
		field_70232_b = x / len * 0.1D;
		field_70233_c = y / len * 0.1D;
		field_70230_d = z / len * 0.1D;
	}

	protected void func_70088_a() {}

	protected abstract void func_70227_a(MovingObjectPosition hit);

	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K) {
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y));
			for (Object o : list) {
				Entity e = (Entity) o;
				if (e.func_70067_L() && e != field_70235_a) {
					func_70227_a(new MovingObjectPosition(e));
					return;
				}
			}
			if (!field_70170_p.func_147437_c((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v))) {
				func_70227_a(new MovingObjectPosition((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v), 1, null));
				return;
			}
		}
		// Drag stays 0.95 even in water, where the host's fireball slows by 0.8.
		field_70159_w = (field_70159_w + field_70232_b) * 0.95D;
		field_70181_x = (field_70181_x + field_70233_c) * 0.95D;
		field_70179_y = (field_70179_y + field_70230_d) * 0.95D;
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
	}

	public void func_70014_b(NBTTagCompound tag) {}
	public void func_70037_a(NBTTagCompound tag) {}
}
