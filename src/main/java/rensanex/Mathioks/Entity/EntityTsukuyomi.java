/*
 * Fires a gravity-free projectile whose starting velocity is a hundred times what the superclass
 * constructor set. When it hits a living entity, it applies four potion effects, each lasting 300
 * ticks. After any impact, the projectile removes itself on the server side.
 */
package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityTsukuyomi extends EntityThrowable {
	private int ticksInGround;
	private static final String __OBFID = "CL_00001722";

	public EntityTsukuyomi(final World world) {
		super(world);
		// Scales whatever velocity the superclass constructor set, so 1.5 on an axis becomes 150;
		// each constructor repeats this.
		super.field_70159_w *= 100.0;
		super.field_70181_x *= 100.0;
		super.field_70179_y *= 100.0;
	}

	public EntityTsukuyomi(final World world, final EntityLivingBase entity) {
		super(world, entity);
		super.field_70159_w *= 100.0;
		super.field_70181_x *= 100.0;
		super.field_70179_y *= 100.0;
	}

	public EntityTsukuyomi(final World world, final double x, final double y, final double z) {
		super(world, x, y, z);
		super.field_70159_w *= 100.0;
		super.field_70181_x *= 100.0;
		super.field_70179_y *= 100.0;
	}

	protected float func_70185_h() {
		// Zero gravity keeps the flight path straight.
		return 0.0f;
	}

	protected void func_70184_a(final MovingObjectPosition movingobjectposition) {
		// Only living entities receive effects, with amplifiers 100, 100, 10 and 2; any other hit
		// goes straight to removal.
		if (movingobjectposition.field_72308_g != null
				&& movingobjectposition.field_72308_g instanceof EntityLivingBase) {
			final byte amaterasuDamage = 0;
			((EntityLivingBase) movingobjectposition.field_72308_g)
					.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 300, 100));
			((EntityLivingBase) movingobjectposition.field_72308_g)
					.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 300, 100));
			((EntityLivingBase) movingobjectposition.field_72308_g)
					.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 300, 10));
			((EntityLivingBase) movingobjectposition.field_72308_g)
					.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 300, 2));
		}
		// Removal happens only when field_72995_K is false, leaving it to the server side.
		if (!super.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}
}
