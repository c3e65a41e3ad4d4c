package rensanex.Mathioks.Jutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Jutsu shot that flies straight and is removed after its lifetime. On the server the living thing
 * it strikes (never the thrower) takes its damage; then its extra effect runs and the shot dies.
 */
public abstract class EntityJutsuShot extends EntityThrowable {

	public EntityJutsuShot(World world) {
		super(world);
	}

	public EntityJutsuShot(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/** Damage the struck living thing takes. */
	protected abstract float getDamage();

	/** Ticks the shot lives at most. */
	protected int getLifetime() {
		return 100;
	}

	/**
	 * Extra effect of any impact, on the server after the damage: target is the living thing struck,
	 * or null when the shot met something else.
	 */
	protected void afterImpact(EntityLivingBase target) {
	}

	/** Extra effect when the shot meets a block, on the server after afterImpact. */
	protected void afterBlockHit(MovingObjectPosition hit) {
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= this.getLifetime()) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			EntityLivingBase target = null;
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				target = (EntityLivingBase) hit.field_72308_g;
				target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.getDamage());
			}
			this.afterImpact(target);
			if (hit.field_72308_g == null) {
				this.afterBlockHit(hit);
			}
			this.func_70106_y();
		}
	}
}
