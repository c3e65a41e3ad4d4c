/*
 * A motionless marker that follows its thrower each tick and releases a burst when the thrower
 * sneaks. The burst spawns a Senju_2_Entity_1 ring effect at the thrower and, on the server, deals
 * 250 damage to each mob and each player other than the thrower within ten blocks. The trigger
 * also removes the marker, so the burst happens in a single tick. With no thrower it stays still
 * and does nothing until its very large age limit.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Senju;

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

public class Senju_2_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;

    private int explosionCounter;
    private int ticksInGround;
    
    public Senju_2_Entity(World p_i1771_1_)
    {
        super(p_i1771_1_);
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Senju_2_Entity(World p_i1772_1_, EntityLivingBase p_i1772_2_)
    {
        // All three motion components become zero, so the aim taken from the thrower is discarded
        // and the marker does not fly.
        super(p_i1772_1_, p_i1772_2_);
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.field_70173_aa >= 200000000)
        {
            this.func_70106_y();
        }

        if (this.func_85052_h() != null)
        {
            // Copying the thrower's position after the super tick cancels any movement that tick
            // made, so the marker sits on the thrower every tick.
            this.field_70165_t = this.func_85052_h().field_70165_t;
            this.field_70163_u = this.func_85052_h().field_70163_u;
            this.field_70161_v = this.func_85052_h().field_70161_v;
            
            // Sneaking is the trigger. Removal here only flags the entity, so the damage pass
            // below still runs in this same tick with the same sneak state.
            if (this.func_85052_h().func_70093_af() == true)
            {
            	Senju_2_Entity_1 smasheffect = new Senju_2_Entity_1(this.field_70170_p, this.func_85052_h());
            	// The effect is placed 0.2 above the thrower, and the ring then draws its
            	// particles a further 0.2 higher.
            	smasheffect.func_70107_b(this.func_85052_h().field_70165_t, this.func_85052_h().field_70163_u + 0.20000000298023224D, this.func_85052_h().field_70161_v);
                this.field_70170_p.func_72838_d(smasheffect);
                this.func_70106_y();
        	}
        }
        
        if (this.func_85052_h() != null)
        {
        	// The search cube is twenty blocks wide and centred on the thrower's position, because
        	// the marker was moved there above.
        	List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 10D, this.field_70163_u - 10D, this.field_70161_v - 10D, this.field_70165_t + 10D, this.field_70163_u + 10D, this.field_70161_v + 10D));
            for (int i = 0; i < list.size(); i++)
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(i);
                    String check = this.func_85052_h().func_110124_au().toString();
                      
                        // Mobs are hit whenever the thrower sneaks. Players go through the next
                        // test, which also skips the thrower by UUID string. Removal inside the
                        // loop does not cut it short, so all targets in range are hit.
                        if (entity instanceof EntityLiving && this.func_85052_h().func_70093_af() == true)
                        {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 250F);
                            this.func_70106_y();
                        }
                        
                        if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(check) && this.func_85052_h().func_70093_af() == true)
                        {
                        	entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 250F);
                            this.func_70106_y();
                        }
                }
            }
        }
    }

    protected void func_70184_a(MovingObjectPosition p_70184_1_)
    {
    	
        // This never removes the marker. A hit on Blocks.field_150349_c only sets field_70163_u
        // one above that block, and while a thrower exists the next tick snaps the marker back
        // onto it.
        if (!this.field_70170_p.field_72995_K)
        {
            if (p_70184_1_.field_72308_g instanceof EntityLivingBase)
            {
            	
            }
        }
    	
        if (this.field_70170_p.func_147439_a(p_70184_1_.field_72311_b, p_70184_1_.field_72312_c, p_70184_1_.field_72309_d) == Blocks.field_150349_c)
        {
        	this.field_70163_u = (double)(p_70184_1_.field_72312_c + 1);
        }
    }

    public boolean func_70067_L()
    {
        return false;
    }
    
    /**
     * Refuses all damage, so attacks cannot remove the marker.
     */
    @Override
	public boolean func_70097_a(DamageSource damagesource, float f)
    {
        return false;
    }
    
    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    /**
     * Returns true if the entity is invulnerable.
     */
    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Sets if this entity is invulnerable.
     */
    public void setInvulnerable(boolean p_83316_1_)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_83316_1_ ? 1 : 0)));
    }
}
