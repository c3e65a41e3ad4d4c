package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Ring of lava: flies straight and bursts on any impact; the living thing it strikes takes 12
 * damage and burns for 5 seconds. It is removed on impact or after 100 ticks.
 */
public class EntityLavaRing extends EntityThrowable {

	public EntityLavaRing(World world) {
		super(world);
	}

	public EntityLavaRing(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("lava", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 12.0F);
				hit.field_72308_g.func_70015_d(5);
			}
			this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			this.func_70106_y();
		}
	}
}
