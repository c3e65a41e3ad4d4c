package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Crimson crystal fruit: flies straight, deals 6 damage to the living thing it strikes and breaks
 * on any impact, or after 100 ticks.
 */
public class EntityCrystalFruit extends EntityThrowable {

	public EntityCrystalFruit(World world) {
		super(world);
	}

	public EntityCrystalFruit(World world, EntityLivingBase thrower) {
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
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 6.0F);
			}
			this.func_70106_y();
		}
	}
}
