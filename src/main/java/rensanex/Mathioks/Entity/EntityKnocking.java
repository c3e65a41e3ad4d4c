package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Knocking blow: flies straight and knocks the living thing it strikes back along its path and up
 * into the air, without damage. It is removed on impact or after 100 ticks.
 */
public class EntityKnocking extends EntityThrowable {

	public EntityKnocking(World world) {
		super(world);
	}

	public EntityKnocking(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
				if (speed > 0.0F) {
					hit.field_72308_g.func_70024_g(this.field_70159_w / speed * 1.5D, 0.8D, this.field_70179_y / speed * 1.5D);
				}
				// Without damage nothing else tells the client that the motion changed.
				hit.field_72308_g.field_70133_I = true;
			}
			this.func_70106_y();
		}
	}
}
