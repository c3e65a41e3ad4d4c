package rensanex.Mathioks.FinalUtilities;

import rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Substitution helper: thrown straight along the caster's look, it moves the caster to the first
 * thing it meets (one block above a struck entity or on top of a struck block), clears the
 * caster's fall distance and is removed. It passes the caster's own crows, which the jutsu leaves
 * ahead. It is removed after 40 ticks if it meets nothing.
 */
public class SubstitutionUtil extends EntityJutsuShot {

	public SubstitutionUtil(World world) {
		super(world);
	}

	public SubstitutionUtil(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected int getLifetime() {
		return 40;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!(hit.field_72308_g instanceof EntityCrowDisguiseJutsu) || ((EntityCrowDisguiseJutsu) hit.field_72308_g).func_70902_q() != this.func_85052_h()) {
			super.func_70184_a(hit);
		}
	}

	@Override
	protected void afterEntityHit(Entity entity) {
		this.moveThrower(entity.field_70165_t, entity.field_70163_u + 1.0D, entity.field_70161_v);
	}

	@Override
	protected void afterBlockHit(MovingObjectPosition hit) {
		this.moveThrower(hit.field_72311_b + 0.5D, hit.field_72312_c + 1.0D, hit.field_72309_d + 0.5D);
	}

	private void moveThrower(double x, double y, double z) {
		EntityLivingBase thrower = this.func_85052_h();
		if (thrower != null) {
			thrower.func_70634_a(x, y, z);
			thrower.field_70143_R = 0.0F;
		}
	}
}
