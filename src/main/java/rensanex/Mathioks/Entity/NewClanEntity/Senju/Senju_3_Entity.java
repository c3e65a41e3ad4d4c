/*
 * A half-speed projectile with no gravity that, on the server, deals 100 damage to each mob and
 * each player other than its thrower within three blocks, then removes itself. Otherwise it
 * expires at 150 ticks. Everything happens in the tick method after the EntityThrowable move.
 * Damage needs a thrower, because the damage source and the player test both use it.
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

public class Senju_3_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;

    private int explosionCounter;
    private int ticksInGround;
    
    public Senju_3_Entity(World p_i1771_1_)
    {
        super(p_i1771_1_);
        this.field_70159_w *= 0.50D;
        this.field_70181_x *= 0.50D;
        this.field_70179_y *= 0.50D;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Senju_3_Entity(World p_i1772_1_, EntityLivingBase p_i1772_2_)
    {
        // Each motion component from the super constructor's aim is halved, so the direction,
        // pitch included, is kept at half the speed. For example, (0.6, 0.2, -0.4) becomes (0.3,
        // 0.1, -0.2).
        super(p_i1772_1_, p_i1772_2_);
        this.field_70159_w *= 0.50D;
        this.field_70181_x *= 0.50D;
        this.field_70179_y *= 0.50D;
    }

    /**
     * With zero gravity the halved heading is not bent downward, so the projectile keeps a
     * straight line.
     */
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
        if (this.field_70173_aa >= 150)
        {
            this.func_70106_y();
        }
        
        // The search cube is six blocks wide and centred on the projectile. The projectile itself
        // matches neither type test below.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D, this.field_70163_u + 3D, this.field_70161_v + 3D));
        if (this.func_85052_h() != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(i);
                    String check = this.func_85052_h().func_110124_au().toString();
                    if (entity instanceof EntityLiving)
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100F);
                        // Removal only flags the entity, so the loop continues and every matching
                        // entity in range takes damage this tick.
                        this.func_70106_y();
                    }
                    
                    // Players are not EntityLiving, so this is the only test that hits them, and
                    // the thrower is skipped by UUID string.
                    if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(check))
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100F);
                        this.func_70106_y();
                    }
                }    
            }
        }
    }

    /**
     * Impact does not remove it; it keeps flying until the age limit or the area test removes it.
     * A hit on Blocks.field_150349_c lifts field_70163_u onto that block.
     */
    protected void func_70184_a(MovingObjectPosition p_70184_1_)
    {
    	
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
    
    @Override
	public boolean func_70097_a(DamageSource damagesource, float f)
    {
        return false;
    }
    
    /**
     * The slot-10 byte starts at 0, so isInvulnerable returns false until setInvulnerable(true)
     * writes 1.
     */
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
