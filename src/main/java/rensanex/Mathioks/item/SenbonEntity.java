/*
 * A thrown projectile built on EntityArrow that runs its own flight each tick instead of the
 * arrow's. While airborne it ray-casts from its position to its next position, hits the nearest
 * entity on that segment or else lodges in the block it struck, then moves, turns and slows under
 * drag and gravity. The constructors that take a thrower record it in field_70250_c. That field is
 * used to skip the thrower for the first ticks of flight and to credit it in the damage source.
 * The inGround, tick counters and stored block coordinates carry state from one tick to the next.
 */
package rensanex.Mathioks.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.network.play.server.S2BPacketChangeGameState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class SenbonEntity extends EntityArrow {
	/**
	 * Block coordinates, -1 until a block hit copies them from the ray-cast result; each tick
	 * looks up the block at these coordinates to decide whether the projectile is still embedded.
	 */
	private int field_145791_d = -1;
	private int field_145792_e = -1;
	private int field_145789_f = -1;
	/**
	 * The block and metadata recorded at impact; a later mismatch with the world frees the
	 * projectile.
	 */
	private Block field_145790_g;
	private int inData;
	private boolean inGround;
	public int field_70251_a;
	public int field_70249_b;
	/**
	 * Thrower, set only by the two constructors that take an EntityLivingBase; when null, damage
	 * is credited to the projectile itself.
	 */
	public Entity field_70250_c;
	private int ticksInGround;
	private int ticksInAir;
	/**
	 * Multiplier on speed when computing hit damage, and replaced through func_70239_b.
	 */
	private double damage = 0.5;
	private int knockbackStrength;
	private static final String __OBFID = "CL_00001715";

	public SenbonEntity(final World p_i1756_1_) {
		super(p_i1756_1_);
	}

	public SenbonEntity(final World p_i1757_1_, final double p_i1757_2_, final double p_i1757_4_,
			final double p_i1757_6_) {
		super(p_i1757_1_, p_i1757_2_, p_i1757_4_, p_i1757_6_);
	}

	public SenbonEntity(final World p_i1758_1_, final EntityLivingBase p_i1758_2_, final EntityLiving p_i1758_3_,
			final float p_i1758_4_, final float p_i1758_5_) {
		super(p_i1758_1_, p_i1758_2_, p_i1758_3_, p_i1758_4_, p_i1758_5_);
		this.field_70250_c = p_i1758_2_;
	}

	public SenbonEntity(final World p_i1759_1_, final EntityLivingBase p_i1759_2_, final float p_i1759_3_) {
		super(p_i1759_1_, p_i1759_2_, p_i1759_3_);
		this.field_70250_c = p_i1759_2_;
	}

	@Override
	public void func_70239_b(final double p_70239_1_) {
		this.damage = p_70239_1_;
	}

	@Override
	public void func_70071_h_() {
		// The entity's own base tick, not the arrow's, whose flight this method does itself.
		this.func_70030_z();
		float f;
		// Both previous angles at zero marks a fresh entity, so the rotation is seeded from
		// motion: atan2 gives radians, converted to degrees, e.g. motion x=1, z=0 gives yaw 90 and
		// x=0, z=1 gives yaw 0.
		if ((super.field_70127_C == 0.0F) && (super.field_70126_B == 0.0F)) {
			f = MathHelper.func_76133_a((super.field_70159_w * super.field_70159_w)
					+ (super.field_70179_y * super.field_70179_y));
			super.field_70126_B = (super.field_70177_z = (float) ((Math.atan2(super.field_70159_w,
					super.field_70179_y) * 180.0D) / 3.141592653589793D));
			super.field_70127_C = (super.field_70125_A = (float) ((Math.atan2(super.field_70181_x, f) * 180.0D) / 3.141592653589793D));
		}
		final Block block = super.field_70170_p.func_147439_a(this.field_145791_d, this.field_145792_e,
				this.field_145789_f);
		// Non-air block: the projectile counts as embedded when that block's collision box
		// contains its current position.
		if (block.func_149688_o() != Material.field_151579_a) {
			block.func_149719_a(super.field_70170_p, this.field_145791_d, this.field_145792_e, this.field_145789_f);
			final AxisAlignedBB axisalignedbb = block.func_149668_a(super.field_70170_p, this.field_145791_d,
					this.field_145792_e, this.field_145789_f);
			if ((axisalignedbb != null) && axisalignedbb.func_72318_a(Vec3.func_72443_a(super.field_70165_t,
					super.field_70163_u, super.field_70161_v))) {
				this.inGround = true;
			}
		}
		// Counts down from the 7 set on a block hit.
		if (this.field_70249_b > 0) {
			--this.field_70249_b;
		}
		if (this.inGround) {
			final int j = super.field_70170_p.func_72805_g(this.field_145791_d, this.field_145792_e,
					this.field_145789_f);
			// Same block and metadata: count ticks, and at exactly 1200 func_70106_y is called;
			// otherwise the block changed, so the projectile drops out with each motion component
			// scaled by a random factor below 0.2 and both counters reset.
			if ((block == this.field_145790_g) && (j == this.inData)) {
				++this.ticksInGround;
				if (this.ticksInGround == 1200) {
					this.func_70106_y();
				}
			} else {
				this.inGround = false;
				super.field_70159_w *= super.field_70146_Z.nextFloat() * 0.2F;
				super.field_70181_x *= super.field_70146_Z.nextFloat() * 0.2F;
				super.field_70179_y *= super.field_70146_Z.nextFloat() * 0.2F;
				this.ticksInGround = 0;
				this.ticksInAir = 0;
			}
		} else {
			++this.ticksInAir;
			Vec3 vec31 = Vec3.func_72443_a(super.field_70165_t, super.field_70163_u, super.field_70161_v);
			Vec3 vec3 = Vec3.func_72443_a(super.field_70165_t + super.field_70159_w,
					super.field_70163_u + super.field_70181_x, super.field_70161_v + super.field_70179_y);
			// The ray cast's hit point shortens the segment so the entity search below stops at
			// the block.
			MovingObjectPosition movingobjectposition = super.field_70170_p.func_147447_a(vec31, vec3, false, true,
					false);
			vec31 = Vec3.func_72443_a(super.field_70165_t, super.field_70163_u, super.field_70161_v);
			vec3 = Vec3.func_72443_a(super.field_70165_t + super.field_70159_w,
					super.field_70163_u + super.field_70181_x, super.field_70161_v + super.field_70179_y);
			if (movingobjectposition != null) {
				vec3 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a,
						movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
			}
			Entity entity = null;
			final List list = super.field_70170_p.func_72839_b(this, super.field_70121_D
					.func_72321_a(super.field_70159_w, super.field_70181_x, super.field_70179_y).func_72314_b(1.0D,
							1.0D, 1.0D));
			double d0 = 0.0D;
			// Picks the closest entity whose box, grown by 0.3, crosses the segment; d0 of 0 means
			// none found yet. The thrower is skipped until ticksInAir reaches 5.
			for (int l = 0; l < list.size(); ++l) {
				final Entity entity1 = (Entity) list.get(l);
				if (entity1.func_70067_L() && ((entity1 != this.field_70250_c) || (this.ticksInAir >= 5))) {
					final float f1 = 0.3F;
					final AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(f1, f1, f1);
					final MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec31, vec3);
					if (movingobjectposition1 != null) {
						final double d1 = vec31.func_72438_d(movingobjectposition1.field_72307_f);
						if ((d1 < d0) || (d0 == 0.0D)) {
							entity = entity1;
							d0 = d1;
						}
					}
				}
			}
			// An entity hit replaces any block hit.
			if (entity != null) {
				movingobjectposition = new MovingObjectPosition(entity);
			}
			if ((movingobjectposition != null) && (movingobjectposition.field_72308_g != null)
					&& (movingobjectposition.field_72308_g instanceof EntityPlayer)) {
				final EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;
				// Hits on a player are dropped when that player's field_75102_a is set or when a
				// player thrower's func_96122_a returns false for them.
				if (entityplayer.field_71075_bZ.field_75102_a
						|| ((this.field_70250_c instanceof EntityPlayer) && !((EntityPlayer) this.field_70250_c)
								.func_96122_a(entityplayer))) {
					movingobjectposition = null;
				}
			}
			if (movingobjectposition != null) {
				if (movingobjectposition.field_72308_g != null) {
					// Damage is speed times the multiplier, e.g. speed 3.0 and 0.5 give 1.5 before
					// func_76143_f; when func_70241_g is true, a bonus of nextInt(i1/2 + 2) is
					// added, so i1 = 2 gains 0 to 2.
					final float f2 = MathHelper.func_76133_a((super.field_70159_w * super.field_70159_w)
							+ (super.field_70181_x * super.field_70181_x) + (super.field_70179_y * super.field_70179_y));
					int i1 = MathHelper.func_76143_f(f2 * this.damage);
					if (this.func_70241_g()) {
						i1 += super.field_70146_Z.nextInt((i1 / 2) + 2);
					}
					DamageSource damagesource = null;
					if (this.field_70250_c == null) {
						damagesource = DamageSource.func_76353_a(this, this);
					} else {
						damagesource = DamageSource.func_76353_a(this, this.field_70250_c);
					}
					// A burning projectile sets the target alight for 5, except endermen.
					if (this.func_70027_ad() && !(movingobjectposition.field_72308_g instanceof EntityEnderman)) {
						movingobjectposition.field_72308_g.func_70015_d(5);
					}
					if (movingobjectposition.field_72308_g.func_70097_a(damagesource, i1)) {
						if (movingobjectposition.field_72308_g instanceof EntityLivingBase) {
							final EntityLivingBase entitylivingbase = (EntityLivingBase) movingobjectposition.field_72308_g;
							// Only where field_72995_K is false does the target's func_85035_bI
							// count go up by one.
							if (!super.field_70170_p.field_72995_K) {
								entitylivingbase.func_85034_r(entitylivingbase.func_85035_bI() + 1);
							}
							if (this.knockbackStrength > 0) {
								final float f3 = MathHelper.func_76133_a((super.field_70159_w * super.field_70159_w)
										+ (super.field_70179_y * super.field_70179_y));
								// Knockback is horizontal motion normalised by horizontal speed,
								// times strength and 0.6; zero horizontal speed is skipped to
								// avoid dividing by zero.
								if (f3 > 0.0F) {
									movingobjectposition.field_72308_g.func_70024_g(super.field_70159_w
											* this.knockbackStrength * 0.6000000238418579D / f3, 0.1D,
											super.field_70179_y * this.knockbackStrength * 0.6000000238418579D / f3);
								}
							}
							if ((this.field_70250_c != null) && (this.field_70250_c instanceof EntityLivingBase)) {
								EnchantmentHelper.func_151384_a(entitylivingbase, this.field_70250_c);
								EnchantmentHelper.func_151385_b((EntityLivingBase) this.field_70250_c, entitylivingbase);
							}
							// Packet type 6 goes to the thrower only when it is an EntityPlayerMP
							// and struck a different player.
							if ((this.field_70250_c != null) && (movingobjectposition.field_72308_g != this.field_70250_c)
									&& (movingobjectposition.field_72308_g instanceof EntityPlayer)
									&& (this.field_70250_c instanceof EntityPlayerMP)) {
								((EntityPlayerMP) this.field_70250_c).field_71135_a
										.func_147359_a(new S2BPacketChangeGameState(6, 0.0F));
							}
						}
						this.func_85030_a("random.bowhit", 1.0F,
								1.2F / ((super.field_70146_Z.nextFloat() * 0.2F) + 0.9F));
						// Against an enderman the projectile stays alive after a successful hit.
						if (!(movingobjectposition.field_72308_g instanceof EntityEnderman)) {
							this.func_70106_y();
						}
					} else {
						// Damage refused: motion reverses at a tenth, e.g. (1, 0, 0) becomes
						// (-0.1, 0, 0), yaw turns 180, and ticksInAir resets, reopening the 5-tick
						// window that skips the thrower.
						super.field_70159_w *= -0.10000000149011612D;
						super.field_70181_x *= -0.10000000149011612D;
						super.field_70179_y *= -0.10000000149011612D;
						super.field_70177_z += 180.0F;
						super.field_70126_B += 180.0F;
						this.ticksInAir = 0;
					}
				} else {
					this.field_145791_d = movingobjectposition.field_72311_b;
					this.field_145792_e = movingobjectposition.field_72312_c;
					this.field_145789_f = movingobjectposition.field_72309_d;
					this.field_145790_g = super.field_70170_p.func_147439_a(this.field_145791_d, this.field_145792_e,
							this.field_145789_f);
					this.inData = super.field_70170_p.func_72805_g(this.field_145791_d, this.field_145792_e,
							this.field_145789_f);
					// Motion becomes the vector to the hit point, and the position steps back 0.05
					// along it, e.g. a hit 0.8 ahead on x gives motion (0.8, 0, 0) and x reduced
					// by 0.05.
					super.field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - super.field_70165_t);
					super.field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - super.field_70163_u);
					super.field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - super.field_70161_v);
					final float f2 = MathHelper.func_76133_a((super.field_70159_w * super.field_70159_w)
							+ (super.field_70181_x * super.field_70181_x) + (super.field_70179_y * super.field_70179_y));
					super.field_70165_t -= (super.field_70159_w / f2) * 0.05000000074505806D;
					super.field_70163_u -= (super.field_70181_x / f2) * 0.05000000074505806D;
					super.field_70161_v -= (super.field_70179_y / f2) * 0.05000000074505806D;
					this.func_85030_a("random.bowhit", 1.0F, 1.2F / ((super.field_70146_Z.nextFloat() * 0.2F) + 0.9F));
					this.inGround = true;
					this.field_70249_b = 7;
					this.func_70243_d(false);
					// The struck block's func_149670_a is told of the collision unless it is air.
					if (this.field_145790_g.func_149688_o() != Material.field_151579_a) {
						this.field_145790_g.func_149670_a(super.field_70170_p, this.field_145791_d, this.field_145792_e,
								this.field_145789_f, this);
					}
				}
			}
			if (this.func_70241_g()) {
				// Four particles at quarter steps along the motion.
				for (int k = 0; k < 4; ++k) {
					super.field_70170_p.func_72869_a("crit", super.field_70165_t + ((super.field_70159_w * k) / 4.0D),
							super.field_70163_u + ((super.field_70181_x * k) / 4.0D),
							super.field_70161_v + ((super.field_70179_y * k) / 4.0D), -super.field_70159_w,
							-super.field_70181_x + 0.2D, -super.field_70179_y);
				}
			}
			super.field_70165_t += super.field_70159_w;
			super.field_70163_u += super.field_70181_x;
			super.field_70161_v += super.field_70179_y;
			f = MathHelper.func_76133_a((super.field_70159_w * super.field_70159_w)
					+ (super.field_70179_y * super.field_70179_y));
			super.field_70177_z = (float) ((Math.atan2(super.field_70159_w, super.field_70179_y) * 180.0D) / 3.141592653589793D);
			// These loops shift the previous angles by 360 until new minus previous lies in [-180,
			// 180), then the angle moves 20% toward the new value; e.g. previous yaw 170 and new
			// -170 give previous -190, difference 20, result -186.
			for (super.field_70125_A = (float) ((Math.atan2(super.field_70181_x, f) * 180.0D)
					/ 3.141592653589793D); (super.field_70125_A - super.field_70127_C) < -180.0F; super.field_70127_C -= 360.0F) {
			}
			while ((super.field_70125_A - super.field_70127_C) >= 180.0F) {
				super.field_70127_C += 360.0F;
			}
			while ((super.field_70177_z - super.field_70126_B) < -180.0F) {
				super.field_70126_B -= 360.0F;
			}
			while ((super.field_70177_z - super.field_70126_B) >= 180.0F) {
				super.field_70126_B += 360.0F;
			}
			super.field_70125_A = super.field_70127_C
					+ ((super.field_70125_A - super.field_70127_C) * 0.2F);
			super.field_70177_z = super.field_70126_B
					+ ((super.field_70177_z - super.field_70126_B) * 0.2F);
			// Drag is 0.99 per tick, 0.8 in water, then 0.05 gravity is subtracted: vertical speed
			// 1.0 becomes 0.94 in air.
			float f4 = 0.99F;
			final float f1 = 0.05F;
			if (this.func_70090_H()) {
				for (int i2 = 0; i2 < 4; ++i2) {
					final float f5 = 0.25F;
					super.field_70170_p.func_72869_a("bubble", super.field_70165_t - (super.field_70159_w * f5),
							super.field_70163_u - (super.field_70181_x * f5),
							super.field_70161_v - (super.field_70179_y * f5), super.field_70159_w,
							super.field_70181_x, super.field_70179_y);
				}
				f4 = 0.8F;
			}
			if (this.func_70026_G()) {
				this.func_70066_B();
			}
			super.field_70159_w *= f4;
			super.field_70181_x *= f4;
			super.field_70179_y *= f4;
			super.field_70181_x -= f1;
			// The moved position is applied through func_70107_b before func_145775_I runs.
			this.func_70107_b(super.field_70165_t, super.field_70163_u, super.field_70161_v);
			this.func_145775_I();
		}
	}

	@Override
	public void func_70100_b_(final EntityPlayer p_70100_1_) {
		if (!super.field_70170_p.field_72995_K) {

		}
	}
}
