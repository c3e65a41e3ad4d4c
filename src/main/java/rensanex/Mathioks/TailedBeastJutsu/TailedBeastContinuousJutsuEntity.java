package rensanex.Mathioks.TailedBeastJutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Mini tailed beast bomb, one of the four that TailedBeastContinuousJutsuItem fires. It flies
 * straight; on the server the first living entity it strikes takes 140 damage, then it explodes
 * (strength 2, sparing the thrower) and is removed. It is removed after 100 ticks at most.
 */
public class TailedBeastContinuousJutsuEntity extends EntityThrowable {

	public TailedBeastContinuousJutsuEntity(World world) {
		super(world);
	}

	public TailedBeastContinuousJutsuEntity(World world, EntityLivingBase thrower) {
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

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 140.0F);
			}
			this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false, false);
			this.func_70106_y();
		}
	}
}
