/*
 * A throwable that trails particles, damages and pushes any entity it strikes, and ends after 120
 * of its own ticks or on a hit without an entity. func_70071_h_ runs the superclass tick with
 * doubled motion, sets field_70177_z from the motion, and emits 38 "spell" particles behind the
 * projectile. It also counts deathcounter toward removal. func_70184_a reads field_70177_z to aim
 * the push, so the projectile's heading decides where a struck entity goes. An entity hit leaves
 * the projectile in the world.
 */
package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

 public class EntityByukuganVaccumPalm extends EntityThrowable
	{
		private static final String __OBFID = "CL_00001722";

		public EntityByukuganVaccumPalm(World world)
		    {
		        super(world);
		        // Multiplying by 1.0 keeps the speed the superclass set.
		        this.field_70159_w *= 1.0;
		        this.field_70181_x *= 1.0;
		        this.field_70179_y *= 1.0;
		    }
		/**
		 * This counts calls to func_70071_h_ from 0 and is compared with 120 there.
		 */
		int deathcounter;
		public EntityByukuganVaccumPalm(World world, EntityLivingBase thrower)
		    {
		        super(world, thrower);
		        this.field_70159_w *= 1.0;
		        this.field_70181_x *= 1.0;
		        this.field_70179_y *= 1.0;
		    }

		public EntityByukuganVaccumPalm(World world, double x, double y, double z)
		    {
		        super(world, x, y, z);
		        this.field_70159_w *= 1.0;
		        this.field_70181_x *= 1.0;
		        this.field_70179_y *= 1.0;
		    }
		

		    private int ticksInGround;

		    /**
		     * Called to update the entity's position/logic.
		     */
		@Override
		public void func_70071_h_()
		    {
		        this.field_70142_S = this.field_70165_t;
		        this.field_70137_T = this.field_70163_u;
		        this.field_70136_U = this.field_70161_v;
		        // Motion is doubled for the superclass tick, so the projectile covers
		        // its motion twice per tick.
		        this.field_70159_w *= 2.0D;
		        this.field_70181_x *= 2.0D;
		        this.field_70179_y *= 2.0D;
		        super.func_70071_h_();
		        this.field_70159_w /= 2.0D;
		        this.field_70181_x /= 2.0D;
		        this.field_70179_y /= 2.0D;
		        float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		        // Particles start 5.25 motion-lengths behind the projectile. For example, with
		        // field_70159_w at 0.4, the x origin sits 2.1 behind field_70165_t. Jitter of -0.3
		        // to +0.3 is then added on x and z only, and y is lowered by 0.5.
		        float distance = 5.25F;
				// All 38 particles share one base point and differ only in their x and z jitter.
				// Each is given the three motion values as its own velocity.
				for (int i1 = 0; i1< 38; i1++)
				{
    		    	  this.field_70170_p.func_72869_a("spell", this.field_70165_t - this.field_70159_w * (double)distance + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70163_u - this.field_70181_x * (double)distance - 0.5D, this.field_70161_v - this.field_70179_y * (double)distance + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				}
				// despawn after 120 ticks
				deathcounter++;
				// The test follows the increment, so removal is called on the 120th call of this
				// method. No field_72995_K test guards it, so it runs on both sides.
				if (deathcounter>=120)
				{
					this.func_70106_y();
				}
				}
		    
		    /**
		     * The amount of decrease in velocity before the throwable falls.
		     */
		    protected float func_70185_h()
		    {
		        return 0.00F;
		    }

		    /**
		     * Called when this Throwable hits a block or entity.
		     */
		    protected void func_70184_a(MovingObjectPosition hit)
		    {
		        // This method has no field_72995_K test, so the damage and push are applied on
		        // whichever side calls it.
		        if (hit.field_72308_g != null)
			            {
		        	// The damage is a fixed 20, attributed to this projectile and func_85052_h().
		        	hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20);
						float par1 = 1;
			            {
	                        // With par1 = 1, each interpolation reduces to the current coordinate.
	                        // For example, field_70169_q 4 and field_70165_t 6 give 4 + (6 - 4) *
	                        // 1 = 6. j also adds 1.62 and subtracts field_70129_M before
	                        // truncation to int.
	                        int i = (int)(hit.field_72308_g.field_70169_q + (hit.field_72308_g.field_70165_t - hit.field_72308_g.field_70169_q) * (double)par1);
	                        int j = (int)(hit.field_72308_g.field_70167_r + (hit.field_72308_g.field_70163_u - hit.field_72308_g.field_70167_r) * (double)par1 + 1.62D - (double)hit.field_72308_g.field_70129_M);
	                        int k = (int)(hit.field_72308_g.field_70166_s + (hit.field_72308_g.field_70161_v - hit.field_72308_g.field_70166_s) * (double)par1);
	                        // The push follows this projectile's yaw with strength 64 * 0.5 / 88,
	                        // about 0.36 at any height, plus 0.1 upward.
	                        hit.field_72308_g.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * 3.141593F / 180.0F) * 64 * 0.5F / 88.0D, 0.1D, MathHelper.func_76134_b(this.field_70177_z * 3.141593F / 180.0F) * 64 * 0.5F / 88.0D);
			            }
		        	
		            
		        }
		        else
		        {
		        	// Only a hit without an entity ends the projectile here. Otherwise removal
		        	// comes only from the 120-tick counter.
		        	this.func_70106_y();
		        }
		        }
}
