/*
 * A ten-tick visual effect that draws a widening ring of crit particles around the point where it
 * was placed and deals no damage. Its motion and gravity are zero, so it stays put, and the ring
 * radius in blocks equals the tick counter field_70173_aa.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Senju;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Senju_2_Entity_1 extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;

    private int explosionCounter;
    private int ticksInGround;
    
    public double X;
    public double Y;
    public double Z;
    public int k;
    
    public Senju_2_Entity_1(World p_i1771_1_)
    {
        super(p_i1771_1_);
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Senju_2_Entity_1(World p_i1772_1_, EntityLivingBase p_i1772_2_)
    {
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
        // Removal only flags the entity, so the tick that reaches 10 still draws the widest ring.
        if (this.field_70173_aa >= 10)
        {
            this.func_70106_y();
        }

        // The 22 points sit at angles of k*2 radians, which wrap about 6.7 times around the circle
        // instead of spacing evenly. For example, at field_70173_aa 3 the point for k 1 lands
        // about 2.73 blocks along x and -1.25 along z.
        for (int k = 0; k < 22; k++)
        {
        	this.field_70170_p.func_72869_a("crit", this.field_70165_t + Math.sin(k*2)*this.field_70173_aa, this.field_70163_u + 0.2D, this.field_70161_v + Math.cos(k*2)*this.field_70173_aa, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * An impact never removes it. Only a hit on Blocks.field_150349_c changes it, by lifting
     * field_70163_u onto that block.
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
    
    /**
     * Refuses all damage, leaving the ten-tick limit as the way it is removed.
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
