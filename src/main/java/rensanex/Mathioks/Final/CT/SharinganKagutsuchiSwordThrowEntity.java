package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Sword thrown by KagutsuchiSwordItem. It flies straight along the thrower's look; a living
 * target it hits takes 15 and catches the sword's flame for 5 seconds. Removed on any hit or after
 * 100 ticks.
 */
public class SharinganKagutsuchiSwordThrowEntity extends EntityJutsuShot {
	public SharinganKagutsuchiSwordThrowEntity(World world) {
		super(world);
	}

	public SharinganKagutsuchiSwordThrowEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 15.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
	}
}
