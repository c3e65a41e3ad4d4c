/*
 * An EntityThrowable that scatters cloud and splash particles around itself on each update and,
 * while it has a thrower, strikes creatures and players other than the thrower inside a small
 * cube, then requests its own removal. Each hit deals 50 damage and applies three effects lasting
 * 200. func_70071_h_ also removes the entity once field_70173_aa reaches 100. Damage sent to this
 * entity is ignored, and slot 10 of field_70180_af, registered in func_70088_a, holds the byte
 * behind isInvulnerable and setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Yamanaka;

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

public class Yamanaka_2_Entity extends EntityThrowable
{

    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;

    private int explosionCounter;

    private int ticksInGround;

	public Yamanaka_2_Entity(World par1World) {
		super(par1World);

		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}


	/**
	 * The superclass is given par2EntityLivingBase before the multiplications below.
	 */
	public Yamanaka_2_Entity(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);

		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
	}

	/**
	 * Returns 0.0F in place of the superclass value.
	 */
	protected float func_70185_h()
	{
	return 0.0F;
	}

	public void func_70071_h_()
	{
		// The superclass update runs first, so the removal check and the effects below use the
		// state it leaves.
		super.func_70071_h_();

		// Despawn

		if(this.field_70173_aa >= 100) {
			// Removal is requested once field_70173_aa reaches 100, but the rest of this call
			// still runs.
			this.func_70106_y();
		}

		// Each particle is offset from the entity's position by a Gaussian sample divided by 3 on
		// each axis, so a sample of 0.6 gives an offset of 0.2, and it is given zero velocity.
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);



		// Six splash particles per call, scattered the same way as the three clouds above.
		field_70170_p.func_72869_a("splash", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("splash", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("splash", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("splash", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("splash", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);
		field_70170_p.func_72869_a("splash", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() /3, 0, 0, 0);

        // Collects entities meeting a cube that reaches 2 units to either side of the position,
        // only 4 units across, so targets must be close.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 2D, field_70163_u - 2D, field_70161_v - 2D, field_70165_t + 2D, field_70163_u + 2D, field_70161_v + 2D));
        
        // Nothing is harmed without a thrower, since the damage source and the id being compared
        // both come from func_85052_h().
        if(this.func_85052_h() != null) {
        for(int i = 0; i < list.size(); i++) {
        	// This check is repeated for each entity but has the same result every time, so either
        	// all of the list is handled or none of it.
        	if(!this.field_70170_p.field_72995_K) {
        	Entity _ent = (Entity)list.get(i);

        	// The thrower's id is turned into a string so it can be compared with each player's id
        	// below.
        	String user = func_85052_h().func_110124_au().toString();
        	
        	
        	if(_ent instanceof EntityLiving) {
        	// Each EntityLiving in range takes 50 damage from a source built from this entity and
        	// the thrower, and gets effects lasting 200 with amplifiers 300, -6 and 1.
        	_ent.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 50);
			((EntityLiving)_ent).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
        	((EntityLiving)_ent).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
        	((EntityLiving)_ent).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 1));
        	
        	// Requesting removal does not stop the loop, so if two creatures are in range during
        	// one call, both take the 50 damage.
        	this.func_70106_y();
        	}
        	
        	// The thrower is spared
        	if(_ent instanceof EntityPlayer && !(_ent.func_110124_au().toString().equals(user))) {
        		// Players other than the thrower get the same damage and effects as the branch
        		// above.
        		_ent.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 50);
    			((EntityPlayer)_ent).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
            	((EntityPlayer)_ent).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
            	((EntityPlayer)_ent).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 1));
            	
            	// As above, the loop keeps going after removal is requested, so every later match
            	// in this call is still hit.
            	this.func_70106_y();
            	}
        	}
        }
		}


	}

	protected void func_70184_a(MovingObjectPosition p_70184_1_)
	{
	if(!this.field_70170_p.field_72995_K) {
		if(p_70184_1_.field_72308_g instanceof EntityLivingBase) {
			}
		}

	// If the struck block is Blocks.field_150349_c, field_70163_u is set one above the hit's
	// field_72312_c, so 70 gives 71; any other block leaves it unchanged.
	if(this.field_70170_p.func_147439_a(p_70184_1_.field_72311_b, p_70184_1_.field_72312_c, p_70184_1_.field_72309_d) == Blocks.field_150349_c) {
		this.field_70163_u = p_70184_1_.field_72312_c + 1;
	}
    }
    
	/**
	 * Returns false unconditionally.
	 */
	public boolean func_70067_L()
	{
	return false;
	}
	
	/**
	 * Any damage handed to this entity is dropped and reported as not taken.
	 */
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
	{
	return false;
	}


    protected void func_70088_a()
    {
        // Registers slot 10 with byte 0, so the flag starts false.
        this.field_70180_af.func_75682_a(10, (byte)0);
    }

    public boolean isInvulnerable()
    {
        // Only a stored byte of exactly 1 counts as true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean par1)
    {
        // Writes 1 or 0 into slot 10, which func_70088_a must already have registered.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }
}
