package rensanex.Mathioks.Final.Summons.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Gamakichi's sticky starch syrup shot: flies straight; on the server a living thing it strikes
 * (never the thrower) gets Slowness III for 100 ticks and takes no damage. Removed on any hit or
 * after 100 ticks.
 */
public class StarchSyrupGunEntity extends EntityJutsuShot {

	public StarchSyrupGunEntity(World world) {
		super(world);
	}

	public StarchSyrupGunEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
		}
	}
}
