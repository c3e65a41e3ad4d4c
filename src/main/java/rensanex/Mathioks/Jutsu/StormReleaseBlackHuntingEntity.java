package rensanex.Mathioks.Jutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Storm Release: Black Hunting shot. Flies straight along the thrower's look; whatever entity it
 * strikes (never the thrower) takes 25 damage and is set on fire for 5 seconds. Every impact ends
 * in an explosion of strength 1 that leaves the blocks whole, and the shot is removed after 100
 * ticks if it hits nothing.
 */
public class StormReleaseBlackHuntingEntity extends EntityThrowable {

	public StormReleaseBlackHuntingEntity(World world) {
		super(world);
	}

	public StormReleaseBlackHuntingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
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
			if (hit.field_72308_g != null && hit.field_72308_g != this.func_85052_h()) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 25.0F);
				hit.field_72308_g.func_70015_d(5);
			}
			this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F, false, false);
			this.func_70106_y();
		}
	}
}
