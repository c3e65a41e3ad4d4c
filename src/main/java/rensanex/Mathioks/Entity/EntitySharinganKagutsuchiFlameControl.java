/*
 * Defines a thrown entity that drifts slowly, bends its path toward nearby creatures and other
 * players, and, when a MovingObjectPosition names a living entity, damages it and surrounds it
 * with Blockss.blockAmaterasu blocks. Each call to func_70071_h_ moves it by its three step
 * fields, emits a smoke trail, then adds a pull toward every qualifying entity within 10 blocks,
 * so the steering builds up in those fields from tick to tick. The entity removes itself after 100
 * ticks or after its first hit on a living entity.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.block.Blockss;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySharinganKagutsuchiFlameControl extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
    private int ticksInGround;

    /**
     * Each constructor lets the superclass set field_70159_w, field_70181_x and field_70179_y
     * first and then cuts them to a tenth, so a value of 1.5 becomes 0.15.
     */
    public EntitySharinganKagutsuchiFlameControl(World par1World)
    {
        super(par1World);
        this.field_70159_w *= 0.10D;
        this.field_70181_x *= 0.10D;
        this.field_70179_y *= 0.10D;
    }

    public EntitySharinganKagutsuchiFlameControl(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World, par2EntityLiving);
        this.field_70159_w *= 0.10D;
        this.field_70181_x *= 0.10D;
        this.field_70179_y *= 0.10D;
    }

    public EntitySharinganKagutsuchiFlameControl(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
        this.field_70159_w *= 0.10D;
        this.field_70181_x *= 0.10D;
        this.field_70179_y *= 0.10D;
    }

    /**
     * Returns zero in place of the superclass's value for this per-tick hook.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
    	// Gathers every entity in a cube reaching 7 blocks out from the current position on each
    	// axis; this list is taken before any movement this tick and is the only source of
    	// steering targets.
    	List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 7.0D, this.field_70163_u - 7.0D, this.field_70161_v - 7.0D, this.field_70165_t + 7.0D, this.field_70163_u + 7.0D, this.field_70161_v + 7.0D));
        // Stores the position as it stands before the superclass update changes it.
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        // The step fields are doubled for the superclass update, so the entity moves twice its
        // step per tick and the superclass tests that whole path for hits.
        this.field_70159_w *= 2.0D;
        this.field_70181_x *= 2.0D;
        this.field_70179_y *= 2.0D;
        super.func_70071_h_();
        this.field_70159_w /= 2.0D;
        this.field_70181_x /= 2.0D;
        this.field_70179_y /= 2.0D;
        MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        // Turns the horizontal step into an angle in degrees: field_70159_w = 1 and field_70179_y
        // = 0 give atan2(1, 0) = 90.
        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
        // Places smoke 5.25 steps behind the current position, jittered by up to 0.3 either way on
        // the two horizontal axes and lowered by 0.2 on the vertical one, each particle moving
        // with the current step.
        float trailOffset = 5.25F;
        for (int particle = 0; particle < 10; particle++) {
        this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w * trailOffset + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70163_u + 0.3D - this.field_70181_x * trailOffset - 0.5F, this.field_70161_v - this.field_70179_y * trailOffset + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
        
        // steer toward nearby mobs and players other than the thrower
        for (int i = 0; i<list.size(); i++)
        {
           // Entries are skipped whenever field_72995_K is set on the world, so steering only
           // changes the step fields when it is false.
           if(this.field_70170_p.field_72995_K) continue;
           if (this.field_70170_p.field_72995_K)
           {
             	continue;
           }
           Entity entity = (Entity)list.get(i);
           // Without an owner from func_85052_h() nothing is steered at all; its func_110124_au
           // string is what keeps the thrower from being a target.
           if (this.func_85052_h() != null) {
        	   String user = this.func_85052_h().func_110124_au().toString();
        	   
        	   // Any EntityLiving is pulled toward regardless of owner, while players are handled
        	   // by the separate branch below.
        	   if (entity instanceof EntityLiving)
               {

                   // The cube reaches about 12.1 blocks at its corners, so this distance check
                   // trims targets to a sphere of radius 10.
                   double d0 = entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                   if (d0 <= 10)
                   {
                       double dx = entity.field_70165_t-this.field_70165_t;
                       double dy = entity.field_70163_u-this.field_70163_u;
                       double dz = entity.field_70161_v-this.field_70161_v;
                       // Adds 0.075 times the unit vector toward the target; a target at dx = 6,
                       // dy = 0, dz = 8 gives d0 = 10 and adds 0.045, 0 and 0.06, and several
                       // targets add their pulls together.
                       this.field_70159_w += 0.075*dx/d0;
                       this.field_70181_x += 0.075*dy/d0;
                       this.field_70179_y += 0.075*dz/d0;
                   }
               
           
        	   }
           // In Minecraft's class tree a player is not an EntityLiving, so a player other than the
           // owner gets only this pull, with the same strength and range as above.
           if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
              {
                  double d0 = entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                  if (d0 <= 10)
                  {
                      double dx = entity.field_70165_t-this.field_70165_t;
                      double dy = entity.field_70163_u-this.field_70163_u;
                      double dz = entity.field_70161_v-this.field_70161_v;
                      this.field_70159_w += 0.075*dx/d0;
                      this.field_70181_x += 0.075*dy/d0;
                      this.field_70179_y += 0.075*dz/d0;
                  }
              
          
       	   }
        }
        }
        
        // field_70173_aa counts ticks lived, so the entity removes itself once it reaches 100
        // whether or not it has hit anything.
        if (this.field_70173_aa >= 100){
        	this.func_70106_y();
        }
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Only a hit on an entity, with field_72995_K false, does anything; a hit that names no
        // entity leaves this entity in flight.
        if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g != null) {
        	if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
            byte BonePrisonDamage = 5;
            // Deals 5 damage from a source built from this entity and its owner, which may be
            // null.
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), BonePrisonDamage);
         
        	 // Floors the struck entity's coordinates to a block position, then moves it one block
        	 // along the axis given by field_72310_e: 0 and 1 lower or raise j, 2 and 3 move k, 4
        	 // and 5 move i, so side 1 turns j = 64 into 65.
        	 int i = MathHelper.func_76128_c(par1MovingObjectPosition.field_72308_g.field_70165_t);
             int j = MathHelper.func_76128_c(par1MovingObjectPosition.field_72308_g.field_70163_u);
             int k = MathHelper.func_76128_c(par1MovingObjectPosition.field_72308_g.field_70161_v);
             int side = MathHelper.func_76128_c(par1MovingObjectPosition.field_72310_e);
            	if (side == 0) {
            		j -= 1;
            	}

            	

            	if (side == 1) {
            		j += 1;
            	}

            	if (side == 2) {
            		k -= 1;
            	}

            	if (side == 3) {
            		k += 1;
            	}

            	if (side == 4) {
            		i -= 1;
            	}

            	if (side == 5) {
            		i += 1;
            	}
            	
             // Fills a plus shape, the centre and its four horizontal neighbours, on each of the
             // five layers from j-2 to j+2, 25 cells in all, setting Blockss.blockAmaterasu only
             // where func_147437_c is true, so other blocks are left as they are.
             if (this.field_70170_p.func_147437_c(i, j, k)) {
              this.field_70170_p.func_147449_b(i, j, k, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i, j, k+1)) {
              this.field_70170_p.func_147449_b(i, j, k+1, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i, j, k-1)) {
              this.field_70170_p.func_147449_b(i, j, k-1, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i+1, j, k)) {
              this.field_70170_p.func_147449_b(i+1, j, k, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i-1, j, k)) {
              this.field_70170_p.func_147449_b(i-1, j, k, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i, j+1, k)) {
              this.field_70170_p.func_147449_b(i, j+1, k, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i, j+1, k+1)) {
              this.field_70170_p.func_147449_b(i, j+1, k+1, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i, j+1, k-1)) {
              this.field_70170_p.func_147449_b(i, j+1, k-1, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i+1, j+1, k)) {
              this.field_70170_p.func_147449_b(i+1, j+1, k, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i-1, j+1, k)) {
              this.field_70170_p.func_147449_b(i-1, j+1, k, Blockss.blockAmaterasu);
             }
             if (this.field_70170_p.func_147437_c(i, j-1, k)) {
                 this.field_70170_p.func_147449_b(i, j-1, k, Blockss.blockAmaterasu);
                }
                if (this.field_70170_p.func_147437_c(i, j-1, k+1)) {
                 this.field_70170_p.func_147449_b(i, j-1, k+1, Blockss.blockAmaterasu);
                }
                if (this.field_70170_p.func_147437_c(i, j-1, k-1)) {
                 this.field_70170_p.func_147449_b(i, j-1, k-1, Blockss.blockAmaterasu);
                }
                if (this.field_70170_p.func_147437_c(i+1, j-1, k)) {
                 this.field_70170_p.func_147449_b(i+1, j-1, k, Blockss.blockAmaterasu);
                }
                if (this.field_70170_p.func_147437_c(i-1, j-1, k)) {
                 this.field_70170_p.func_147449_b(i-1, j-1, k, Blockss.blockAmaterasu);
                }
                if (this.field_70170_p.func_147437_c(i, j+2, k)) {
                    this.field_70170_p.func_147449_b(i, j+2, k, Blockss.blockAmaterasu);
                   }
                   if (this.field_70170_p.func_147437_c(i, j+2, k+1)) {
                    this.field_70170_p.func_147449_b(i, j+2, k+1, Blockss.blockAmaterasu);
                   }
                   if (this.field_70170_p.func_147437_c(i, j+2, k-1)) {
                    this.field_70170_p.func_147449_b(i, j+2, k-1, Blockss.blockAmaterasu);
                   }
                   if (this.field_70170_p.func_147437_c(i+1, j+2, k)) {
                    this.field_70170_p.func_147449_b(i+1, j+2, k, Blockss.blockAmaterasu);
                   }
                   if (this.field_70170_p.func_147437_c(i-1, j+2, k)) {
                    this.field_70170_p.func_147449_b(i-1, j+2, k, Blockss.blockAmaterasu);
                   }
                   if (this.field_70170_p.func_147437_c(i, j-2, k)) {
                       this.field_70170_p.func_147449_b(i, j-2, k, Blockss.blockAmaterasu);
                      }
                      if (this.field_70170_p.func_147437_c(i, j-2, k+1)) {
                       this.field_70170_p.func_147449_b(i, j-2, k+1, Blockss.blockAmaterasu);
                      }
                      if (this.field_70170_p.func_147437_c(i, j-2, k-1)) {
                       this.field_70170_p.func_147449_b(i, j-2, k-1, Blockss.blockAmaterasu);
                      }
                      if (this.field_70170_p.func_147437_c(i+1, j-2, k)) {
                       this.field_70170_p.func_147449_b(i+1, j-2, k, Blockss.blockAmaterasu);
                      }
                      if (this.field_70170_p.func_147437_c(i-1, j-2, k)) {
                       this.field_70170_p.func_147449_b(i-1, j-2, k, Blockss.blockAmaterasu);
                      }
            
        // Removes this entity after a hit on a living entity, so one entity is damaged and
        // surrounded at most once.
        this.func_70106_y();
       
        }
    }
    }
}
