package rensanex.Mathioks.Jutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Storm Release: Black Hunting shot. Flies straight along the thrower's look; the living thing it
 * strikes (never the thrower) takes 25 damage and is set on fire for 5 seconds. Every impact ends
 * in an explosion of strength 1 that leaves the blocks whole, and the shot is removed after 100
 * ticks if it hits nothing.
 */
public class StormReleaseBlackHuntingEntity extends EntityJutsuShot {

	public StormReleaseBlackHuntingEntity(World world) {
		super(world);
	}

	public StormReleaseBlackHuntingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 25.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
		this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F, false, false);
	}
}
