package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * One iron sand bullet. Flies straight for at most 40 ticks. On the server, a hit entity other
 * than the thrower takes 4, and any impact kills the bullet.
 */
public class MagnetReleaseIronDrizzleEntity extends EntityThrowable {

	public MagnetReleaseIronDrizzleEntity(World world) {
		super(world);
	}

	public MagnetReleaseIronDrizzleEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 40) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g != null && hit.field_72308_g != this.func_85052_h()) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.0F);
			}
			this.func_70106_y();
		}
	}
}
