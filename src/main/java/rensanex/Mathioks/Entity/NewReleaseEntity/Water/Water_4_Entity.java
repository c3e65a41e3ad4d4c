/*
 * Defines a gravity-free throwable that flies at half its launch speed, trails splash particles,
 * and on each server tick strikes entities in a 6-block cube around it, lasting until its age
 * reaches 100. Non-player creatures take 10 damage. Players other than the thrower are not
 * damaged: their ExtendedPlayer eight-gates stage is set to 52, synced to that player's client
 * through PacketDispatcher, and two 200-tick potion effects are applied. Any catch marks the
 * projectile dead, but the loop still finishes that tick's list.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Water;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncEightGatesStageMessage;
import rensanex.Mathioks.PacketDispatcher;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Water_4_Entity extends EntityThrowable {

	private static final String __OBFID = "CL_00001728";

	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Water_4_Entity(World par1World) {
		super(par1World);
		field_70159_w *= 0.5D;
		field_70181_x *= 0.5D;
		field_70179_y *= 0.5D;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Water_4_Entity(World Par4World,
			EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		// Halving each component keeps the thrower's aim at half the speed, e.g. a launch motion
		// of 1.2 along x becomes 0.6.
		field_70159_w *= 0.5D;
		field_70181_x *= 0.5D;
		field_70179_y *= 0.5D;
	}

	/**
	 * returns the gravity of an entity
	 */
	protected float func_70185_h() {
		return 0.0F;
	}

	/** Called to update the entity's position/logic. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
		// Three motionless splash particles appear each tick 0.2 above the entity, each axis
		// jittered by a Gaussian with standard deviation 0.1.
		this.field_70170_p
				.func_72869_a(
						"splash",
						this.field_70165_t
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						this.field_70163_u + 0.2D
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						this.field_70161_v
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						0.0D, 0.0D, 0.0D);
		this.field_70170_p
				.func_72869_a(
						"splash",
						this.field_70165_t
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						this.field_70163_u + 0.2D
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						this.field_70161_v
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						0.0D, 0.0D, 0.0D);
		this.field_70170_p
				.func_72869_a(
						"splash",
						this.field_70165_t
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						this.field_70163_u + 0.2D
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						this.field_70161_v
								+ this.field_70146_Z.nextGaussian() * 0.1D,
						0.0D, 0.0D, 0.0D);

		List list = field_70170_p
				.func_72872_a(
						Entity.class,
						AxisAlignedBB.func_72330_a(this.field_70165_t - 3D,
								this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D,
								this.field_70163_u + 3D, this.field_70161_v + 3D));

		if (this.func_85052_h() != null) {

			for (int i = 0; i < list.size(); ++i) {
				// The scan runs on both sides, but this check keeps damage, stage changes and
				// packets on the server; the client copy skips every entity.
				if (!this.field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(i);
					String user = this.func_85052_h().func_110124_au()
							.toString();
					if (entity instanceof EntityLiving) {
						entity.func_70097_a(DamageSource.field_76376_m, 10.0F);
						this.func_70106_y();
					}
					if (entity instanceof EntityPlayer
							&& !entity.func_110124_au().toString()
									.equals(user)) {
						// Reached only in a non-remote world, where the cast and the packet send
						// below rely on the player being an EntityPlayerMP.
						EntityPlayerMP entityplayermp2 = (EntityPlayerMP) entity;
						ExtendedPlayer props = ExtendedPlayer
								.get(entityplayermp2);
						// The stage is written before the sync message is constructed from the
						// same player, and the packet goes only to that player.
						props.setEightGatesStage(52);
						PacketDispatcher.sendTo(
								new SyncEightGatesStageMessage(
										entityplayermp2), entityplayermp2);
						((EntityPlayer) entity).func_70690_d(new PotionEffect(
								Potion.field_76421_d.field_76415_H, 200, 300));
						((EntityPlayer) entity).func_70690_d(new PotionEffect(
								Potion.field_76430_j.field_76415_H, 200, -6));
						// By this point both potion effects, 200 ticks long with amplifiers 300
						// and -6, have been added; the projectile is marked dead, yet later
						// players in the list are still processed.
						this.func_70106_y();
					}
				}
			}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		// On impact, if the block at the hit coordinates is Blocks.field_150349_c, the entity is
		// lifted to one above that block's y; nothing here removes it, so it carries on.
		if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b,
				par1MovingObjectPosition.field_72312_c,
				par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c) {
			this.field_70163_u = par1MovingObjectPosition.field_72312_c + 1;
		}
	}

	@Override
	public boolean func_70067_L() {
		// Returning false means other entities cannot collide with it or pick it as a target.
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource damageSource, float amount) {
		// Every damage source is ignored, so only the age limit and its own hits end it in this
		// class.
		return false;
	}

	protected void func_70088_a() {
		// Slot 10 starts at byte 0, so the entity begins vulnerable; the accessors below need this
		// registration first.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	public boolean isInvulnerable() {
		// Only a stored value of exactly 1 counts as invulnerable.
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean Par1) {
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (Par1 ? 1 : 0)));
	}

}
