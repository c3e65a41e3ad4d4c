package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Knocking blow: flies straight and knocks the living thing it strikes back along its path and up
 * into the air, without damage. It is removed on impact or after 100 ticks.
 */
public class EntityKnocking extends EntityJutsuShot {

	public EntityKnocking(World world) {
		super(world);
	}

	public EntityKnocking(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			if (speed > 0.0F) {
				target.func_70024_g(this.field_70159_w / speed * 1.5D, 0.8D, this.field_70179_y / speed * 1.5D);
			}
			// Without damage nothing else tells the client that the motion changed.
			target.field_70133_I = true;
		}
	}
}
