package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Quicklime ball. Flies straight for at most 100 ticks. On the server, a hit living entity other
 * than the thrower gets Slowness V for 200 ticks; it deals no damage. Any impact kills the ball.
 */
public class LavaCongealingEntity extends EntityJutsuShot {

	public LavaCongealingEntity(World world) {
		super(world);
	}

	public LavaCongealingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 4));
		}
	}
}
