/*
 * Defines a projectile that, given a thrower, follows that thrower for a short time and, on each
 * call, deals 50 to nearby mobs and to players other than the thrower within 4 blocks each way.
 * func_70071_h_ runs the parent update. Then, on the side where field_72995_K is false, it ends
 * the entity if func_85052_h() is null; otherwise it copies the thrower's position and
 * field_70177_z onto itself, scans the box and applies damage. field_70173_aa and deathcounter
 * both end it at 40. The constructors clear the starting motion and set a 0.25 by 0.25 size.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Akimichi;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Akimichi_3_Entity extends EntityThrowable 
{

	private static final String __OBFID = "CL_00001722";
	private boolean Water;
	public int explosionRadius;
	private int xTile;
	private int yTile;
	private int zTile;
	private Block inBlock;
	
	 private int ticksInGround;
	 /**
	  * Counts calls of func_70071_h_ on both sides, and is read only where field_72995_K is false.
	  */
	 int deathcounter;
	 
	 private EntityLivingBase thrower;
	 private String throwerName;
	 
	 public Akimichi_3_Entity(World world)
	    {
	        super(world);
	        this.explosionRadius = 5;
	        this.xTile = -1;
	        this.yTile = -1;
			this.zTile = -1;
	        // Multiplying by zero wipes the motion the parent constructor set, so the entity does
	        // not drift on its own.
	        this.field_70159_w *= 0.0D;
	        this.field_70181_x *= 0.0D;
	        this.field_70179_y *= 0.0D;
			this.func_70105_a(0.25F, 0.25F);
	        this.func_70105_a(0.25F, 0.25F);
	        // Of the three constructors, only this one sets field_70145_X to true.
	        this.field_70145_X = true;    
	    }
	    
	    public Akimichi_3_Entity(World world, EntityLivingBase thrower)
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
	        // The update reads the thrower through func_85052_h(), not through this field.
	        this.thrower = thrower;
	    }

	    public Akimichi_3_Entity(World world, double x, double y, double z)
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
		 // The current position is stored into field_70142_S, field_70137_T and field_70136_U
		 // ahead of the parent update.
		 this.field_70142_S = this.field_70165_t;
	     this.field_70137_T = this.field_70163_u;
		 this.field_70136_U = this.field_70161_v;
		
		 // Runs before the parent update, on both sides, using field_70173_aa from the previous
		 // call. This check and the deathcounter check below share the limit 40, so whichever
		 // counter reaches it first ends the entity.
		 if(field_70173_aa >= 40)
	        	this.func_70106_y();
		 
	        super.func_70071_h_();
	            // With no thrower there is nothing to follow, so the entity is ended here, and the
	            // null checks below skip the rest.
	            if (!this.field_70170_p.field_72995_K && this.func_85052_h() == null)
	            {
	                this.func_70106_y();
	            }	
	            if(!field_70170_p.field_72995_K)
	            {
	            	// Stay attached to the thrower
	            	if(this.func_85052_h() != null)
	            	{
	            		// Takes the thrower's position and field_70177_z. func_70107_b applies the
	            		// position, and func_70101_b applies the angles with this entity's own
	            		// field_70125_A.
	            		field_70165_t = func_85052_h().field_70165_t;
	            		field_70163_u = this.func_85052_h().field_70163_u;
	            		field_70161_v = this.func_85052_h().field_70161_v;
	            		field_70177_z = this.func_85052_h().field_70177_z;
	            		
	            		
	            		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	    				this.func_70101_b(this.field_70177_z, this.field_70125_A);	    				
	                }
	            	// The value is checked before this call's increment. Calls 1 to 40 see 0 to
	            	// 39, so the 41st call ends the entity, and its scan still runs.
	            	if(deathcounter >= 40)
	                this.func_70106_y(); 
	                
	                // The box reaches 4 each way. At (0, 70, 0) it spans (-4, 66, -4) to (4, 74,
	                // 4), an 8-block cube around the position copied from the thrower.
	                List list = this.field_70170_p.func_72872_a(Entity.class, 
	    					AxisAlignedBB.func_72330_a
	    					(this.field_70165_t - 4D, this.field_70163_u - 4D, this.field_70161_v - 4D, this.field_70165_t + 4D, this.field_70163_u + 4D, this.field_70161_v + 4D));               

	    				if(this.func_85052_h() != null)
	    				{
	    					for (int index = 0; index < list.size(); index++)
	    					{
	    						if(!field_70170_p.field_72995_K)
	    						{
	    							Entity entity = (Entity)list.get(index);
	    							String user = this.func_85052_h().func_110124_au().toString();
	    							
	    							// EntityPlayer is not an EntityLiving in the library, so this
	    							// branch catches only mobs and the next branch handles
	    							// players.
	    							if(entity instanceof EntityLiving)
	    				        	{    
	    								// A mob takes 50 on each call while it is in the box.
	    								// Unlike the 2-block variant, no PotionEffect is applied.
	    								entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)50);
	    				        	}
	    							// Players whose func_110124_au() string matches the thrower's
	    							// are skipped, so a player who threw it is never hit by it.
	    							if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
	    							{
	    								entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)50);
	    								
	    							}
	    						}
	    		 			}
	    				}
	            }
	            // The increment comes after all the checks, so each check above reads the count of
	            // earlier calls.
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
