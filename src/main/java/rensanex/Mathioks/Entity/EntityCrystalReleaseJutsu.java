package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Crystal needle: flies straight, deals 10 damage to the living thing it strikes and breaks on
 * any impact, or after 100 ticks.
 */
public class EntityCrystalReleaseJutsu extends EntityJutsuShot {

	public EntityCrystalReleaseJutsu(World world) {
		super(world);
	}

	public EntityCrystalReleaseJutsu(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 10.0F;
	}
}
