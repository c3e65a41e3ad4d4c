/*
 * Applies two potion effects to a living entity it hits, using the same genjutsu and sharingan
 * checks between players as KetsuryuganGenjutsuEntity, but deals no damage. The effects are
 * field_76421_d at amplifier 1 and field_76431_k at amplifier 100, and each lasts 50 + the
 * thrower's genjutsu ticks. As in that class, the constructors multiply the three inherited fields
 * by 100 after super(...), and func_70185_h returns 0. The projectile is removed on the server
 * only after it strikes an entity.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class KetsuryuganGenjutsuEntity2 extends EntityThrowable {
	private static final String __OBFID = "CL_00001722";
	private int ticksInGround;

	public KetsuryuganGenjutsuEntity2(World par1World) {
		super(par1World);

		this.field_70159_w *= 100D;
		this.field_70181_x *= 100D;
		this.field_70179_y *= 100D;
	}

	public KetsuryuganGenjutsuEntity2(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);

		this.field_70159_w *= 100D;
		this.field_70181_x *= 100D;
		this.field_70179_y *= 100D;
	}

	public KetsuryuganGenjutsuEntity2(World par1World, double par2,
			double par4, double par6) {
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
		// The thrower is cast to EntityPlayer directly, without an instanceof check, so this path
		// expects either a player thrower or none at all.
		EntityPlayer player = (EntityPlayer) this.func_85052_h();

		if (player == null) {
			// With no thrower, the projectile is removed only when it hit an entity and this is
			// the server instance. A block hit returns without removing it.
			if (par1MovingObjectPosition.field_72308_g != null && !this.field_70170_p.field_72995_K) {
				this.func_70106_y();
			}
			return;
		}

		ExtendedPlayer props = ExtendedPlayer.get(player);

		if (par1MovingObjectPosition.field_72308_g != null) {

			int amaterasuDamage = 10;
			if (par1MovingObjectPosition.field_72308_g instanceof EntityPlayer) {
				ExtendedPlayer propsSource = ExtendedPlayer
						.get((EntityPlayer) par1MovingObjectPosition.field_72308_g);

				// The bands match the first class. A target at or above the thrower's genjutsu
				// plus 15 needs the thrower to have sharingan >= 1 and the target to stay under
				// the thrower's plus 30. With a thrower at 10, a target at 30 qualifies and a
				// target at 40 does not.
				if (propsSource.getGenjutsu() >= props.getGenjutsu() + 15) {

					if (props.getSharingan() >= 1
							&& propsSource.getGenjutsu() < props.getGenjutsu()
									+ 30) {

						if (propsSource.getSharingan() >= 1) {

							if (propsSource.getGenjutsu() < props.getGenjutsu()
									+ 5) {

								((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
										.func_70690_d(new PotionEffect(
												Potion.field_76421_d.field_76415_H, 50
														+ props.getGenjutsu(),
												1));
								((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
										.func_70690_d(new PotionEffect(
												Potion.field_76431_k.field_76415_H, 50
														+ props.getGenjutsu(),
												100));

							}
						} else {

							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76421_d.field_76415_H, 50
													+ props.getGenjutsu(), 1));
							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76431_k.field_76415_H, 50
													+ props.getGenjutsu(), 100));

						}
					}

				} else {
					// Below the +15 band, a target with sharingan >= 1 is affected only while its
					// genjutsu is under the thrower's plus 5; for example, thrower 10 and target
					// 12 applies the effects. A target without sharingan always receives both
					// effects.
					if (propsSource.getSharingan() >= 1) {

						if (propsSource.getGenjutsu() < props.getGenjutsu() + 5) {

							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76421_d.field_76415_H, 50
													+ props.getGenjutsu(), 1));
							((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
									.func_70690_d(new PotionEffect(
											Potion.field_76431_k.field_76415_H, 50
													+ props.getGenjutsu(), 100));
						}

					} else {

						((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
								.func_70690_d(new PotionEffect(
										Potion.field_76421_d.field_76415_H, 50
												+ props.getGenjutsu(), 1));
						((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
								.func_70690_d(new PotionEffect(
										Potion.field_76431_k.field_76415_H, 50
												+ props.getGenjutsu(), 100));

					}
				}

			} else if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {

				((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
						.func_70690_d(new PotionEffect(
								Potion.field_76421_d.field_76415_H,
								50 + props.getGenjutsu(), 1));
				((EntityLivingBase) par1MovingObjectPosition.field_72308_g)
						.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H,
								50 + props.getGenjutsu(), 100));
			}

			// This removal sits inside the entity-hit block. With a player thrower, a block hit
			// therefore leaves the projectile unremoved by this method.
			if (!this.field_70170_p.field_72995_K) {

				this.func_70106_y();
			}

		}
	}
}
