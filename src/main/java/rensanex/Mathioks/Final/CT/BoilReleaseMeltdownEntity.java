package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Boil Release meltdown ball. Flies straight for at most 100 ticks. On the server, a hit living
 * target other than the thrower takes 15 + ninjutsu/600 and burns for 5 seconds; every impact then
 * makes a small explosion that spares the thrower, and the ball dies.
 */
public class BoilReleaseMeltdownEntity extends EntityJutsuShot {

	public BoilReleaseMeltdownEntity(World world) {
		super(world);
	}

	public BoilReleaseMeltdownEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 15.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
		}
		return damage;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
		this.field_70170_p.func_72876_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F, true);
	}
}
