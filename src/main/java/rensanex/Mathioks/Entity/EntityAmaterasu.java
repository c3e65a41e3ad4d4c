/*
 * A throwable projectile that acts only when the world's field_72995_K flag is false. On a hit
 * with an EntityLivingBase it deals damage and calls func_70015_d, then places up to three
 * Blockss.blockAmaterasu blocks in a column next to that entity. On a BLOCK hit it places one
 * Blockss.blockAmaterasu above the struck block. In both cases the projectile is then removed.
 * Each constructor multiplies the superclass's field_70159_w, field_70181_x and field_70179_y by
 * 100.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.block.Blockss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

 public class EntityAmaterasu extends EntityThrowable
 {
	 private static final String __OBFID = "CL_00001722";

	 public EntityAmaterasu(World world)
	    {
	        super(world);
	        // Java runs super(...) first, so the factor 100 applies to whatever the superclass
	        // stored in these fields. A value of 1.5 becomes 150, and a zero stays zero.
	        this.field_70159_w *= 100;
	        this.field_70181_x *= 100;
	        this.field_70179_y *= 100;
	    }

	 public EntityAmaterasu(World world, EntityLivingBase thrower)
	    {
	        super(world, thrower);
	        this.field_70159_w *= 100;
	        this.field_70181_x *= 100;
	        this.field_70179_y *= 100;
	    }

	 public EntityAmaterasu(World world, double x, double y, double z)
	    {
	        super(world, x, y, z);
	        this.field_70159_w *= 100;
	        this.field_70181_x *= 100;
	        this.field_70179_y *= 100;
	    }

	    private int ticksInGround;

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
	        if (!this.field_70170_p.field_72995_K)
	        {
	            if (hit.field_72308_g != null && hit.field_72308_g instanceof EntityLivingBase)
	            {
	            	// The damage is a fixed 15, attributed to this projectile and to
	            	// func_85052_h() through DamageSource.func_76356_a.
	            	byte amaterasuDamage = 15;
	            	hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), amaterasuDamage);
	                hit.field_72308_g.func_70015_d(10000000);
	                // The struck entity's coordinates are turned into ints by
	                // MathHelper.func_76128_c and then shifted by one according to the hit side.
	                int x = MathHelper.func_76128_c(hit.field_72308_g.field_70165_t);
	                int y = MathHelper.func_76128_c(hit.field_72308_g.field_70163_u);
	                int z = MathHelper.func_76128_c(hit.field_72308_g.field_70161_v);
	                
                	// Values 0 and 1 move y down or up, 2 and 3 move z, and 4 and 5 move x. Any
                	// other value leaves the position as it is. For example, k = 3 with z = 10
                	// gives z = 11.
                	int k = MathHelper.func_76128_c((double)(hit.field_72310_e));
                	
                	// shift one block towards the side that was hit
                	if (k == 0)
                    {
                        y = y - 1;
                    }

                    if (k == 1)
                    {
                        y = y + 1;
                    }

                    if (k == 2)
                    {
                        z = z - 1;
                    }

                    if (k == 3)
                    {
                        z = z + 1;
                    }

                    if (k == 4)
                    {
                        x = x - 1;
                    }

                    if (k == 5)
                    {
                        x = x + 1;
                    }
                	// The column covers y-1, y and y+1. Each of the three positions is filled only
                	// where func_147437_c returns true for it, so positions failing that test keep
                	// their current block.
                	if (this.field_70170_p.func_147437_c(x, y, z))
                	{
                		this.field_70170_p.func_147449_b(x, y, z, Blockss.blockAmaterasu);
                	}
                	if (this.field_70170_p.func_147437_c(x, y-1, z))
                	{
                		this.field_70170_p.func_147449_b(x, y-1, z, Blockss.blockAmaterasu);
                	}
                	if (this.field_70170_p.func_147437_c(x, y+1, z))
                	{
                		this.field_70170_p.func_147449_b(x, y+1, z, Blockss.blockAmaterasu);
                	}
	            }
	                // Runs for block hits only, using the hit's own block coordinates.
	                int i = hit.field_72311_b;
	                int j = hit.field_72312_c;
	                int i2 = hit.field_72309_d;
	                // This test runs after the entity branch on every hit, so an entity hit never
	                // reaches this placement. This placement also skips the func_147437_c test
	                // used above.
	                if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
	                {
	                    this.field_70170_p.func_147449_b(i, j + 1, i2, Blockss.blockAmaterasu);
	                }
	                // Removal follows every hit handled here, whether entity or block, so one
	                // projectile acts on one impact.
	                this.func_70106_y();
	            }
	        }
}
