package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Quicklime ball. Flies straight for at most 100 ticks. On the server, a hit living entity other
 * than the thrower gets Slowness V for 200 ticks; it deals no damage. Any impact kills the ball.
 */
public class LavaCongealingEntity extends EntityThrowable {

	public LavaCongealingEntity(World world) {
		super(world);
	}

	public LavaCongealingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 4));
			}
			this.func_70106_y();
		}
	}
}
