/*
 * Keeps a damaging cloud pinned to its thrower. The constructor cancels the throw, gravity is off,
 * and on each server tick the cloud moves onto the thrower before the timed damage check. The
 * client only scatters particles, both sides count down the lifetime, and impacts are ignored.
 */
package rensanex.Mathioks.Entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Cloud of storm lightning that stays on its thrower for 100 ticks. Every 10 ticks each living
 * thing within 3 blocks, except the thrower, takes 5 damage.
 */
public class EntityStormInnerWave extends EntityThrowable {

	public EntityStormInnerWave(World world) {
		super(world);
	}

	public EntityStormInnerWave(World world, EntityLivingBase thrower) {
		super(world, thrower);
		// Motion is zeroed because the server moves the cloud onto its thrower every tick, and any
		// throw speed would only fight that.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.0D, 0.0D);
		if (!this.field_70170_p.field_72995_K) {
			EntityLivingBase user = this.func_85052_h();
			// With no thrower, the cloud stops following anyone and the exclusion below matches no
			// entity, so everything in range is hit.
			if (user != null) {
				this.func_70107_b(user.field_70165_t, user.field_70163_u, user.field_70161_v);
			}
			// ticksExisted is counted up inside super.onUpdate, so bursts fall on ticks 10, 20 and
			// so on up to 100. That makes ten bursts and 50 damage before armour, since the
			// removal at tick 100 comes after that tick's burst.
			if (this.field_70173_aa % 10 == 0) {
				List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
				for (int i = 0; i < list.size(); i++) {
					EntityLivingBase target = (EntityLivingBase) list.get(i);
					if (target != user) {
						target.func_70097_a(DamageSource.func_76356_a(this, user), 5.0F);
					}
				}
			}
		}
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	/**
	 * The cloud stays on its thrower, so impacts change nothing.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
	}
}
