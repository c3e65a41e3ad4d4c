/*
 * Defines a throwable entity with no gravity that, on every tick, makes 28 func_72869_a calls with
 * "magicCrit" around itself and damages entities in a 6-unit cube centred on it. The damage scales
 * with the ninjutsu value that ExtendedPlayer stores for the throwing player. The tick method
 * removes the entity once field_70173_aa reaches 100 or after it damages a target. Block impacts
 * do not remove it: func_70184_a can only shift its field_70163_u. Slot 10 of field_70180_af holds
 * a byte flag, read by isInvulnerable and written by setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Lighting;

import rensanex.Mathioks.ExtendedPlayer;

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

public class Lighting_4_Entity extends EntityThrowable {
	
	private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;
	
	public int f;
    private EntityLivingBase hit;
	
	/**
	 * Builds the entity from the world alone, with no thrower, so func_85052_h() is null and the
	 * tick method skips all damage.
	 */
	public Lighting_4_Entity(World par1World)
    {
        super(par1World);
		
        // Halves each of the three fields after super has set them. For example, 1.0 becomes 0.5
        // and -0.8 becomes -0.4.
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
        
        float f = 0.4F;
        // Sets both dimensions to 0.5. The thrower constructor makes no func_70105_a call, so the
        // two constructors can produce different sizes.
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Builds the entity with a thrower, which func_85052_h() later returns. The same halving
     * follows as in the first constructor.
     */
    public Lighting_4_Entity(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
    }

    // No gravity: the projectile flies straight
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Runs the superclass tick first. It then checks the age, emits the "magicCrit" calls,
     * collects nearby entities and applies damage on behalf of the thrower, in that order.
     */
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	// func_70106_y is called here without a return, so the particle calls and the damage pass
    	// still run for the rest of this tick.
    	if(this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
    	
    	// Each call offsets every axis from the entity's coordinates by nextGaussian() * 0.5, so
    	// most points fall within about 0.5 of the centre. The y centre is raised by 0.2, and all
    	// three trailing arguments are zero.
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	this.field_70170_p.func_72869_a("magicCrit", field_70165_t + field_70146_Z.nextGaussian() * 0.5D, field_70163_u + 0.2D + field_70146_Z.nextGaussian() * 0.5D, field_70161_v + field_70146_Z.nextGaussian() * 0.5D, 0D, 0D, 0D);
    	
    	// The box spans ±3 on each axis. For an entity at (10, 64, 10), it runs from (7, 61, 7) to
    	// (13, 67, 13). The raw list can contain this entity and the thrower as well as targets.
    	List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 3D, field_70163_u - 3D, field_70161_v - 3D, field_70165_t + 3D, field_70163_u + 3D, field_70161_v + 3D));
    	
    	// With no thrower the damage pass is skipped entirely, and the entity is removed only by
    	// the age check.
    	if(this.func_85052_h() != null)
    	{
    		// The cast requires the thrower to be an EntityPlayer, because ExtendedPlayer.get
    		// takes the player.
    		EntityPlayer player = (EntityPlayer)this.func_85052_h();
    		ExtendedPlayer p =  ExtendedPlayer.get(player);
    		for (int i = 0; i < list.size(); ++i)
    		{
    			// This check sits inside the loop, so it is evaluated for each listed entity. When
    			// field_72995_K is true, nothing is damaged.
    			if (!this.field_70170_p.field_72995_K)
    			{
    				Entity entity = (Entity)list.get(i);
    				// The thrower's func_110124_au() value is turned into a string. The player
    				// branch below compares it with each target's string to pick out the thrower.
    				String user = this.func_85052_h().func_110124_au().toString();
                    
    				if (entity instanceof EntityLiving)
    				{
    					// The damage is 30 * ninjutsu * 0.003, which is 0.09 per point. A ninjutsu
    					// of 100 gives 9.0, and a ninjutsu of 0 gives 0.0.
    					entity.func_70097_a(DamageSource.field_76376_m, (float) (30 * (p.getNinjutsu() * 0.003)));
    					// Removal does not break the loop, so every qualifying entity in the box
    					// is damaged during this same tick.
    					this.func_70106_y();
                    }
                    
    				// Players other than the thrower are hit as well
    				if (entity instanceof EntityPlayer)
                    {
    					// The thrower's string equals its own, so this test skips the thrower.
    					// Every other player in the box is damaged with the same formula.
    					if(!entity.func_110124_au().toString().equals(user))
    					{
    						entity.func_70097_a(DamageSource.field_76376_m, (float) (30 * (p.getNinjutsu() * 0.003)));
    						this.func_70106_y();
    					}
                    }
    			}
    		} 
    	}
    }
    
    /**
     * Handles an impact by looking up the block at the hit's field_72311_b, field_72312_c and
     * field_72309_d. No branch calls func_70106_y, so an impact never ends the entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
            // Sets the vertical coordinate to the hit's field_72312_c plus one. A hit block at y =
            // 63 puts the entity at y = 64. Blocks of any other kind change nothing.
            this.field_70163_u = par1MovingObjectPosition.field_72312_c + 1;
        }
        
    }
    
    /**
     * Returns false regardless of state.
     */
    @Override
    public boolean func_70067_L()
    {
        return false;
    }
    
    /**
     * Returns false for every source and amount, and never calls super, so damage dealt to this
     * entity has no effect.
     */
    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        return false;
    }
    
    /**
     * Registers slot 10 with a byte value of 0. isInvulnerable and setInvulnerable both use this
     * slot, so this registration must happen before either is called.
     */
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }
    
    /**
     * Returns true only when the stored byte equals 1. A fresh entity holds 0, so it reports
     * false.
     */
    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Stores 1 for true and 0 for false, which keeps the value within the two states that
     * isInvulnerable tells apart.
     */
    public void setInvulnerable(boolean par1)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }
	
}
