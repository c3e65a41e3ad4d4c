/*
 * A thrown projectile that slows to 70% of its launch motion, falls under a stronger per-tick pull
 * and strikes nearby entities from the server side. Each func_70071_h_ call runs the
 * EntityThrowable update and calls func_70106_y once field_70173_aa reaches 200. It then hits
 * every EntityLiving, and every EntityPlayer other than the thrower, found in a cube around it for
 * 300 damage. Slot 10 of field_70180_af holds an invulnerable flag that func_70088_a creates and
 * the two accessors share.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Earth;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Earth_5_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;
    
    private int explosionCounter;
    private int ticksInGround;
    public int f;
    private EntityLivingBase hit;

    public Earth_5_Entity(World world)
    {
        super(world);
        // Scales each motion component by 0.7 without changing its direction; a component of 1.0
        // becomes 0.7.
        this.field_70159_w *= 0.7;
        this.field_70181_x *= 0.7;
        this.field_70179_y *= 0.7;
        float f = 0.4F;
        // Only this constructor sets the 0.5 by 0.5 size; the thrower constructor keeps what the
        // superclass gives.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Earth_5_Entity(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        // Scaling runs after super(world, thrower) has set the launch motion, so the shot leaves
        // at 70% of that speed.
        this.field_70159_w *= 0.7;
        this.field_70181_x *= 0.7;
        this.field_70179_y *= 0.7;
    }

    /**
     * The EntityThrowable update takes this value off field_70181_x each tick, so 0.1F makes the
     * arc drop faster.
     */
    protected float func_70185_h()
    {
        return 0.1F;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();

        // There is no return here, so the damage scan below still runs on the tick the 200 limit
        // is reached.
        if (field_70173_aa >= 200)
        {
            func_70106_y();
        }
        
	    // The box reaches 3 blocks out on each axis, so any entity within 3 blocks in x, y and z
	    // is listed.
	    List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
	    // Without a thrower there is no UUID to exclude, and nothing is damaged.
	    if(this.func_85052_h() != null)
	    {
	      for(int i = 0; i < list.size(); i++)
	      {
	        // Only the copy where field_72995_K is false deals damage.
	        if(!field_70170_p.field_72995_K)
	        {
	          Entity p = (Entity)list.get(i);
	          String pstr = this.func_85052_h().func_110124_au().toString();
	          // EntityPlayer does not extend EntityLiving, so players reach only the branch below,
	          // where the thrower is spared.
	          if((p instanceof EntityLiving)){
	            p.func_70097_a(DamageSource.field_76376_m, 300.0F);
	            // Calling func_70106_y does not stop the loop, so every matching entity in the
	            // list is still hit this tick.
	            func_70106_y();
	          }
	          if ((p instanceof EntityPlayer))
	          {
	            // Equal func_110124_au strings identify the thrower, who is never damaged.
	            if(!p.func_110124_au().toString().equals(pstr))
	            {
	              p.func_70097_a(DamageSource.field_76376_m, 300.0F);
	              func_70106_y();
	            }
	          }
	        }
	      }
	    }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition p_70184_1_)
    {
        // Both outcomes of this block check do nothing, so an impact leaves the projectile flying
        // until the lifetime or a hit ends it.
        if (this.field_70170_p.func_147439_a(p_70184_1_.field_72311_b, p_70184_1_.field_72312_c, p_70184_1_.field_72309_d) == Blocks.field_150349_c)
        {
        }
    }

    public boolean isInvulnerable()
    {
        // Any stored value other than 1 reads as false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean p_82236_1_)
    {
        // Writes to slot 10, the same slot isInvulnerable reads.
        this.field_70180_af.func_75692_b(10, (byte)(p_82236_1_ ? 1 : 0));
    }
    
    public boolean func_70067_L()
    {
      return false;
    }
    
    /**
     * Every call is ignored and returns false, whatever the source or amount.
     */
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
      return false;
    }

    @Override
    protected void func_70088_a()
    {
        // Slot 10 must be added here before either accessor uses it, and the index must match
        // theirs.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));

    }
}
