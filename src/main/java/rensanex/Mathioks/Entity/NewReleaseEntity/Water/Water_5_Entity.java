/*
 * Defines a gravity-free throwable that flies at half its launch speed while its vertical motion
 * is pushed up and down in 10-tick bands. It sprays 60 splash particles per tick, and on each
 * server tick it hits creatures and other players inside a 6-block cube for 200 damage. It is
 * removed after any hit or once its age reaches 100. Invulnerability is a byte in data-watcher
 * slot 10, set up by func_70088_a and accessed through the getter and setter.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Water;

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

public class Water_5_Entity extends EntityThrowable {

	private static final String __OBFID = "CL_00001728";

	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Water_5_Entity(World par1World) {
		super(par1World);
		field_70159_w *= 0.5D;
		field_70181_x *= 0.5D;
		field_70179_y *= 0.5D;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Water_5_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		// Halving every motion component keeps the thrower's aim at half speed, e.g. 1.2 along x
		// becomes 0.6.
		field_70159_w *= 0.5D;
		field_70181_x *= 0.5D;
		field_70179_y *= 0.5D;
	}

	/**
	 * returns the gravity of an entity
	 */
	protected float func_70185_h() {
		// Zero gravity means the vertical pushes below build up in the motion instead of being
		// pulled down each tick.
		return 0.0F;
	}

	/** Called to update the entity's position/logic. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}

		// The bands share their end ages, so at 5, 15, …, 95 one branch adds 0.1 and the next
		// subtracts 0.1, netting zero. Traced from a starting vertical motion v: ages 0–4 add 0.5
		// (v+0.5), 6–14 remove 0.9 (v−0.4), 16–24 add 0.9 (v+0.5). Leaving aside any damping the
		// base class applies, the vertical speed swings between those two values and the path
		// weaves.
		if (this.field_70173_aa <= 5) {
			this.field_70181_x += 0.1D;
		}

		if (this.field_70173_aa >= 5 && this.field_70173_aa <= 15) {
			this.field_70181_x -= 0.1D;
		}

		if (this.field_70173_aa >= 15 && this.field_70173_aa <= 25) {
			this.field_70181_x += 0.1D;
		}

		if (this.field_70173_aa >= 25 && this.field_70173_aa <= 35) {
			this.field_70181_x -= 0.1D;
		}

		if (this.field_70173_aa >= 35 && this.field_70173_aa <= 45) {
			this.field_70181_x += 0.1D;
		}

		if (this.field_70173_aa >= 45 && this.field_70173_aa <= 55) {
			this.field_70181_x -= 0.1D;
		}

		if (this.field_70173_aa >= 55 && this.field_70173_aa <= 65) {
			this.field_70181_x += 0.1D;
		}

		if (this.field_70173_aa >= 65 && this.field_70173_aa <= 75) {
			this.field_70181_x -= 0.1D;
		}

		if (this.field_70173_aa >= 75 && this.field_70173_aa <= 85) {
			this.field_70181_x += 0.1D;
		}

		if (this.field_70173_aa >= 85 && this.field_70173_aa <= 95) {
			this.field_70181_x -= 0.1D;
		}

		// From 96 onward every tick pushes upward by 0.1 until removal at 100.
		if (this.field_70173_aa >= 95) {
			this.field_70181_x += 0.1D;
		}

		// Four passes of fifteen calls give 60 particles per tick. Their x and z offsets are an
		// unscaled standard Gaussian, so they scatter widely around the entity horizontally, while
		// y stays fixed at 0.2 above it.
		for (int i = 0; i < 4; ++i) {

			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian(),
					this.field_70163_u + 0.2D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);

		}

		// The box reaches 3 blocks each way from the entity, a 6-block cube; entities of every
		// type are returned and filtered below.
		List list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(
				this.field_70165_t - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D, this.field_70163_u + 3D,
				this.field_70161_v + 3D));

		// With no thrower nothing is hit, since the thrower's UUID is needed for sparing them.
		if (this.func_85052_h() != null) {

			for (int i = 0; i < list.size(); ++i) {
				// Only the server applies damage; the client copy walks the list and does nothing.
				if (!this.field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(i);
					String user = this.func_85052_h().func_110124_au().toString();
					// Non-player creatures take 200 whoever threw it; players take 200 only when
					// their UUID string differs from the thrower's. A hit marks the projectile
					// dead, but the loop continues, so everything matching in the cube this tick
					// is struck.
					if (entity instanceof EntityLiving) {
						entity.func_70097_a(DamageSource.field_76376_m, 200.0F);
						this.func_70106_y();
					}
					if (entity instanceof EntityPlayer
							&& !entity.func_110124_au().toString().equals(user)) {
						entity.func_70097_a(DamageSource.field_76376_m, 200.0F);
						this.func_70106_y();
					}
				}
			}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition) {
		// On impact, if the block at the hit coordinates is Blocks.field_150349_c, the entity's y
		// is raised to one above that block; no removal happens here.
		if (this.field_70170_p.func_147439_a(Par1MovingObjectPosition.field_72311_b,
				Par1MovingObjectPosition.field_72312_c, Par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c) {
			this.field_70163_u = Par1MovingObjectPosition.field_72312_c + 1;
		}
	}

	@Override
	public boolean func_70067_L() {
		// Not collidable, so other entities cannot collide with it or target it.
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource damageSource, float amount) {
		// All damage is refused, leaving the age limit and its own hits as the ways this class
		// ends it.
		return false;
	}

	protected void func_70088_a() {
		// Registers slot 10 as byte 0, so the entity starts vulnerable; the accessors require this
		// registration.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	public boolean isInvulnerable() {
		// Only a stored 1 reads as invulnerable.
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean Par1) {
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (Par1 ? 1 : 0)));
	}

}
