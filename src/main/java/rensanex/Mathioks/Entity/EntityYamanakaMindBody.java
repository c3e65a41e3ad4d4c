package rensanex.Mathioks.Entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The Yamanaka's mind while it is out of its body. On creation it leaves an EntityYamanakaFool
 * owned by the caster where the caster stands. It then stays on the caster and takes the first
 * other living thing within 2 blocks: that body is moved along with the caster every tick. If the
 * taken body dies, the caster dies too. It ends when the caster is gone or when the jutsu removes
 * it.
 */
public class EntityYamanakaMindBody extends EntityThrowable {

	private EntityLivingBase target;

	public EntityYamanakaMindBody(World world) {
		super(world);
	}

	public EntityYamanakaMindBody(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		EntityYamanakaFool body = new EntityYamanakaFool(world);
		body.func_70012_b(thrower.field_70165_t, thrower.field_70163_u, thrower.field_70161_v, thrower.field_70177_z, 0.0F);
		body.func_152115_b(thrower.func_110124_au().toString());
		body.func_70903_f(true);
		world.func_72838_d(body);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		EntityLivingBase user = this.func_85052_h();
		if (user == null || !user.func_70089_S()) {
			this.func_70106_y();
			return;
		}
		this.func_70107_b(user.field_70165_t, user.field_70163_u, user.field_70161_v);
		if (this.target == null) {
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2.0D, this.field_70163_u - 2.0D, this.field_70161_v - 2.0D, this.field_70165_t + 2.0D, this.field_70163_u + 2.0D, this.field_70161_v + 2.0D));
			for (int i = 0; i < list.size(); i++) {
				EntityLivingBase entity = (EntityLivingBase) list.get(i);
				if (entity != user && !(entity instanceof EntityYamanakaFool)) {
					this.target = entity;
					break;
				}
			}
		} else if (!this.target.func_70089_S() || this.target.func_110143_aJ() <= 0.0F) {
			user.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
			this.func_70106_y();
		} else {
			this.target.func_70634_a(user.field_70165_t, user.field_70163_u, user.field_70161_v);
		}
	}

	/**
	 * The mind stays on the caster, so impacts change nothing.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
	}
}
