/*
 * Fire projectile that flies straight without gravity and latches onto living creatures or other
 * players within three blocks. It follows its target, sets it alight, and then explodes and deals
 * heavy damage once its counter f reaches 60. Targeting runs on the server only and needs a
 * thrower. Flame particles appear every tick. An impact only lifts the projectile above grass, and
 * a synced byte holds an invulnerability flag.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Fire_1_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Fire_1_Entity(World world) {
		super(world);
		this.field_70159_w *= 0.5;
		this.field_70181_x *= 0.5;
		this.field_70179_y *= 0.5;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Fire_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		// Halves the launch velocity the thrower constructor set; with zero gravity this slower
		// speed stays constant.
		this.field_70159_w *= 0.5;
		this.field_70181_x *= 0.5;
		this.field_70179_y *= 0.5;
	}

	/**
	 * Zero gravity keeps the flight path straight.
	 */
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// The projectile is removed after 200 ticks of life even if it never met a target.
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}

		this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u,
				this.field_70161_v, 0.0D, 0.0D, 0.0D);

		// once stuck to a target, surround it with a ring of flames
		if (this.field_70159_w == 0) {
			// There are 22 angles of 2*i radians at radius 0.9, stacked in three layers 0, 1 and 2
			// blocks up, with Gaussian jitter; for i = 1 the offset is about x +0.82, z -0.37.
			for (int i = 0; i < 22; ++i) {
				for (int d = 0; d < 3; ++d) {
					this.field_70170_p.func_72869_a("flame",
							this.field_70165_t + Math.sin(i * 2) * 0.9,
							this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() / 2
									+ d,
							this.field_70161_v + Math.cos(i * 2) * 0.9, 0.0D, 0.0D, 0.0D);
				}
			}
		}

		// This collects every entity in a 6-block cube centred on the projectile.
		List list = this.field_70170_p.func_72872_a(Entity.class,
				AxisAlignedBB.func_72330_a(this.field_70165_t - 3, this.field_70163_u - 3,
						this.field_70161_v - 3, this.field_70165_t + 3, this.field_70163_u + 3,
						this.field_70161_v + 3));

		if (this.func_85052_h() != null) {

			for (int index = 0; index < list.size(); ++index) {

				if (!this.field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(index);
					String user = this.func_85052_h().func_110124_au().toString();

					if (entity instanceof EntityLiving) {
						// f is bumped once per matching entity per tick, so only the very first
						// match is set alight and the blast only happens on the tick f equals
						// exactly 60; with two targets in range that takes about 30 ticks.
						if (this.f == 0) {
							entity.func_70015_d(3);
						}
						++this.f;
						if (this.f == 60) {
							// This is a strength-1 explosion without fire or smoke, credited to
							// the thrower, followed by 200 damage to this entity.
							this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 1.0F, false, false);
							entity.func_70097_a(DamageSource.field_76376_m, 200.0F);
						}
						// Snapping to the target and zeroing motion makes the projectile ride
						// along with it, and the zero x motion turns on the flame ring; with
						// several targets it ends the tick on the last one listed.
						this.field_70165_t = entity.field_70165_t;
						this.field_70163_u = entity.field_70163_u;
						this.field_70161_v = entity.field_70161_v;
						this.field_70159_w = 0;
						this.field_70181_x = 0;
						this.field_70179_y = 0;
						// A target at zero health is dead, so the projectile removes itself.
						if (((EntityLiving) entity).func_110143_aJ() == 0) {
							this.func_70106_y();
						}
					}
					// players other than the thrower are harmed too
					if (entity instanceof EntityPlayer
							&& !entity.func_110124_au().toString().equals(user)) {
						if (this.f == 0) {
							entity.func_70015_d(3);
						}
						++this.f;
						if (this.f == 60) {
							this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 1.0F, false, false);
							entity.func_70097_a(DamageSource.field_76376_m, 200.0F);
						}
						this.field_70165_t = entity.field_70165_t;
						this.field_70163_u = entity.field_70163_u;
						this.field_70161_v = entity.field_70161_v;
						this.field_70159_w = 0;
						this.field_70181_x = 0;
						this.field_70179_y = 0;
						if (((EntityPlayer) entity).func_110143_aJ() == 0) {
							this.func_70106_y();
						}
					}
				}
			}
		}

	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition) {
		// Only a grass block matters: the projectile is lifted one block above it, and no impact
		// removes it.
		if (this.field_70170_p.func_147439_a(Par1MovingObjectPosition.field_72311_b,
				Par1MovingObjectPosition.field_72312_c, Par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c) {
			this.field_70163_u = Par1MovingObjectPosition.field_72312_c + 1;
		}
	}

	public boolean func_70067_L() {
		return false;
	}

	/**
	 * All damage is refused, so nothing can destroy the projectile early.
	 */
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		return false;

	}

	@Override
	protected void func_70088_a() {
		// Data slot 10 starts at 0; both accessors below use the same index.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	/**
	 * Sets the entity's invulnerablity.
	 */
	public void setInvulnerable(boolean p_82142_1_) {
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (p_82142_1_ ? 1 : 0)));
	}

}
