/*
 * Fires a slow, gravity-free projectile that trails dense particles, expires after 120 updates,
 * and damages any entity it strikes, pushing that entity along the projectile's heading.
 * Constructors halve the initial velocity. Each update briefly doubles the velocity for the
 * superclass step, restores it, and then derives the yaw that the impact push reads. Damage grows
 * with the level stored in the throwing player's ExtendedPlayer.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWindAirBullets extends EntityThrowable {
	int deathcounter;
	private int ticksInGround;
	public int explosionRadius;
	private boolean Water;
	private static final String __OBFID = "CL_00001722";

	public EntityWindAirBullets(final World world) {
		super(world);
		this.explosionRadius = 5;
		// Halves the superclass constructor's velocity, so 1.5 becomes 0.75; the update treats
		// this halved value as the stored one.
		field_70159_w *= 0.5;
		field_70181_x *= 0.5;
		field_70179_y *= 0.5;
	}

	public EntityWindAirBullets(final World world, final EntityLivingBase entity) {
		super(world, entity);
		this.explosionRadius = 5;
		field_70159_w *= 0.5;
		field_70181_x *= 0.5;
		field_70179_y *= 0.5;
	}

	public EntityWindAirBullets(final World world, final double x, final double y, final double z) {
		super(world, x, y, z);
		this.explosionRadius = 5;
		field_70159_w *= 0.5;
		field_70181_x *= 0.5;
		field_70179_y *= 0.5;
	}

	@Override
	public void func_70071_h_() {
		// Previous coordinates are saved before super.func_70071_h_() runs.
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		// Motion is doubled for the superclass update, so its hit check covers the whole move.
		this.field_70159_w *= 2;
		this.field_70181_x *= 2;
		this.field_70179_y *= 2;
		super.func_70071_h_();
		// Halving restores the stored scale, so the next update doubles from the same base instead
		// of compounding.
		this.field_70159_w /= 2;
		this.field_70181_x /= 2;
		this.field_70179_y /= 2;
		MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w
				+ this.field_70179_y * this.field_70179_y);
		// Yaw in degrees from atan2(x, z): velocity (0, 0, 1) gives 0 and (1, 0, 0) gives 90.
		this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0 / 3.141592653589793);
		// Particles sit 5.25 velocity-lengths behind the projectile and 0.5 lower, so an x
		// velocity of 0.4 puts them 2.1 blocks back; x and z are jittered within ±0.3.
		final float trailDistance = 5.25f;
		// Each update spawns 38 particles, and each carries the projectile's own velocity.
		for (int i = 0; i < 38; ++i) {
			this.field_70170_p.func_72869_a("explode",
					this.field_70165_t - this.field_70159_w * trailDistance + this.field_70146_Z.nextDouble() * 0.6
							- 0.3,
					this.field_70163_u - this.field_70181_x * trailDistance - 0.5,
					this.field_70161_v - this.field_70179_y * trailDistance + this.field_70146_Z.nextDouble() * 0.6
							- 0.3,
					this.field_70159_w, this.field_70181_x, this.field_70179_y);
		}
		// At twenty ticks per second, 120 updates is six seconds.
		++this.deathcounter;
		if (this.deathcounter >= 120) {
			this.func_70106_y();
		}
	}

	protected float func_70185_h() {
		return 0.0f;
	}

	protected void func_70184_a(final MovingObjectPosition movingobjectposition) {
		if (movingobjectposition.field_72308_g != null) {
			final float Damage = 20.0f;
			// A player thrower adds 0.1% of base damage per level, so level 50 gives 20 + 20 ×
			// 0.001 × 50 = 21. Any other thrower, including none, deals a flat 20.
			if (this.func_85052_h() instanceof EntityPlayer) {
				final EntityPlayer player = (EntityPlayer) this.func_85052_h();
				final ExtendedPlayer props = ExtendedPlayer.get(player);
				final float DamagePlayer = (float) (Damage + Damage * 0.001 * props.getLevel());
				movingobjectposition.field_72308_g.func_70097_a(
						DamageSource.func_76356_a(this, this.func_85052_h()), DamagePlayer);
			} else {
				movingobjectposition.field_72308_g.func_70097_a(
						DamageSource.func_76356_a(this, this.func_85052_h()), Damage);
			}
			float partialTicks = 1.0f;
			int posX = (int) (movingobjectposition.field_72308_g.field_70169_q
					+ (movingobjectposition.field_72308_g.field_70165_t - movingobjectposition.field_72308_g.field_70169_q)
							* partialTicks);
			int posY = (int) (movingobjectposition.field_72308_g.field_70167_r
					+ (movingobjectposition.field_72308_g.field_70163_u - movingobjectposition.field_72308_g.field_70167_r)
							* partialTicks + 1.62 - movingobjectposition.field_72308_g.field_70129_M);
			int posZ = (int) (movingobjectposition.field_72308_g.field_70166_s
					+ (movingobjectposition.field_72308_g.field_70161_v - movingobjectposition.field_72308_g.field_70166_s)
							* partialTicks);
			// Push follows the bullet's yaw, 24 * 0.5 / 12 = 1.0 horizontally at any height, plus a
			// fixed 0.1 upward.
			movingobjectposition.field_72308_g
					.func_70024_g(
							-MathHelper.func_76126_a(this.field_70177_z * 3.141593f / -180.0f) * 24 * 0.5f / 12.0,
							0.1,
							MathHelper.func_76134_b(this.field_70177_z * 3.141593f / -180.0f) * 24 * 0.5f / 12.0);
		} else {
			// This method removes the projectile only for a hit with no entity; an entity hit
			// leaves it in flight.
			this.func_70106_y();
		}
	}
}
