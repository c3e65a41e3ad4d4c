package rensanex.Mathioks.Jutsu;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Jutsu shot that flies straight and is removed after its lifetime. On the server the living thing
 * it strikes (never the thrower) takes its damage, if it has any; then its extra effects run and
 * the shot dies.
 */
public abstract class EntityJutsuShot extends EntityThrowable {

	public EntityJutsuShot(World world) {
		super(world);
	}

	public EntityJutsuShot(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/** Damage the struck living thing takes; 0 (the default) for a shot that only has effects. */
	protected float getDamage() {
		return 0.0F;
	}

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

	/**
	 * Extra effect when the shot meets any entity, living or not, the thrower too; on the server
	 * after afterImpact.
	 */
	protected void afterEntityHit(Entity entity) {
	}

	/**
	 * Shuts the entity in a 3x3x3 cage of the block: walls two high around its own column and a
	 * roof above it, set only where there is air.
	 */
	protected void encase(Entity target, Block block) {
		int i = MathHelper.func_76128_c(target.field_70165_t);
		int j = MathHelper.func_76128_c(target.field_70163_u);
		int k = MathHelper.func_76128_c(target.field_70161_v);
		for (int x = i - 1; x <= i + 1; ++x) {
			for (int y = j; y <= j + 2; ++y) {
				for (int z = k - 1; z <= k + 1; ++z) {
					if ((x != i || z != k || y == j + 2) && this.field_70170_p.func_147437_c(x, y, z)) {
						this.field_70170_p.func_147449_b(x, y, z, block);
					}
				}
			}
		}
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
				if (this.getDamage() > 0.0F) {
					target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.getDamage());
				}
			}
			this.afterImpact(target);
			if (hit.field_72308_g == null) {
				this.afterBlockHit(hit);
			} else {
				this.afterEntityHit(hit.field_72308_g);
			}
			this.func_70106_y();
		}
	}
}
