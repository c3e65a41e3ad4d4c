package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * One sword of the 5x5 grid that EntityKagutsuchiFallingSwords drops from 30 blocks above its
 * target. It moves by the motion its spawner gives it, without gravity; a living target it hits
 * takes 10. Removed on any hit or after 100 ticks.
 */
public class SharinganKagutsuchiFallingSwordsEntity extends EntityThrowable {
	public SharinganKagutsuchiFallingSwordsEntity(World world) {
		super(world);
	}

	public SharinganKagutsuchiFallingSwordsEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10.0F);
			}
			this.func_70106_y();
		}
	}
}
