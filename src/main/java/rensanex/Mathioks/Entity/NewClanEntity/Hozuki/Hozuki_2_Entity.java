/*
 * A straight, gravity-free water projectile that moves at twice its stored motion, trails splash
 * particles and lives for up to 500 ticks. On the server, a direct hit on a living entity stops it
 * and records the target. It then deals 60 damage from a fixed source with no thrower attached and
 * marks the projectile dead.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Hozuki;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Hozuki_2_Entity extends EntityThrowable {

	private static final String __OBFID = "CL_00001722";
	private boolean Falling = false;
	private int Fall = 0;
	EntityLivingBase hit;

	public Hozuki_2_Entity(World world) {
		super(world);
		super.field_70159_w *= 1;
		super.field_70181_x *= 1;
		super.field_70179_y *= 1;
	}

	public Hozuki_2_Entity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		super.field_70159_w *= 1;
		super.field_70181_x *= 1;
		super.field_70179_y *= 1;
	}

	public Hozuki_2_Entity(World world, double x, double y, double z) {
		super(world, x, y, z);
		super.field_70159_w *= 1;
		super.field_70181_x *= 1;
		super.field_70179_y *= 1;
	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.field_70142_S = super.field_70165_t;
		super.field_70137_T = super.field_70163_u;
		super.field_70136_U = super.field_70161_v;
		// Motion is doubled for the superclass update so that its collision check covers the whole
		// movement of the tick.
		super.field_70159_w *= 2;
		super.field_70181_x *= 2;
		super.field_70179_y *= 2;
		super.func_70071_h_();
		// Example: a stored motionX of 1.5 becomes 3.0, the superclass moves 3 blocks and applies
		// its drag, and halving then restores about 1.49.
		super.field_70159_w /= 2;
		super.field_70181_x /= 2;
		super.field_70179_y /= 2;
		MathHelper.func_76133_a(super.field_70159_w * super.field_70159_w + super.field_70179_y * super.field_70179_y);
		// Yaw comes from the horizontal motion: motion along +Z gives 0 degrees, and motion along
		// +X gives 90 degrees.
		this.field_70177_z = ((float) (Math.atan2(super.field_70159_w, super.field_70179_y) * 180.0D / 3.141592653589793D));
		float f3 = 3.25F;
		if (super.field_70173_aa >= 500) {
			this.func_70106_y();
		}
		// All 24 splashes start one stored-motion step behind the projectile and move with its
		// motion, so they form a trail.
		for (int i = 0; i < 24; i++) {
			super.field_70170_p.func_72869_a("splash", super.field_70165_t - super.field_70159_w, super.field_70163_u - super.field_70181_x,
					super.field_70161_v - super.field_70179_y, super.field_70159_w, super.field_70181_x, super.field_70179_y);
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObject) {
		// Block hits and client-side calls change nothing, so only a living target stops the
		// projectile before its tick limit.
		if (!super.field_70170_p.field_72995_K && (movingObject.field_72308_g != null) &&
				(movingObject.field_72308_g instanceof EntityLivingBase)) {
			this.hit = ((EntityLivingBase) movingObject.field_72308_g);
			this.Falling = true;
			super.field_70159_w = 0;
			super.field_70181_x = 0;
			super.field_70179_y = 0;
			movingObject.field_72308_g.func_70097_a(DamageSource.field_76376_m, 60);
			this.func_70106_y();
		}
	}
}
