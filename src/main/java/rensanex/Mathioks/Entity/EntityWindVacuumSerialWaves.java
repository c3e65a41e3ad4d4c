/*
 * Projectile that, on each update, moves and tests for hits over twice its stored motion, sets
 * field_70177_z from that motion, and leaves twelve largeexplode particles behind it. A counter
 * removes it after 120 updates. A hit on an entity applies 6.0F through func_70097_a and a push
 * along field_70177_z, and the projectile keeps flying. Any other hit ends it at once.
 */
package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWindVacuumSerialWaves extends EntityThrowable
{

	private static final String __OBFID = "CL_00001722";

	private int ticksInGround;

	private boolean Water;

	int deathcounter;

	public int explosionRadius = 5;

	/**
	 * Each of the three constructors passes its arguments to the matching EntityThrowable
	 * constructor, then makes the same func_70105_a(0.75F, 0.75F) call.
	 */
	public EntityWindVacuumSerialWaves(World Par1World)
	{
		super(Par1World);
		field_70159_w *= 1D;
		field_70181_x *= 1D;
		field_70179_y *= 1D;
		func_70105_a(0.75F, 0.75F);
	}

	public EntityWindVacuumSerialWaves(World Par4World,
			EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
		field_70159_w *= 1D;
		field_70181_x *= 1D;
		field_70179_y *= 1D;
		func_70105_a(0.75F, 0.75F);
	}

	public EntityWindVacuumSerialWaves(World Par6World, double Par7double,
			double Par8double, double Par9double)
	{
		super(Par6World, Par7double, Par8double, Par9double);
		field_70159_w *= 1D;
		field_70181_x *= 1D;
		field_70179_y *= 1D;
		func_70105_a(0.75F, 0.75F);
	}

	@Override
	public void func_70071_h_()
	{
		// These copies are taken before super.func_70071_h_() runs, so they hold the position
		// values from the start of this update.
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		// Motion is doubled for the superclass update, so the projectile covers twice its motion
		// each tick and the superclass tests that whole path for hits.
		this.field_70159_w *= 2.0D;
		this.field_70181_x *= 2.0D;
		this.field_70179_y *= 2.0D;
		super.func_70071_h_();
		// Halving undoes the doubling; without it the stored motion would double again on every
		// update.
		this.field_70159_w /= 2.0D;
		this.field_70181_x /= 2.0D;
		this.field_70179_y /= 2.0D;

		MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y
				* field_70179_y);

		// The angle is in degrees, from atan2 of field_70159_w over field_70179_y; for example, 1
		// and 0 give 90, and 0 and 1 give 0.
		this.field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);

		// Trail of explosion particles spawned behind the projectile
		float trailDistance = 5.25F;
		// Each particle is placed 5.25 times the current motion back from the position and 0.5
		// lower, with x and z offset by up to 0.3 either way, and it is given the projectile's
		// motion.
		for (int i = 0; i < 12; ++i)
		{
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t - this.field_70159_w
					* trailDistance + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70163_u
					- this.field_70181_x * trailDistance - 0.5D, this.field_70161_v - this.field_70179_y
					* trailDistance + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70159_w,
					this.field_70181_x, this.field_70179_y);
		}

		// deathcounter starts at zero and rises by one per update, so the check below fires on the
		// 120th update.
		deathcounter += 1;

		// Despawn after 120 ticks
		if (deathcounter >= 120)
		{
			this.func_70106_y();
		}

	}

	@Override
	protected float func_70185_h()
	{
		return 0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
	{
		// An entity hit never reaches func_70106_y, so the projectile keeps flying after it
		// damages and pushes that entity.
		if (Par1MovingObjectPosition.field_72308_g != null)
		{
			Par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 6.0F);

			float partialTicks = 1F;

			int posX = (int) ((Par1MovingObjectPosition.field_72308_g.field_70169_q + (Par1MovingObjectPosition.field_72308_g.field_70165_t - Par1MovingObjectPosition.field_72308_g.field_70169_q) * partialTicks));
			int posY = (int) ((Par1MovingObjectPosition.field_72308_g.field_70167_r + (Par1MovingObjectPosition.field_72308_g.field_70163_u - Par1MovingObjectPosition.field_72308_g.field_70167_r) * partialTicks) + 1.62D - Par1MovingObjectPosition.field_72308_g.field_70129_M);
			int posZ = (int) ((Par1MovingObjectPosition.field_72308_g.field_70166_s + (Par1MovingObjectPosition.field_72308_g.field_70161_v - Par1MovingObjectPosition.field_72308_g.field_70166_s) * partialTicks));

			// Knock the hit entity back along the projectile's yaw, 64 * 0.5 / 18 (about 1.8) at any height
			Par1MovingObjectPosition.field_72308_g.func_70024_g((-MathHelper.func_76126_a((this.field_70177_z) * 3.141593F / -180F)) * 64 * 0.5F / 18.0D, (0.1D), (MathHelper.func_76134_b((this.field_70177_z) * 3.141593F / -180F)) * 64 * 0.5F / 18.0D);
		}
		else
		{
			// A hit without an entity ends the projectile through the same call used for
			// despawning.
			this.func_70106_y();
		}

	}

}
