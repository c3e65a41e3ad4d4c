package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Scorching shot of ScorchReleaseExtremelySteamingMurder. It flies straight along the caster's
 * look; a living target it hits takes 9 + ninjutsu / 600 and burns for 5 seconds as it is dried
 * out. Removed on any hit or after 100 ticks.
 */
public class ScorchReleaseSteamingEntity extends EntityJutsuShot {
	private float damage = 9.0F;

	public ScorchReleaseSteamingEntity(World world) {
		super(world);
	}

	public ScorchReleaseSteamingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	protected float getDamage() {
		return this.damage;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
	}
}
