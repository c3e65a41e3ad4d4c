package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Water filling the prison: flies straight with the bubble and clings to the living thing it
 * strikes, which then drowns for 2 damage every 20 ticks for 100 ticks. Unless it has caught
 * something it is removed on a block hit or after 100 ticks.
 */
public class EntityWaterPrisonJutsu2 extends EntityThrowable {

	private EntityLivingBase target;
	private int held;

	public EntityWaterPrisonJutsu2(World world) {
		super(world);
	}

	public EntityWaterPrisonJutsu2(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		if (this.target == null) {
			if (this.field_70173_aa >= 100) {
				this.func_70106_y();
			}
			return;
		}
		if (!this.field_70170_p.field_72995_K) {
			this.func_70107_b(this.target.field_70165_t, this.target.field_70163_u, this.target.field_70161_v);
			this.held++;
			if (this.held % 20 == 0) {
				this.target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0F);
			}
			if (this.held >= 100 || !this.target.func_70089_S()) {
				this.func_70106_y();
			}
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K && this.target == null) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				this.target = (EntityLivingBase) hit.field_72308_g;
				this.field_70159_w = 0.0D;
				this.field_70181_x = 0.0D;
				this.field_70179_y = 0.0D;
			} else {
				this.func_70106_y();
			}
		}
	}
}
