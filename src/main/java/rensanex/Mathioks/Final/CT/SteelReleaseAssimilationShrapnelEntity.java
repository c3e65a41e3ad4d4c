package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Small piece of steel shot by SteelReleaseAssimilationShrapnel, six per tick while the jutsu is
 * active. It flies straight along the caster's look; a living target it hits takes 4. Removed on
 * any hit or after 40 ticks.
 */
public class SteelReleaseAssimilationShrapnelEntity extends EntityThrowable {
	public SteelReleaseAssimilationShrapnelEntity(World world) {
		super(world);
	}

	public SteelReleaseAssimilationShrapnelEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 40) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.0F);
			}
			this.func_70106_y();
		}
	}
}
