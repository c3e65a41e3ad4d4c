package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Crystal dragon. Flies straight for at most 100 ticks. On the server, a hit living target other
 * than the thrower takes 18 + ninjutsu/600, and any impact kills the dragon.
 */
public class CrystalDragonEntity extends EntityJutsuShot {

	public CrystalDragonEntity(World world) {
		super(world);
	}

	public CrystalDragonEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 18.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
		}
		return damage;
	}
}
