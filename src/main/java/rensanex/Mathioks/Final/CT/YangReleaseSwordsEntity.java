package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * White chakra blade of YangReleaseSwordsOfLight (one) and YangReleaseMultipleSwordsOfLight
 * (thirteen). It flies straight along the caster's look; a living target it hits takes 15.
 * Removed on any hit or after 100 ticks.
 */
public class YangReleaseSwordsEntity extends EntityJutsuShot {
	public YangReleaseSwordsEntity(World world) {
		super(world);
	}

	public YangReleaseSwordsEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 15.0F;
	}
}
