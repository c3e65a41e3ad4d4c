package rensanex.Mathioks.Final;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Genjutsu shot of ChinoikeGenjutsu. It flies straight along the caster's look; a mob it hits is
 * removed and a ChinoikeGenjutsuEntity owned by the caster stands up in its place, following and
 * defending the caster. Removed on any hit or after 100 ticks.
 */
public class ChinoikeGenjutsuEntitySet extends EntityThrowable {
	public ChinoikeGenjutsuEntitySet(World world) {
		super(world);
	}

	public ChinoikeGenjutsuEntitySet(World world, EntityLivingBase thrower) {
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
			if (hit.field_72308_g instanceof EntityLiving && this.func_85052_h() != null) {
				EntityLiving target = (EntityLiving) hit.field_72308_g;
				ChinoikeGenjutsuEntity zombie = new ChinoikeGenjutsuEntity(this.field_70170_p);
				zombie.func_152115_b(this.func_85052_h().func_110124_au().toString());
				zombie.func_70903_f(true);
				zombie.func_70012_b(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, 0.0F);
				target.func_70106_y();
				this.field_70170_p.func_72838_d(zombie);
			}
			this.func_70106_y();
		}
	}
}
