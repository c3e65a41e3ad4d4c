package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * One sword of the 5x5 grid that EntityKagutsuchiFallingSwords drops from 30 blocks above its
 * target. It moves by the motion its spawner gives it, without gravity; a living target it hits
 * takes 10. Removed on any hit or after 100 ticks.
 */
public class SharinganKagutsuchiFallingSwordsEntity extends EntityJutsuShot {
	public SharinganKagutsuchiFallingSwordsEntity(World world) {
		super(world);
	}

	public SharinganKagutsuchiFallingSwordsEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 10.0F;
	}
}
