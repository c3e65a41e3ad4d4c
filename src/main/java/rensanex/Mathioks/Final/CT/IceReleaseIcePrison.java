package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Ice prison shot. Flies straight for at most 100 ticks. On the server, a hit entity other than
 * the thrower is shut in a 3x3x3 cage of ice (walls and roof, placed only in air, its own
 * two-block column left free); it deals no damage. Any impact kills the shot.
 */
public class IceReleaseIcePrison extends EntityJutsuShot {

	public IceReleaseIcePrison(World world) {
		super(world);
	}

	public IceReleaseIcePrison(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterEntityHit(Entity entity) {
		if (entity != this.func_85052_h()) {
			this.encase(entity, Blocks.field_150432_aD);
		}
	}
}
