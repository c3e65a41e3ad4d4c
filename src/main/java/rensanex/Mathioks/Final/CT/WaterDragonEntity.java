package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Water dragon of WaterDragonItem. It flies straight along the caster's look; a living target it
 * hits takes 18 + ninjutsu / 600. Removed on any hit or after 100 ticks.
 */
public class WaterDragonEntity extends EntityJutsuShot {
	private float damage = 18.0F;

	public WaterDragonEntity(World world) {
		super(world);
	}

	public WaterDragonEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	protected float getDamage() {
		return this.damage;
	}
}
