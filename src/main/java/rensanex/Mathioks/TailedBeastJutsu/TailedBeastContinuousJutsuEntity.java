package rensanex.Mathioks.TailedBeastJutsu;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Mini tailed beast bomb, one of the four that TailedBeastContinuousJutsuItem fires. It flies
 * straight; on the server the first living entity it strikes takes 140 damage, then it explodes
 * (strength 2, sparing the thrower) and is removed. It is removed after 100 ticks at most.
 */
public class TailedBeastContinuousJutsuEntity extends EntityJutsuShot {

	public TailedBeastContinuousJutsuEntity(World world) {
		super(world);
	}

	public TailedBeastContinuousJutsuEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 140.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false, false);
	}
}
