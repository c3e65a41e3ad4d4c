package rensanex.Mathioks.Final.Summons.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Katsuyu's Water Release: Gunshot: flies straight; a living target it hits takes 8. Removed on
 * any hit or after 100 ticks.
 */
public class WaterGunshotEntity extends EntityJutsuShot {

	public WaterGunshotEntity(World world) {
		super(world);
	}

	public WaterGunshotEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 8.0F;
	}
}
