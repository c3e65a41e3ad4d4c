/*
 * A thrown entity that, on each update, looks for targets in a cube around itself once
 * func_85052_h() is non-null. The first target it meets halts it: the
 * field_70159_w/field_70181_x/field_70179_y triple is zeroed and the entity moves onto that
 * target. From then on, every target in range takes 8 damage through func_76356_a(this,
 * func_85052_h()), and the entity keeps moving onto each one. While field_70173_aa is at most 50
 * and field_70159_w is nonzero it emits townaura bursts, and from field_70173_aa 250 onward it
 * calls func_70106_y. It rejects incoming damage and stores a 0/1 byte in slot 10 of
 * field_70180_af.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Nara;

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

public class Nara_1_Entity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;

	/**
	 * Scales field_70159_w and field_70179_y to a fifth and field_70181_x to zero, so a triple of
	 * (1.0, 0.5, -2.0) becomes (0.2, 0.0, -0.4). func_70105_a then receives 0.5 by 0.5.
	 */
	public Nara_1_Entity(World p_i1776_1_)
	{
		super(p_i1776_1_);
		this.field_70159_w *= 0.2D;
		this.field_70181_x *= 0.D;
		this.field_70179_y *= 0.2D;
		float gravity = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}


	/**
	 * Applies the same 0.2/0/0.2 scaling to whatever triple the superclass constructor set from
	 * p_i1777_2_, but does not call func_70105_a.
	 */
	public Nara_1_Entity(World p_i1777_1_, EntityLivingBase p_i1777_2_)
	{
		super(p_i1777_1_, p_i1777_2_);
		this.field_70159_w *= 0.2D;
		this.field_70181_x *= 0.D;
		this.field_70179_y *= 0.2D;
	}


	/**
	 * Returns a constant 0.0F for every instance, overriding the superclass value.
	 */
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		// The superclass update runs first, so every check below sees the coordinates and triple
		// it has just produced.
		super.func_70071_h_();
// func_70106_y does not end this method, so the target scan below still runs on each tick it is
// called.
if (field_70173_aa >=250)
{this.func_70106_y();}
// Bursts appear only while field_70173_aa is 50 or less and field_70159_w is nonzero, so catching
// a target earlier stops them at once.
if (field_70173_aa <=50 && this.field_70159_w != 0D)
{
	// Spawns 48 identical townaura particles at this entity's coordinates with zero extra
	// arguments. The count is simply the number of repeated lines.
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
	field_70170_p.func_72869_a("townaura", this.field_70165_t, field_70163_u, this.field_70161_v, 0D, 0D, 0D);
}

		
		// Collects every Entity meeting a cube that reaches 3.0 past this entity's coordinates on
		// each axis, 6.0 across. This entity can be in the list, but it fails both instanceof
		// tests below.
		List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));

		// With a null func_85052_h() nothing is damaged or moved. The list is still fetched every
		// tick, and the field_72995_K test inside the loop makes it do nothing whenever that flag
		// is true.
		if (this.func_85052_h() != null)
		{for (int i = 0; i < list.size(); i++)
		{if (!this.field_70170_p.field_72995_K)
		{
		
		Entity entity = (Entity)list.get(i);
		// The thrower's func_110124_au string is used below to exempt the thrower from the player
		// branch.
		String user = this.func_85052_h().func_110124_au().toString();
	
		      
		// In the library EntityPlayer extends EntityLivingBase, not EntityLiving, so this branch
		// and the player branch below never both match one entity.
		if (entity instanceof EntityLiving)
		{
				        	 // The if guards only the damage call; the zeroing and snap lines
				        	 // below always run. Take mobs A then B on the first catching tick: A
				        	 // finds a nonzero triple and takes no damage, the triple is zeroed
				        	 // and this entity moves onto A. B then takes 8 at once, and this
				        	 // entity ends the tick on B.
				        	 if(this.field_70159_w == 0 && this.field_70181_x == 0 && this.field_70179_y == 0)
		entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8);
		             	         this.field_70181_x = 0;
		          	             this.field_70159_w = 0;
		             	         this.field_70179_y = 0;
		             	         // Copies the target's coordinates, so with several targets the
		             	         // last one in list order decides where this entity sits after the
		             	         // tick.
		             	         this.field_70165_t = entity.field_70165_t;
		          	             this.field_70163_u = entity.field_70163_u;
		          		         this.field_70161_v = entity.field_70161_v;
		}
		         // Players are treated like mobs except the one whose func_110124_au string equals
		         // the thrower's, who is never damaged or followed.
		         if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
		         		         { 
		         		        	 // As above, only the 8-point hit waits for an all-zero
		         		        	 // triple; the reset and snap run regardless.
		         		        	 if(this.field_70159_w == 0 && this.field_70181_x == 0 && this.field_70179_y == 0)
		         		         entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8);
		         		         this.field_70181_x = 0;
		              	         this.field_70159_w = 0;
		              	         this.field_70179_y = 0;
		              	         this.field_70165_t = entity.field_70165_t;
	          	                 this.field_70163_u = entity.field_70163_u;
	          	                 this.field_70161_v = entity.field_70161_v;
		         		}
		                }
		}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition p_70184_1_)
	{
		if (!this.field_70170_p.field_72995_K && p_70184_1_.field_72308_g instanceof EntityLivingBase)
        {
			
        }
		
		// When the block at the hit coordinates is Blocks.field_150349_c, field_70163_u is set to
		// one above that block's y, so a hit at y 63 gives 64.0. Any other block leaves the
		// coordinates unchanged.
		if (this.field_70170_p.func_147439_a(p_70184_1_.field_72311_b, p_70184_1_.field_72312_c, p_70184_1_.field_72309_d) == Blocks.field_150349_c)
		{
		

		
           this.field_70163_u = (double)(p_70184_1_.field_72312_c + 1);
		}
	}
	
	
    /**
     * Not collidable, so other entities pass through it.
     */
    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    /**
     * Returns false for any source and amount without changing any state.
     */
    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        return false;
    }
	
    /**
     * Registers slot 10 of field_70180_af with byte 0. isInvulnerable and setInvulnerable read and
     * write this slot, so they depend on this registration.
     */
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }
    
    /**
     * Returns true if this entity is invulnerable.
     */
    public boolean isInvulnerable()
    {
        // Only a stored byte of exactly 1 counts as true. setInvulnerable writes only 0 or 1.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Sets whether this entity is invulnerable.
     */
    public void setInvulnerable(boolean p_94141_1_)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_94141_1_ ? 1 : 0)));
    }
	
	
}
