/*
 * Defines a slow projectile with no gravity that damages whatever comes near it rather than what
 * it strikes. Each tick it marks itself dead once it has lived 100 ticks and sprays eight
 * particles around itself. While it has a thrower and field_72995_K is false, it deals 200 damage
 * to every EntityLiving, and to every player other than the thrower, within 3 blocks on each axis,
 * calling func_70106_y after each hit. Impacts only lift it onto one block type, and attacks on it
 * change nothing.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Lighting;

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

public class Lighting_1_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
	private int ticksInGround;
	public int f;
	
	
	private EntityLivingBase hit;

    /**
     * Built from a world only: halves whatever motion the parent constructor left and sets a 0.5
     * by 0.5 box through func_70105_a.
     */
    public Lighting_1_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }
    
    /**
     * The parent constructor aims the motion from the launching entity, so scaling each component
     * by 0.5 halves the launch speed, e.g. (1.2, 0.4, 0.8) becomes (0.6, 0.2, 0.4). Unlike the
     * world-only constructor, it leaves the size as the parent set it.
     */
    public Lighting_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
    }
    
    /**
     * The parent update subtracts this value from vertical motion each tick, so 0 keeps the flight
     * path from dropping.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // From 100 ticks lived the entity is marked dead, but the rest of this call still runs, so
        // it can still deal damage on that last tick.
        if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
        
        // Eight identical calls each place one particle at the entity, jittered on every axis by a
        // Gaussian with standard deviation 0.1, raised 0.2 on Y, with zero speed.
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D); 
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);

        // Gathers every Entity in a cube 6 blocks wide centred on this one, e.g. centre (10, 64,
        // 10) gives a box from (7, 61, 7) to (13, 67, 13). The list can hold this projectile
        // itself, which neither branch below matches.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((double)this.field_70165_t - 3.0D, (double)this.field_70163_u - 3.0D, (double)this.field_70161_v - 3.0D, (double)this.field_70165_t + 3.0D, (double)this.field_70163_u + 3.0D, (double)this.field_70161_v + 3.0D));
    
        // Without a thrower there is no UUID to compare against, so nothing is damaged.
        if (this.func_85052_h() != null)
        {
            for (int k2 = 0; k2 < list.size(); ++k2)
            {
                if (!field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(k2);
                    // The thrower's UUID as text, rebuilt for each entry and compared with each
                    // player's to spare the thrower.
                    String user = this.func_85052_h().func_110124_au().toString();

                    // EntityPlayer does not extend EntityLiving, so mobs take this branch and
                    // players only the next one; this branch has no thrower check.
                    if (entity instanceof EntityLiving)
                    {
                        entity.func_70097_a(DamageSource.field_76376_m, (float)200);
                        // func_70106_y does not end the loop, so every other match in range is
                        // still damaged on the same tick.
                        this.func_70106_y();
                    }

                    // Players other than the thrower are hit as well
                    if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                    {
                        entity.func_70097_a(DamageSource.field_76376_m, (float)200);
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
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
    {
        // If the struck block is Blocks.field_150349_c, Y becomes one above that block, e.g. a hit
        // at block Y 64 sets Y to 65.0. Any other block changes nothing, and this method never
        // removes the entity.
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
        // Returning false lets other entities pass through this one.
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
    	// value 0. The two accessors below use the same index and type, so all three must stay in
    	// step.
    	this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        // Only a stored byte of exactly 1 reads as true; the initial 0 reads as false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }
    
    public void setInvulnerable(boolean p_82343_1_)
    {
        // Writes 1 or 0 at index 10, which isInvulnerable reads back.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
