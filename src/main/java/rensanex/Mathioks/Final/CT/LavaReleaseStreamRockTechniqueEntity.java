package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Blazing lava rock. Flies straight for at most 100 ticks. On the server, a hit living target
 * other than the thrower takes 10 + 0.005 * level and burns for 5 seconds; a hit block gets fire
 * on top if that spot is air. Any impact kills the rock.
 */
public class LavaReleaseStreamRockTechniqueEntity extends EntityJutsuShot {

	public LavaReleaseStreamRockTechniqueEntity(World world) {
		super(world);
	}

	public LavaReleaseStreamRockTechniqueEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 10.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += 0.005F * ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getLevel();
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
