/*
 * A smoke projectile that, on the server, deals 80 damage to each mob and each player other than
 * its thrower within two blocks, then removes itself. The tick method does the work: it runs the
 * EntityThrowable tick first, then the 45-tick age limit, the particle trail and the area scan, in
 * that order. Without a thrower it never damages anything, because both the damage source and the
 * player test use func_85052_h.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Sarutobi;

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

public class Sarutobi_1_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;

    private int explosionCounter;
    private int ticksInGround;
    
    public Sarutobi_1_Entity(World p_i1771_1_)
    {
        super(p_i1771_1_);
        this.field_70159_w *= 0.2D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.2D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Sarutobi_1_Entity(World p_i1772_1_, EntityLivingBase p_i1772_2_)
    {
        // After the super constructor aims it from the thrower, a fifth of the horizontal speed is
        // kept and the vertical speed is dropped. For example, motion (1.0, 0.3, 0.5) becomes
        // (0.2, 0.0, 0.1), so the flight is level.
        super(p_i1772_1_, p_i1772_2_);
        this.field_70159_w *= 0.2D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.2D;
    }

    /**
     * Zero gravity keeps the y motion at zero, so the level heading set by the thrower constructor
     * is not bent downward.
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
        // Removal only flags the entity, so the particles and the damage pass below still run in
        // the tick that reaches 45.
        if (this.field_70173_aa >= 45)
        {
            this.func_70106_y();
        }
        this.field_70170_p.func_72869_a("cloud", this.field_70165_t, this.field_70163_u + 0.2D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        // Each smoke puff is offset on every axis by a Gaussian with a standard deviation of one
        // third of a block.
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3D, 0.0D, 0.0D, 0.0D);
        // The search cube is four blocks wide and centred on the projectile. The projectile itself
        // shows up in the list but matches neither type test.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2D, this.field_70163_u - 2D, this.field_70161_v - 2D, this.field_70165_t + 2D, this.field_70163_u + 2D, this.field_70161_v + 2D));
        if (this.func_85052_h() != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(i);
                    String check = this.func_85052_h().func_110124_au().toString();
                    // EntityLiving covers mobs but not players, so players are hit only by the
                    // second test, which skips the player whose UUID string equals the thrower's.
                    if (entity instanceof EntityLiving)
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 80F);
                        // Removal does not break the loop, so every matching entity in range is
                        // hit in this same tick.
                        this.func_70106_y();
                    }
                    
                    if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(check))
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 80F);
                        this.func_70106_y();
                    }
                }    
            }
        }
    }

    /**
     * This does not remove the projectile. On a hit against Blocks.field_150349_c it moves
     * field_70163_u to the top of that block; for example, block y 64 gives 65.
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
     * Refuses every damage source, so attacks never remove the projectile.
     */
    @Override
	public boolean func_70097_a(DamageSource damagesource, float f)
    {
        return false;
    }
    
    @Override
    protected void func_70088_a()
    {
        // Registers the slot-10 byte that isInvulnerable reads (1 means true) and setInvulnerable
        // writes. The Entity constructor calls this before either of them can run.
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
