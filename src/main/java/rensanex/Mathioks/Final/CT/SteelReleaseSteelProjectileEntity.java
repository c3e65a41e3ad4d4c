package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Piece of steel shot by SteelReleaseSteelProjectile. It flies straight along the caster's look;
 * a living target it hits takes 8. Removed on any hit or after 100 ticks.
 */
public class SteelReleaseSteelProjectileEntity extends EntityJutsuShot {
	public SteelReleaseSteelProjectileEntity(World world) {
		super(world);
	}

	public SteelReleaseSteelProjectileEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 8.0F;
	}
}
