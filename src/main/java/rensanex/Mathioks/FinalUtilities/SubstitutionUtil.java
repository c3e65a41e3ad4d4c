package rensanex.Mathioks.FinalUtilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Substitution helper: thrown straight along the caster's look, it moves the caster to the first
 * thing it meets (one block above a struck entity or on top of a struck block), clears the
 * caster's fall distance and is removed. It is removed after 40 ticks if it meets nothing.
 */
public class SubstitutionUtil extends EntityThrowable {

	public SubstitutionUtil(World world) {
		super(world);
	}

	public SubstitutionUtil(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 40) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			EntityLivingBase thrower = this.func_85052_h();
			if (thrower != null) {
				if (hit.field_72308_g != null) {
					thrower.func_70634_a(hit.field_72308_g.field_70165_t, hit.field_72308_g.field_70163_u + 1.0D, hit.field_72308_g.field_70161_v);
				} else {
					thrower.func_70634_a(hit.field_72311_b + 0.5D, hit.field_72312_c + 1.0D, hit.field_72309_d + 0.5D);
				}
				thrower.field_70143_R = 0.0F;
			}
			this.func_70106_y();
		}
	}
}
