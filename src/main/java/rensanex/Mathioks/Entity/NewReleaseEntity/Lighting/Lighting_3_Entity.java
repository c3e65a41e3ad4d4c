/*
 * Defines a slow projectile with no gravity that hurts and applies two potion effects to whatever
 * comes near it. Each tick it marks itself dead after 100 ticks lived and sprays eight particles
 * around itself. While it has a thrower and field_72995_K is false, every EntityLiving and every
 * player other than the thrower within 3 blocks on each axis takes 70 damage and gets two effects
 * of 100 ticks at amplifier 2. It calls func_70106_y after each such hit. Impacts only lift it
 * onto one block type, and attacks on it change nothing.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Lighting;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Lighting_3_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
	private int ticksInGround;
	public int f;
	
	
	private EntityLivingBase hit;

    /**
     * Built from a world only: halves whatever motion the parent constructor left and sets a 0.5
     * by 0.5 box.
     */
    public Lighting_3_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }
    
    /**
     * Halves the motion the parent constructor aimed from the launching entity, e.g. (1.0, 0.2,
     * 0.6) becomes (0.5, 0.1, 0.3); the size stays as the parent set it.
     */
    public Lighting_3_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
    }
    
    /**
     * Zero here means the parent update takes nothing off vertical motion, so the path does not
     * drop.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // After 100 ticks lived it is marked dead, yet this call still finishes, so a target in
        // range on that tick is still affected.
        if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
        
        // Eight calls each place one particle at the entity, jittered by a Gaussian with standard
        // deviation 0.1 per axis and raised 0.2 on Y.
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D); 
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);
        field_70170_p.func_72869_a("magicCrit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70163_u + 0.2D + this.field_70146_Z.nextGaussian() * 0.1D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.1D, 0.0D, 0.0D, 0.0D);

        // Every Entity in a cube 6 blocks wide around the entity, e.g. centre (0, 64, 0) gives
        // (-3, 61, -3) to (3, 67, 3). This projectile is neither EntityLiving nor a player, so it
        // never matches below.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((double)this.field_70165_t - 3.0D, (double)this.field_70163_u - 3.0D, (double)this.field_70161_v - 3.0D, (double)this.field_70165_t + 3.0D, (double)this.field_70163_u + 3.0D, (double)this.field_70161_v + 3.0D));
    
        // With no thrower, nothing in range is touched.
        if (this.func_85052_h() != null)
        {
            for (int k2 = 0; k2 < list.size(); ++k2)
            {
                if (!field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(k2);
                    // The thrower's UUID as text, used only by the player branch to skip the
                    // thrower.
                    String user = this.func_85052_h().func_110124_au().toString();

                    // EntityPlayer does not extend EntityLiving, so each entity takes at most one
                    // of the two branches.
                    if (entity instanceof EntityLiving)
                    {
                        // Damage comes first here, then two effects, each lasting 100 ticks at
                        // amplifier 2, with the ids taken from field_76415_H of the two Potion
                        // fields.
                        entity.func_70097_a(DamageSource.field_76376_m, (float)70);
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 2));
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 100, 2));
                        // Marking the entity dead does not stop the loop, so every match in range
                        // this tick is still hit.
                        this.func_70106_y();
                    }

                    // Players other than the thrower are hit as well
                    if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                    {
                    	((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 2));
                    	((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 100, 2));
                        // In this branch the effects are added before the damage, the reverse
                        // order of the EntityLiving branch.
                        entity.func_70097_a(DamageSource.field_76376_m, (float)70);
                        // As above, later matches in the list are still processed on this tick.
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
        // A hit on Blocks.field_150349_c sets Y one above the block, e.g. block Y 64 gives 65.0.
        // Other blocks change nothing, and the entity is never removed here.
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
        // Returning false lets other entities pass through.
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        // Every attack is reported as not taken and nothing changes.
        return false;
    }

    @Override
    protected void func_70088_a() 
    {
    	// Runs from the parent constructor and registers a byte at data watcher index 10 with
    	// value 0. The accessors below read and write that same index.
    	this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        // Only a stored byte of 1 counts as true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }
    
    public void setInvulnerable(boolean p_82343_1_)
    {
        // Writes 1 or 0 at index 10 for isInvulnerable to read.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
