package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Demonic ice mirror shot. Flies straight for at most 100 ticks. On the server, a hit living
 * target other than the thrower takes 20 and is shut in a 3x3x3 cage of ice (walls and roof,
 * placed only in air, its own two-block column left free). Any impact kills the shot.
 */
public class IceReleaseDemonicMirrorEntity extends EntityJutsuShot {

	public IceReleaseDemonicMirrorEntity(World world) {
		super(world);
	}

	public IceReleaseDemonicMirrorEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 20.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			this.encase(target, Blocks.field_150432_aD);
		}
	}
}
