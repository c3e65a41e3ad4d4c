package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Shot of WoodReleasePillarPrison. It flies straight along the caster's look; around a living
 * target it hits it raises a wooden prison of logs: a ring two blocks high around the target's
 * column with a 3x3 roof above, set only where there is air. Removed on any hit or after 100
 * ticks.
 */
public class WoodReleasePillarPrisonEntity extends EntityJutsuShot {
	public WoodReleasePillarPrisonEntity(World world) {
		super(world);
	}

	public WoodReleasePillarPrisonEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterEntityHit(Entity entity) {
		if (entity instanceof EntityLivingBase) {
			this.encase(entity, Blocks.field_150364_r);
		}
	}
}
