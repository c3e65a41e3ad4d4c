package rensanex.Mathioks.Final.Summons.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The rolling log that SummonLog summons on its circle: it rolls level along the ground the way its
 * summoner faces, and on the server the first living thing it runs into (never the summoner) takes
 * 10 damage. It stops at the first block or entity it hits, or after 100 ticks.
 */
public class SummonLogEntity extends EntityJutsuShot {

	public SummonLogEntity(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public SummonLogEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70159_w *= 0.5D;
		this.field_70181_x = 0.0D;
		this.field_70179_y *= 0.5D;
	}

	protected float getDamage() {
		return 10.0F;
	}
}
