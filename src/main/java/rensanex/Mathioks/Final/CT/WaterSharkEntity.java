package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Water shark of WaterReleaseWaterSharkJutsu. It flies straight along the caster's look; a living
 * target it hits takes 15 + 0.015 * the caster's level. Removed on any hit or after 100 ticks.
 */
public class WaterSharkEntity extends EntityJutsuShot {
	private float damage = 15.0F;

	public WaterSharkEntity(World world) {
		super(world);
	}

	public WaterSharkEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		if (thrower instanceof EntityPlayer) {
			this.damage += 0.015F * ExtendedPlayer.get((EntityPlayer) thrower).getLevel();
		}
	}

	protected float getDamage() {
		return this.damage;
	}
}
