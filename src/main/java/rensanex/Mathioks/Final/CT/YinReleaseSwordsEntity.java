package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Dark chakra blade of YinReleaseSwordsOfDarkness (one) and YinReleaseMultipleSwordsOfDarkness
 * (thirteen). It flies straight along the caster's look; a living target it hits takes 15.
 * Removed on any hit or after 100 ticks.
 */
public class YinReleaseSwordsEntity extends EntityJutsuShot {
	public YinReleaseSwordsEntity(World world) {
		super(world);
	}

	public YinReleaseSwordsEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 15.0F;
	}
}
