/*
 * Defines a projectile that, once spawned with a thrower, follows that thrower and, on each call,
 * applies damage and a PotionEffect to nearby entities within 2 blocks each way. func_70071_h_
 * first runs the parent update. Then, on the side where field_72995_K is false, it copies the
 * thrower's position and field_70177_z onto itself, scans the box and hits the entities it finds.
 * Two counters end it: field_70173_aa at 300 and deathcounter at 200. On that side it also ends
 * when func_85052_h() is null. The constructors clear the starting motion and set a 0.25 by 0.25
 * size.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Akimichi;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Akimichi_1_Entity extends EntityThrowable {
	
	private static final String __OBFID = "CL_00001722";
	private boolean Water;
	public int explosionRadius;
	private int xTile;
	private int yTile;
	private int zTile;
	private Block inBlock;
	
	 private int ticksInGround;
	 /**
	  * Counts calls of func_70071_h_. It goes up by one at the end of every call on both sides,
	  * but it is only checked where field_72995_K is false.
	  */
	 int deathcounter;
	 
	 private EntityLivingBase thrower;
	 private String throwerName;
	 
	 public Akimichi_1_Entity(World world)
	    {
	        super(world);
	        this.explosionRadius = 5;
	        this.xTile = -1;
	        this.yTile = -1;
			this.zTile = -1;
	        // Multiplying by zero clears whatever the parent constructor put in these three
	        // fields, so the entity starts with no motion.
	        this.field_70159_w *= 0.0D;
	        this.field_70181_x *= 0.0D;
	        this.field_70179_y *= 0.0D;
			this.func_70105_a(0.25F, 0.25F);
	        this.func_70105_a(0.25F, 0.25F);
	        // Of the three constructors, only this one sets field_70145_X to true.
	        this.field_70145_X = true;    
	    }
	    
	    public Akimichi_1_Entity(World world, EntityLivingBase thrower)
	    {
	        super(world, thrower);
	        this.explosionRadius = 5;
	        this.xTile = -1;
	        this.yTile = -1;
			this.zTile = -1;
	        this.field_70159_w *= 0.0D;
	        this.field_70181_x *= 0.0D;
	        this.field_70179_y *= 0.0D;
			this.func_70105_a(0.25F, 0.25F);
	        // The update never reads this stored copy; it asks func_85052_h() for the thrower
	        // instead.
	        this.thrower = thrower;
	    }

	    public Akimichi_1_Entity(World world, double x, double y, double z)
	    {
	        super(world, x, y, z);
	        this.explosionRadius = 5;
	        this.xTile = -1;
	        this.yTile = -1;
			this.zTile = -1;
	        this.field_70159_w *= 0.0D;
	        this.field_70181_x *= 0.0D;
	        this.field_70179_y *= 0.0D;
			this.func_70105_a(0.25F, 0.25F);
	        this.func_70105_a(0.25F, 0.25F);
	    }
	
	@Override
	public void func_70071_h_() 
    {
		 // Copies the current position into field_70142_S, field_70137_T and field_70136_U before
		 // the parent update runs.
		 this.field_70142_S = this.field_70165_t;
	     this.field_70137_T = this.field_70163_u;
		 this.field_70136_U = this.field_70161_v;
		
		 // This check runs before the parent update, on both sides, so it sees the field_70173_aa
		 // value left by the previous call.
		 if(field_70173_aa >= 300)
	        	this.func_70106_y();
		 
	        super.func_70071_h_();
	            // Without a thrower there is nothing to follow or to exclude, so the entity is
	            // ended at once. The block below then skips the follow and scan steps because of
	            // its own null checks.
	            if (!this.field_70170_p.field_72995_K && this.func_85052_h() == null)
	            {
	                this.func_70106_y();
	            }	
	            if(!field_70170_p.field_72995_K)
	            {
	            	// Stay attached to the thrower
	            	if(this.func_85052_h() != null)
	            	{
	            		// Takes the thrower's coordinates and field_70177_z. func_70107_b then
	            		// applies the position and func_70101_b applies the angles, keeping this
	            		// entity's own field_70125_A.
	            		field_70165_t = func_85052_h().field_70165_t;
	            		field_70163_u = this.func_85052_h().field_70163_u;
	            		field_70161_v = this.func_85052_h().field_70161_v;
	            		field_70177_z = this.func_85052_h().field_70177_z;
	            		
	            		
	            		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	    				this.func_70101_b(this.field_70177_z, this.field_70125_A);	    				
	                }
	            	// deathcounter still holds its value from before this call's increment. The
	            	// first call sees 0, so the 201st call, which sees 200, ends the entity, and
	            	// the scan below still runs in that same call.
	            	if(deathcounter >= 200)
	                this.func_70106_y(); 
	                
	                // The box reaches 2 blocks each way from the position just copied from the
	                // thrower. At (10, 64, 10) it runs from (8, 62, 8) to (12, 66, 12), a 4-block
	                // cube that also contains the thrower.
	                List list = this.field_70170_p.func_72872_a(Entity.class, 
	    					AxisAlignedBB.func_72330_a
	    					(this.field_70165_t - 2D, this.field_70163_u - 2D, this.field_70161_v - 2D, this.field_70165_t + 2D, this.field_70163_u + 2D, this.field_70161_v + 2D));               

	    				if(this.func_85052_h() != null)
	    				{
	    					for (int index = 0; index < list.size(); index++)
	    					{
	    						if(!field_70170_p.field_72995_K)
	    						{
	    							Entity entity = (Entity)list.get(index);
	    							// The thrower's func_110124_au() string is rebuilt for each
	    							// listed entity and is used only to tell the thrower apart
	    							// from other players.
	    							String user = this.func_85052_h().func_110124_au().toString();
	    							
	    							// In the library, EntityPlayer extends EntityLivingBase but
	    							// not EntityLiving. So this branch covers non-player mobs, the
	    							// next one covers players, and the two never both run for one
	    							// entity.
	    							if(entity instanceof EntityLiving)
	    				        	{    
	    				        		((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
	    				        		// A mob takes 20 from a DamageSource built from this
	    				        		// entity and func_85052_h(), right after the PotionEffect
	    				        		// with 60 and 10. This repeats on every call for as long
	    				        		// as the mob stays in the box.
	    				        		entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)20);
	    				        	}
	    							// A player passes only when its func_110124_au() string
	    							// differs from the thrower's, so a thrower that is a player is
	    							// not hit by its own entity.
	    							if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
	    							{
	    								((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
	    								entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)20);								
	    							}
	    						}
	    		 			}
	    				}
	            }
	            // Runs on every call, including one in which func_70106_y has already been called.
	            deathcounter=deathcounter+1;
    }
    
    /**
     * Returns zero in place of the parent's value.
     */
    protected float func_70185_h()
    {
        return 0.00F;
    }
	
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {
        	int x = movingObjectPosition.field_72311_b;
     		int y = movingObjectPosition.field_72312_c;
     		int z = movingObjectPosition.field_72309_d;	     	
        }
    }

}
