package rensanex.Mathioks.Final.Summons.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Katsuyu's toad oil bullet: flies straight; a living target it hits takes 6. Removed on any hit
 * or after 100 ticks.
 */
public class ToadOilBulletEntity extends EntityJutsuShot {

	public ToadOilBulletEntity(World world) {
		super(world);
	}

	public ToadOilBulletEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 6.0F;
	}
}
