package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * One of the four spheres of ScorchReleaseSetup. For its first 20 ticks it rises slowly to gather
 * wind, then flies off towards what the caster was looking at when casting: the nearest living
 * thing or block on the caster's look within 64 blocks. A living target it hits takes
 * 15 + ninjutsu / 600. Removed on any hit or after 120 ticks.
 */
public class ScorchReleaseSetupEntity extends EntityThrowable {
	private float damage = 15.0F;
	private double lookX, lookY, lookZ;
	private Vec3 aim;

	public ScorchReleaseSetupEntity(World world) {
		super(world);
	}

	public ScorchReleaseSetupEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		// Keep the throw motion for later and rise first.
		this.lookX = this.field_70159_w;
		this.lookY = this.field_70181_x;
		this.lookZ = this.field_70179_y;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.1D;
		this.field_70179_y = 0.0D;
		Vec3 eye = Vec3.func_72443_a(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v);
		Vec3 look = thrower.func_70040_Z();
		this.aim = eye.func_72441_c(look.field_72450_a * 64, look.field_72448_b * 64, look.field_72449_c * 64);
		// The ray trace moves the start it is given, so it gets a copy.
		MovingObjectPosition block = world.func_72901_a(eye.func_72441_c(0, 0, 0), this.aim, false);
		if (block != null) this.aim = block.field_72307_f;
		// Each living thing the line still crosses brings the aim nearer, so it ends on the nearest.
		for (Object o : world.func_72839_b(thrower, thrower.field_70121_D.func_72321_a(look.field_72450_a * 64, look.field_72448_b * 64, look.field_72449_c * 64))) {
			MovingObjectPosition hit = o instanceof EntityLivingBase ? ((Entity) o).field_70121_D.func_72327_a(eye, this.aim) : null;
			if (hit != null) this.aim = hit.field_72307_f;
		}
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa == 20 && this.aim != null) {
			// At the throw's speed, from where it has risen to, towards the aim.
			double dx = this.aim.field_72450_a - this.field_70165_t, dy = this.aim.field_72448_b - this.field_70163_u, dz = this.aim.field_72449_c - this.field_70161_v;
			double scale = Math.sqrt((this.lookX * this.lookX + this.lookY * this.lookY + this.lookZ * this.lookZ) / (dx * dx + dy * dy + dz * dz));
			this.field_70159_w = dx * scale;
			this.field_70181_x = dy * scale;
			this.field_70179_y = dz * scale;
		}
		if (this.field_70173_aa >= 120) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
			}
			this.func_70106_y();
		}
	}
}
