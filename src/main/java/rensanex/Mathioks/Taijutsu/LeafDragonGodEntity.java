package rensanex.Mathioks.Taijutsu;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Leaf dragon that coils around its user for 100 ticks. Each tick on the server it moves to the
 * user and deals 15 damage to every living entity within 4 blocks of it except the user.
 */
public class LeafDragonGodEntity extends EntityThrowable {

	public LeafDragonGodEntity(World world) {
		super(world);
	}

	public LeafDragonGodEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
		EntityLivingBase user = this.func_85052_h();
		if (!this.field_70170_p.field_72995_K && user != null) {
			this.func_70107_b(user.field_70165_t, user.field_70163_u, user.field_70161_v);
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 4, this.field_70163_u - 4, this.field_70161_v - 4, this.field_70165_t + 4, this.field_70163_u + 4, this.field_70161_v + 4));
			for (int index = 0; index < list.size(); ++index) {
				EntityLivingBase entity = (EntityLivingBase) list.get(index);
				if (entity != user) {
					entity.func_70097_a(DamageSource.func_76356_a(this, user), 15.0F);
				}
			}
		}
	}

	/**
	 * The dragon stays with its user, whatever it touches.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
	}
}
