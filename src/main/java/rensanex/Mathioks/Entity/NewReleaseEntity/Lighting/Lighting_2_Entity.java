/*
 * Defines an entity that does not fly: it rides on its thrower, trails smoke high overhead and
 * calls lightning onto nearby targets three times. Both constructors zero its motion and it has no
 * gravity, so each tick its position is just a copy of the thrower's. The public counter f rises
 * by one per call, and when it equals 66, 132 or 198, a bolt is spawned at every EntityLiving and
 * every player other than the thrower within 10 blocks on each axis. One of two matching loops
 * does this, chosen by field_72995_K. It marks itself dead once it has lived 200 ticks.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Lighting;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Lighting_2_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
	private int ticksInGround;
	/**
	 * Starts at 0 for each new instance, so the first update makes it 1 and the first strike comes
	 * on the 66th update. Because it is public, code elsewhere that changes it would shift the
	 * strike ticks.
	 */
	public int f;
	
	
	private EntityLivingBase hit;

    /**
     * Built from a world only: zeroes the motion and sets a 0.5 by 0.5 box through func_70105_a.
     */
    public Lighting_2_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 0;
        this.field_70181_x *= 0;
        this.field_70179_y *= 0;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }
    
    /**
     * Multiplying by 0 discards the aim the parent constructor gave from the thrower, e.g. (1.2,
     * 0.3, 0.8) becomes (0, 0, 0), so the entity never travels on its own.
     */
    public Lighting_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 0;
        this.field_70181_x *= 0;
        this.field_70179_y *= 0;
    }
    
    /**
     * With zero gravity and zero motion the parent update does not move it; its position comes
     * only from the thrower copy below.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // From 200 ticks lived it is marked dead. If field_70173_aa rises by one per update as f
        // does, all three strike values, the last being 198, are reached before that mark.
        if (this.field_70173_aa >= 200)
        {
            this.func_70106_y();
        }
        
        // Follows the thrower
        if (this.func_85052_h() != null)
        {
        // Copying the thrower's coordinates every tick overrides any other change to position.
        // With no thrower, the entity stays where it last was.
        field_70165_t = this.func_85052_h().field_70165_t;
        field_70163_u = this.func_85052_h().field_70163_u;
        field_70161_v = this.func_85052_h().field_70161_v;
        }
        
        // Eleven calls each place one smoke particle 10 blocks above the entity, scattered on X
        // and Z by a Gaussian with standard deviation 4, so most land within about 8 blocks of its
        // column.
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D); 
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D); 
        field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() * 4, this.field_70163_u + 10D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 4, 0.0D, 0.0D, 0.0D);
        
        // Counter that decides when lightning strikes (at 66, 132 and 198)
        f ++;

        // Every Entity in a cube 20 blocks wide centred on the entity, fetched on every tick, e.g.
        // centre (0, 70, 0) gives a box from (-10, 60, -10) to (10, 80, 10).
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((double)this.field_70165_t - 10D, (double)this.field_70163_u - 10D, (double)this.field_70161_v - 10D, (double)this.field_70165_t + 10D, (double)this.field_70163_u + 10D, (double)this.field_70161_v + 10D));
    
        // This loop runs only where field_72995_K is false. f rises by 1 per tick, so the marks
        // fall on ticks 66, 132 and 198.
        if (this.func_85052_h() != null && !field_70170_p.field_72995_K)
        {
            // Each match gets its own bolt, so with four targets in range a strike tick spawns
            // four bolts from this loop.
            for (int k2 = 0; k2 < list.size(); ++k2)
            {
                    Entity entity = (Entity)list.get(k2);
                    // The thrower's UUID as text, rebuilt for each entry.
                    String user = this.func_85052_h().func_110124_au().toString();
                    
                    // EntityPlayer does not extend EntityLiving, so this branch and the player
                    // branch never both fire for the same entity.
                    if (entity instanceof EntityLiving) 
                    {
                    	
                    // The three checks are separate, but f can equal only one value, so each
                    // entity gets at most one bolt per branch per tick.
                    if (f == 66)
                 		{
                    		// The bolt lands at the target's coordinates, not at this entity's or
                    		// the thrower's.
                    		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                 		}
                    
                    if (f == 132)
                 		{
                    		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                 		}
                    
                    if (f == 198)
                 		{
                    		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                 		}
                    }

                    // The thrower's own UUID equals user, so this branch never strikes the
                    // thrower. A mob thrower would still be caught by the EntityLiving branch.
                    if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                    {
                    
                    // f is not changed here, so every entry sees the tick's value.
                    if (f == 66)
                 		{
                 			field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                 		}

                 	if (f == 132)
                 		{
                 		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                 		}

                 	if (f == 198)
                 		{
                 		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                 		}
                 	
                    }
            }
        }
        
        // This loop runs only where field_72995_K is true, where the first loop does not run.
        // Each match on that side therefore reaches func_72838_d once. This loop never
        // changes f, so it sees the tick's final value.
        if (this.func_85052_h() != null && field_70170_p.field_72995_K)
        {
            // Mirrors the first loop entry for entry: on a strike tick it spawns one bolt per
            // EntityLiving and per non-thrower player in range.
            for (int k2 = 0; k2 < list.size(); ++k2)
            {
                    Entity entity = (Entity)list.get(k2);
                    String user = this.func_85052_h().func_110124_au().toString();

                    if (entity instanceof EntityLiving)
                    {
                    	if (f == 66)
                     		{
                     			field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                     		}

                     	if (f == 132)
                     		{
                     		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                     		}

                     	if (f == 198)
                     		{
                     		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                     		}
                    }

                    // Same UUID rule as the first loop.
                    if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                    {

                        if (f == 66)
                     		{
                     			field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                     		}

                     	if (f == 132)
                     		{
                     		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                     		}

                     	if (f == 198)
                     		{
                     		field_70170_p.func_72838_d(new EntityLightningBolt(field_70170_p, (double)entity.field_70165_t, (double)entity.field_70163_u, (double)entity.field_70161_v));
                     		}
                    }           	
            }
        }
    }
    

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
    {
        // Hitting Blocks.field_150349_c moves Y to one above that block, e.g. block Y 70 gives
        // 71.0. Whenever a thrower exists, the position copy in func_70071_h_ overwrites this Y.
        if (this.field_70170_p.func_147439_a(Par1MovingObjectPosition.field_72311_b, Par1MovingObjectPosition.field_72312_c, Par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
            this.field_70163_u = (double)((float)Par1MovingObjectPosition.field_72312_c + 1);
        }
    }
    
    

    
    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        // Returning false lets other entities pass through it.
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        // Every attack is reported as not taken and no state changes.
        return false;
    }

    @Override
    protected void func_70088_a() 
    {
    	// Runs from the parent constructor and registers a byte at data watcher index 10 with
    	// value 0. The accessors below depend on that index and type.
    	this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        // True only when the stored byte is exactly 1.
        return this.field_70180_af.func_75683_a(10) == 1;
    }
    
    public void setInvulnerable(boolean p_82343_1_)
    {
        // Writes 1 or 0 at index 10 for isInvulnerable to read.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
