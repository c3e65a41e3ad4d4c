package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Crimson crystal fruit: flies straight, deals 6 damage to the living thing it strikes and breaks
 * on any impact, or after 100 ticks.
 */
public class EntityCrystalFruit extends EntityJutsuShot {

	public EntityCrystalFruit(World world) {
		super(world);
	}

	public EntityCrystalFruit(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 6.0F;
	}
}
