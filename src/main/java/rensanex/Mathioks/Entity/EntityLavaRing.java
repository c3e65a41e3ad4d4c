package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Ring of lava: flies straight and bursts on any impact; the living thing it strikes takes 12
 * damage and burns for 5 seconds. It is removed on impact or after 100 ticks.
 */
public class EntityLavaRing extends EntityJutsuShot {

	public EntityLavaRing(World world) {
		super(world);
	}

	public EntityLavaRing(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 12.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("lava", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			target.func_70015_d(5);
		}
		this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
		this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}
}
