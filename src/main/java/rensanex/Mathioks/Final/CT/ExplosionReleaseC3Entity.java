package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * C3 bomb. Keeps the normal throwable gravity, so it falls from where it is placed along the
 * thrower's look. On the server the first impact sets off an explosion of strength 10 that spares
 * the thrower, and the bomb dies. It is removed after 400 ticks if it never lands.
 */
public class ExplosionReleaseC3Entity extends EntityThrowable {

	public ExplosionReleaseC3Entity(World world) {
		super(world);
	}

	public ExplosionReleaseC3Entity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 400) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72876_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 10.0F, true);
			this.func_70106_y();
		}
	}
}
