package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Dragon-head fireball. Flies straight for at most 100 ticks. On the server, a hit living target
 * other than the thrower takes 20 + ninjutsu/300 and burns for 5 seconds; a hit block gets fire
 * on top if that spot is air. Any impact kills it.
 */
public class FlameDragonEntity extends EntityJutsuShot {

	public FlameDragonEntity(World world) {
		super(world);
	}

	public FlameDragonEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 20.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 300;
		}
		return damage;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
	}

	protected void afterBlockHit(MovingObjectPosition hit) {
		if (this.field_70170_p.func_147437_c(hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d)) {
			this.field_70170_p.func_147449_b(hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d, Blocks.field_150480_ab);
		}
	}
}
