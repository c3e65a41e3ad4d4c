package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * One shot of magnetised gold dust. Flies straight for at most 60 ticks. On the server, a hit
 * living target other than the thrower takes 15 + ninjutsu/600, and any impact kills the shot.
 */
public class MagnetReleaseGoldDust2Entity2 extends EntityJutsuShot {

	public MagnetReleaseGoldDust2Entity2(World world) {
		super(world);
	}

	public MagnetReleaseGoldDust2Entity2(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 15.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
		}
		return damage;
	}

	protected int getLifetime() {
		return 60;
	}
}
