package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Great fireball thrown by a mob along its look. Flies straight for at most 100 ticks. On the
 * server, a hit living target other than the thrower takes 15 and burns for 5 seconds, and any
 * impact kills the ball.
 */
public class GreatFireBallEntity extends EntityJutsuShot {

	public GreatFireBallEntity(World world) {
		super(world);
	}

	public GreatFireBallEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 15.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
	}
}
