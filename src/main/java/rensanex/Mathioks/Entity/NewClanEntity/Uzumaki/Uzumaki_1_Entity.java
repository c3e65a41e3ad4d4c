/*
 * Defines a gravity-free projectile that hurts what comes near it. On each server tick, while its
 * thrower is known, it finds entities within 2 blocks on every axis. It deals 50 thrown damage to
 * each mob and to each player other than the thrower, and removes itself on such a hit. It expires
 * after 100 ticks, ignores damage and collisions, keeps the superclass launch speed and spawns no
 * particles. Striking grass raises it onto the block instead of destroying it.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Uzumaki;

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

public class Uzumaki_1_Entity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;

	public Uzumaki_1_Entity(World p_i1793_1_)
	{
		super(p_i1793_1_);
		this.field_70159_w *= 1D;
		this.field_70181_x *= 1D;
        this.field_70179_y *= 1D;
		float f = 0.4F;
		// Shrinks the hitbox to half a block each way; only this World-only constructor does so.
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Creates a new projectile thrown by the entity specified.
	 */
	public Uzumaki_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 1D;
		this.field_70181_x *= 1D;
        this.field_70179_y *= 1D;
	}

    @Override
	protected float func_70185_h()
    {
        return 0.0F;
    }

	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        // 100 ticks is about 5 seconds at 20 ticks per second.
        if (this.field_70173_aa >= 100)
		{
			this.func_70106_y();
		}
        // A 4x4x4 cube centred on the projectile; the projectile itself is in the list but matches
        // neither branch.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2D, this.field_70163_u - 2D, this.field_70161_v - 2D, this.field_70165_t + 2D, this.field_70163_u + 2D, this.field_70161_v + 2D));

        // Without a known thrower nothing is damaged, since damage is credited to the thrower.
        if (this.func_85052_h() != null)
        {
        	for(int k2 = 0; k2 < list.size(); ++k2)
        	{
                if (!this.field_70170_p.field_72995_K)
                {
                	Entity entity = (Entity)list.get(k2);
                	String user = this.func_85052_h().func_110124_au().toString();
        			// Players are not EntityLiving, so this catches mobs only; 50 damage points
        			// equal 25 hearts.
        			if (entity instanceof EntityLiving)
        			{
        				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50F);
        				// The loop continues after marking dead, so every matching entity in range
        				// this tick is hit.
        				this.func_70106_y();
        			}
        			// UUID strings are compared so the thrower is never hurt by their own
        			// projectile.
        			if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
        			{
        				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50F);
        				this.func_70106_y();
        			}
                }
        	}
        }
    }


	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
            }
        }

        // A grass hit lifts the projectile to the block above instead of removing it; other
        // impacts do nothing.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
			this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c + 1);
        }
    }


    /**
     * Not collidable, so ray traces and attacks pass through it.
     */
    @Override
	public boolean func_70067_L()
    {
    	return false;
    }

	/**
	 * Every damage source is ignored.
	 */
	@Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        return false;
    }

    @Override
    protected void func_70088_a()
    {
        // Data-watcher slot 10 holds a byte flag, initially 0, read and written by the two
        // accessors below.
        this.field_70180_af.func_75682_a(10, new Byte((byte)0));
    }

    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean p_82343_1_)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
