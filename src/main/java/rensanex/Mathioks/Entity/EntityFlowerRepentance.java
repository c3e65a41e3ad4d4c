package rensanex.Mathioks.Entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Falling sun: starts still where it is placed and falls. On any impact every living thing within
 * 3 blocks, except the thrower, takes 10 damage and burns for 5 seconds; then it is removed. It is
 * also removed after 100 ticks.
 */
public class EntityFlowerRepentance extends EntityThrowable {

	public EntityFlowerRepentance(World world) {
		super(world);
	}

	public EntityFlowerRepentance(World world, EntityLivingBase thrower) {
		super(world, thrower);
		// No throw: the item places it and it only falls.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
			for (int i = 0; i < list.size(); i++) {
				EntityLivingBase target = (EntityLivingBase) list.get(i);
				if (target != this.func_85052_h()) {
					target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10.0F);
					target.func_70015_d(5);
				}
			}
			this.func_70106_y();
		}
	}
}
