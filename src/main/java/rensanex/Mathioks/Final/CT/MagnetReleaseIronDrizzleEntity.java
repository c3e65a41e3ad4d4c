package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * One iron sand bullet. Flies straight for at most 40 ticks. On the server, a hit living target
 * other than the thrower takes 4, and any impact kills the bullet.
 */
public class MagnetReleaseIronDrizzleEntity extends EntityJutsuShot {

	public MagnetReleaseIronDrizzleEntity(World world) {
		super(world);
	}

	public MagnetReleaseIronDrizzleEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 4.0F;
	}

	protected int getLifetime() {
		return 40;
	}
}
