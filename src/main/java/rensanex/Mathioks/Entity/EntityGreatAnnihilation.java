package rensanex.Mathioks.Entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Huge wall of flame that flies straight at a fifth of the throw speed through everything alive.
 * Once a second every living thing within 4 blocks, except the thrower, takes 15 damage and is set
 * on fire for 5 seconds. A block stops it; it is removed after 100 ticks.
 */
public class EntityGreatAnnihilation extends EntityThrowable {

	public EntityGreatAnnihilation(World world) {
		super(world);
		this.func_70105_a(2.0F, 2.0F);
	}

	public EntityGreatAnnihilation(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.func_70105_a(2.0F, 2.0F);
		// Slow enough (about 5 blocks a second) that the 4-block reach of one burst meets the next.
		this.field_70159_w *= 0.2D;
		this.field_70181_x *= 0.2D;
		this.field_70179_y *= 0.2D;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) {
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 4.0D, this.field_70163_u - 4.0D, this.field_70161_v - 4.0D, this.field_70165_t + 4.0D, this.field_70163_u + 4.0D, this.field_70161_v + 4.0D));
			for (int i = 0; i < list.size(); i++) {
				EntityLivingBase target = (EntityLivingBase) list.get(i);
				if (target != this.func_85052_h()) {
					target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15.0F);
					target.func_70015_d(5);
				}
			}
		}
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	/**
	 * Living things are burnt by the area check above, so only a block hit ends the flame.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K && hit.field_72308_g == null) {
			this.func_70106_y();
		}
	}
}
