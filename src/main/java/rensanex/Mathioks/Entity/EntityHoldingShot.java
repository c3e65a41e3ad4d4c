package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Straight shot that leaves a trail of its particle; the living thing it strikes is held in place
 * (it can neither walk nor jump) for 100 ticks. It is removed on impact or after 100 ticks.
 */
public abstract class EntityHoldingShot extends EntityJutsuShot {

	public EntityHoldingShot(World world) {
		super(world);
	}

	public EntityHoldingShot(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/** Particle the shot leaves each tick. */
	protected abstract String getParticle();

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a(this.getParticle(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			// Slowness 300 and jump -6 together keep the target where it stands.
			target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 300));
			target.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, -6));
		}
	}
}
