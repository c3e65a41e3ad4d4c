/*
 * A fast throwable that applies three potion effects to a living entity it strikes. For player
 * targets, the effects are gated by ExtendedPlayer genjutsu and sharingan values. Each constructor
 * multiplies the superclass's field_70159_w, field_70181_x and field_70179_y by 100 after the
 * superclass stores them. An entity hit is followed by removal where field_72995_K is false.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityCoercion extends EntityThrowable
{
	private static final String __OBFID = "CL_00001722";

	public EntityCoercion(World world)
	    {
	        super(world);
	        this.field_70159_w *= 100;
	        this.field_70181_x *= 100;
	        this.field_70179_y *= 100;
	    }

	public EntityCoercion(World world, EntityLivingBase thrower)
	    {
	        super(world, thrower);
	        this.field_70159_w *= 100;
	        this.field_70181_x *= 100;
	        this.field_70179_y *= 100;
	    }

	public EntityCoercion(World world, double x, double y, double z)
	    {
	        super(world, x, y, z);
	        this.field_70159_w *= 100;
	        this.field_70181_x *= 100;
	        this.field_70179_y *= 100;
	    }

	    private int ticksInGround;

	    /**
	     * The amount of decrease in velocity before the throwable falls.
	     */
	    protected float func_70185_h()
	    {
	        return 0.00F;
	    }

	    /**
	     * Called when this Throwable hits a block or entity.
	     */
	    protected void func_70184_a(MovingObjectPosition hit)
	    {
	    	// The thrower's genjutsu is only known when the thrower is an EntityPlayer.
	    	EntityPlayer player = func_85052_h() instanceof EntityPlayer ? (EntityPlayer)func_85052_h() : null;
	    	// props stays null for a non-player thrower. In that case a player target is never
	    	// affected, because the genjutsu test below requires props.
	    	ExtendedPlayer props = player != null ? ExtendedPlayer.get(player) : null;
        	// Every affected entity gets the same three effects: Potion.field_76421_d for 60 ticks
        	// at amplifier 100, Potion.field_76440_q for 20 ticks at 100, and Potion.field_76437_t
        	// for 60 ticks at 4.
        	if (hit.field_72308_g != null)
            {
            	byte amaterasuDamage = 0;
            	// Non-players receive the effects when they are EntityLivingBase; other entities
            	// are not affected.
            	if ((hit.field_72308_g instanceof EntityPlayer))
            	{
            		EntityPlayer player2 = (EntityPlayer)hit.field_72308_g;
            		ExtendedPlayer source = ExtendedPlayer.get(player2);
            		// players with a much stronger genjutsu resist the effect
            		if (props != null && source.getGenjutsu() < props.getGenjutsu()+30)
            		{
	            		// A target with sharingan 1 or more is affected only within a narrower
	            		// margin of 5. Take a thrower with genjutsu 10. A sharingan target with 14
	            		// is affected, since 14 < 15. A sharingan target with 20 passes the outer
	            		// test (20 < 40) but is not affected (20 ≥ 15). A target with sharingan 0
	            		// and genjutsu 20 is affected.
	            		if (source.getSharingan() >= 1)
	            		{
			            		if (source.getGenjutsu() < props.getGenjutsu()+5)
			            		{
			            			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20*3, 100));
			            			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20*1, 100));
			            			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 20*3, 4));
			            		}
	            		}
	            		else
	            		{
	            			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20*3, 100));
	            			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20*1, 100));
	            			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 20*3, 4));
	
	            		}
            		}
            	}
            	else if (hit.field_72308_g instanceof EntityLivingBase)
            	{
            		((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20*3, 100));
        			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20*1, 100));
        			((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 20*3, 4));
            	}
         	  // Removal is inside the entity check, so a hit without an entity leaves the
         	  // projectile. The effects above carry no side test, so they are applied even where
         	  // field_72995_K is true and no removal happens.
         	  if (!this.field_70170_p.field_72995_K)
	        	{
			      this.func_70106_y();
	        	}
	        }        	
        	}
    }
