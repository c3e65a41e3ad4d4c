package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The rolling log that SummonLog summons on its circle: it rolls level along the ground the way its
 * summoner faces, and on the server the first living thing it runs into (never the summoner) takes
 * 10 damage. It stops at the first block or entity it hits, or after 100 ticks.
 */
public class SummonLogEntity extends EntityThrowable {

	public SummonLogEntity(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public SummonLogEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70159_w *= 0.5D;
		this.field_70181_x = 0.0D;
		this.field_70179_y *= 0.5D;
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

	protected void func_70184_a(MovingObjectPosition mop) {
		if (!this.field_70170_p.field_72995_K) {
			if (mop.field_72308_g instanceof EntityLivingBase && mop.field_72308_g != this.func_85052_h()) {
				mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10.0F);
			}
			this.func_70106_y();
		}
	}
}
