package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Ice dragon. Flies straight for at most 100 ticks. On the server, a hit living target other than
 * the thrower takes 25, and any impact kills the dragon.
 */
public class IceReleaseIceDragonEntity extends EntityJutsuShot {

	public IceReleaseIceDragonEntity(World world) {
		super(world);
	}

	public IceReleaseIceDragonEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 25.0F;
	}
}
