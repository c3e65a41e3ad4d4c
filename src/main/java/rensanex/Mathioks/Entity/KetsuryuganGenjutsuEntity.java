/*
 * Defines a throwable entity that applies two potion effects and damage to a living entity it
 * hits, scaled by the thrower's genjutsu value from ExtendedPlayer, and then removes itself on the
 * server. Each constructor calls the matching EntityThrowable constructor first and then
 * multiplies the three inherited fields field_70159_w, field_70181_x and field_70179_y by 100.
 * func_70185_h is overridden to return 0. When the target is also a player, the hit handler
 * compares both players' genjutsu and sharingan values to decide whether the effects land.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class KetsuryuganGenjutsuEntity extends EntityThrowable {
	private static final String __OBFID = "CL_00001722";
	private int ticksInGround;

	public KetsuryuganGenjutsuEntity(World par1World) {
		super(par1World);

		// This runs after super(...), so it scales whatever the superclass constructor left in
		// these fields, and a zero stays zero.
		this.field_70159_w *= 100D;
		this.field_70181_x *= 100D;
		this.field_70179_y *= 100D;
	}

	public KetsuryuganGenjutsuEntity(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);

		this.field_70159_w *= 100D;
		this.field_70181_x *= 100D;
		this.field_70179_y *= 100D;
	}

	public KetsuryuganGenjutsuEntity(World par1World, double par2, double par4,
			double par6) {
		super(par1World, par2, par4, par6);

		this.field_70159_w *= 100D;
		this.field_70181_x *= 100D;
		this.field_70179_y *= 100D;
	}

	@Override
	protected float func_70185_h() {
		return 0F;
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		// A thrower that is not an EntityPlayer counts as none.
		EntityPlayer player = this.func_85052_h() instanceof EntityPlayer ? (EntityPlayer) this.func_85052_h() : null;

		// A player thrower is needed to read an ExtendedPlayer, so without one the projectile ends
		// on the server and applies nothing.
		if (player == null) {
			if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
			}
			return;
		}

		// props belongs to the thrower, and its genjutsu sets both the effect duration and the
		// damage bonus for every branch below.
		ExtendedPlayer props = ExtendedPlayer.get(player);

		// Only entity hits apply anything. Each effect is a PotionEffect whose duration is 50 +
		// genjutsu ticks and whose amplifier is 100; for example, genjutsu 30 gives 80 ticks.
		if (par1MovingObjectPosition.field_72308_g != null) {

			// This is the base damage, and each hit adds genjutsu / 15 using integer division.
			// Genjutsu 40 gives 10 + 2 = 12, and genjutsu 14 gives 10.
			int amaterasuDamage = 10;
			if (par1MovingObjectPosition.field_72308_g instanceof EntityPlayer) {
				ExtendedPlayer propsSource = ExtendedPlayer
						.get((EntityPlayer) par1MovingObjectPosition.field_72308_g);

				// A target player whose genjutsu is at least the thrower's plus 15 is affected
				// only if the thrower has sharingan >= 1 and the target stays below the thrower's
				// plus 30. With a thrower at 20, a target at 40 passes (35 <= 40 < 50), but a
				// target at 50 does not.
				if (propsSource.getGenjutsu() >= props.getGenjutsu() + 15) {

					if (props.getSharingan() >= 1
							&& propsSource.getGenjutsu() < props.getGenjutsu()
									+ 30) {

						if (propsSource.getSharingan() >= 1) {

							if (propsSource.getGenjutsu() < props.getGenjutsu()
									+ 5) {

								((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
										.func_70690_d(new PotionEffect(
												Potion.field_76437_t.field_76415_H,
												50 + props.getGenjutsu(), 100));
								((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
										.func_70690_d(new PotionEffect(
												Potion.field_76440_q.field_76415_H,
												50 + props.getGenjutsu(), 100));
								((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
										.func_70097_a(
												DamageSource
														.func_76356_a(
																this,
																this.func_85052_h()),
												amaterasuDamage
														+ props.getGenjutsu()
														/ 15);
							}
						} else {

							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76437_t.field_76415_H,
											50 + props.getGenjutsu(), 100));
							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76440_q.field_76415_H,
											50 + props.getGenjutsu(), 100));
							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70097_a(DamageSource
											.func_76356_a(this,
													this.func_85052_h()),
											amaterasuDamage
													+ props.getGenjutsu() / 15);
						}
					}

				} else {
					// Below the +15 band, a target with sharingan >= 1 is affected only when its
					// genjutsu is under the thrower's plus 5. With a thrower at 20, a target at 22
					// is hit, but a target at 30 is not. A target without sharingan is hit here in
					// every case.
					if (propsSource.getSharingan() >= 1) {

						if (propsSource.getGenjutsu() < props.getGenjutsu() + 5) {

							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76437_t.field_76415_H,
											50 + props.getGenjutsu(), 100));
							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76440_q.field_76415_H,
											50 + props.getGenjutsu(), 100));
							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70097_a(
											DamageSource
													.func_76356_a(
															this,
															this.func_85052_h()),
											amaterasuDamage
													+ props.getGenjutsu() / 15);
						}

					} else {

						((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
								.func_70690_d(new PotionEffect(
										Potion.field_76437_t.field_76415_H,
										50 + props.getGenjutsu(), 100));
						((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
								.func_70690_d(new PotionEffect(
										Potion.field_76440_q.field_76415_H,
										50 + props.getGenjutsu(), 100));
						((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
								.func_70097_a(DamageSource
										.func_76356_a(this,
												this.func_85052_h()),
										amaterasuDamage + props.getGenjutsu()
												/ 15);
					}
				}

			} else if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {

				((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
						.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H,
								50 + props.getGenjutsu(), 100));
				((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
						.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H,
								50 + props.getGenjutsu(), 100));
				((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
						.func_70097_a(DamageSource.func_76356_a(this,
								this.func_85052_h()), amaterasuDamage
								+ props.getGenjutsu() / 15);
			}

		}
		// Only the server-side instance removes itself, after any hit. A non-living entity gets
		// no effect but still ends the projectile.
		if (!this.field_70170_p.field_72995_K) {

			this.func_70106_y();
		}
	}
}
