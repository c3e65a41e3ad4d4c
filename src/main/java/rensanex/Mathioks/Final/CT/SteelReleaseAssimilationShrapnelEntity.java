package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Small piece of steel shot by SteelReleaseAssimilationShrapnel, six per tick while the jutsu is
 * active. It flies straight along the caster's look; a living target it hits takes 4. Removed on
 * any hit or after 40 ticks.
 */
public class SteelReleaseAssimilationShrapnelEntity extends EntityJutsuShot {
	public SteelReleaseAssimilationShrapnelEntity(World world) {
		super(world);
	}

	public SteelReleaseAssimilationShrapnelEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 4.0F;
	}

	protected int getLifetime() {
		return 40;
	}
}
