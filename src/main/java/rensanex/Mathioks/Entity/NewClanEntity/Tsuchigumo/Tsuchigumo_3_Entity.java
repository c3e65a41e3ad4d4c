/*
 * Defines a short-lived, gravity-free projectile that fires on proximity once its thrower is
 * known. On each server tick it scans a cube around itself. Each nearby mob gets a small explosion
 * and an upward push. Each player other than the thrower also takes 300 damage. It then removes
 * itself. It lives at most 100 ticks, cannot be hit or damaged, and is not removed by impacts:
 * striking grass only lifts it onto that block. A data-watcher byte holds an invulnerable flag.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Tsuchigumo;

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

public class Tsuchigumo_3_Entity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;

	public Tsuchigumo_3_Entity(World p_i1793_1_)
	{
		super(p_i1793_1_);
		// Halves the velocity the superclass set, as the other constructor also does.
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
		float f = 0.4F;
		// Shrinks the hitbox to half a block each way; only this World-only constructor does so.
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Creates a new projectile thrown by the entity specified.
	 */
	public Tsuchigumo_3_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
	}

    @Override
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
        // 100 ticks is about 5 seconds at 20 ticks per second.
        if (this.field_70173_aa >= 100)
		{
			this.func_70106_y();
		}
        // The box reaches 2 blocks each way from the projectile, a 4x4x4 cube; it can include the
        // projectile itself, which matches neither branch below.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2D, this.field_70163_u - 2D, this.field_70161_v - 2D, this.field_70165_t + 2D, this.field_70163_u + 2D, this.field_70161_v + 2D));
        this.field_70170_p.func_72869_a("reddust", field_70165_t, field_70163_u + 0.2D, field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() / 3, 0.0D, 0.0D, 0.0D);

        // A projectile whose thrower is unknown never affects anything in the box.
        if (this.func_85052_h() != null)
        {
        	for(int k2 = 0; k2 < list.size(); ++k2)
        	{
                if (!this.field_70170_p.field_72995_K)
                {
                	Entity entity = (Entity)list.get(k2);
                	String user = this.func_85052_h().func_110124_au().toString();
        			// Players are not EntityLiving, so this branch catches only mobs: a strength-1
        			// explosion credited to the thrower, with both flags false (no fire, no block
        			// breaking), plus the projectile's motion with 1.5 added upward.
        			if (entity instanceof EntityLiving)
        			{
        				this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1F, false, false);
            			entity.func_70024_g(this.field_70159_w, this.field_70181_x + 1.5D, this.field_70179_y);
        				// Marking the projectile dead does not end the loop, so every matching
        				// entity in the box is still handled this tick.
        				this.func_70106_y();
        			}
        			// Comparing UUID strings spares the thrower; any other player takes 300 damage
        			// as thrown damage from the thrower, then the same blast and push.
        			if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
        			{
        				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 300F);
        				this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1F, false, false);
            			entity.func_70024_g(this.field_70159_w, this.field_70181_x + 1.5D, this.field_70179_y);
        				this.func_70106_y();
        			}
                }
        	}
        }
    }


    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
            }
        }

        // When the block hit is grass, the projectile is raised to the top of it rather than
        // removed, so it keeps flying until proximity or age ends it; other blocks change nothing.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
			this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c + 1);

        }
    }


    /**
     * Not collidable, so other entities' ray traces and attacks pass through it.
     */
    @Override
	public boolean func_70067_L()
    {
    	return false;
    }

	/**
	 * Ignores every damage source.
	 */
	@Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        return false;
    }

    @Override
    protected void func_70088_a()
    {
        // Registers data-watcher slot 10 as a byte starting at 0, meaning not invulnerable; the
        // accessors below read and write it.
        this.field_70180_af.func_75682_a(10, new Byte((byte)0));
    }

    /**
     * Returns whether this entity is flagged as invulnerable.
     */
    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Sets whether this entity is flagged as invulnerable.
     */
    public void setInvulnerable(boolean p_82343_1_)
    {
        // Stores 1 for true and 0 for false, the only values the getter treats as meaningful.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
