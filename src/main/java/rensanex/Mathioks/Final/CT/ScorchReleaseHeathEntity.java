package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Scorching sphere. Flies straight for at most 100 ticks. On the server, a hit living target other
 * than the thrower takes 10 + ninjutsu/600; every impact then makes an explosion of strength 2
 * that spares the thrower, and the sphere dies.
 */
public class ScorchReleaseHeathEntity extends EntityJutsuShot {

	public ScorchReleaseHeathEntity(World world) {
		super(world);
	}

	public ScorchReleaseHeathEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 10.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
		}
		return damage;
	}

	protected void afterImpact(EntityLivingBase target) {
		this.field_70170_p.func_72876_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, true);
	}
}
