package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Water prison bubble: flies straight; the living thing it strikes is held in the bubble (it can
 * neither walk nor jump) for 100 ticks. It is removed on impact or after 100 ticks.
 */
public class EntityWaterPrisonJutsu extends EntityThrowable {

	public EntityWaterPrisonJutsu(World world) {
		super(world);
	}

	public EntityWaterPrisonJutsu(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				// Slowness 300 and jump -6 together keep the target where it stands.
				((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 300));
				((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, -6));
			}
			this.func_70106_y();
		}
	}
}
