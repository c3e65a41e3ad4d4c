/*
 * Defines a slow, gravity-free throwable that afflicts the living target it strikes and then
 * vanishes. Every constructor halves the launch speed. Each tick leaves a particle trail and
 * removes the projectile once it is 500 ticks old. On the server, hitting a living entity applies
 * four status effects; a connected player in the same world is also dismounted and given a new
 * ExtendedPlayer eight-gates stage, which is synced to their client. Any impact, on a block or an
 * entity, removes the projectile.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Tsuchigumo;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncEightGatesStageMessage;
import rensanex.Mathioks.PacketDispatcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Tsuchigumo_2_Entity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001722";
	private boolean Falling = false;
	private int Fall = 0;
	EntityLivingBase hit;
	public Tsuchigumo_2_Entity (World Par1World)
	{
		super(Par1World);
		// Halves whatever velocity the superclass constructor set, so a throw launched at about
		// 1.5 blocks per tick flies at about 0.75.
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
	}
	/**
	 * Creates a new projectile thrown by the entity specified.
	 */
	public Tsuchigumo_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
	}

	/**
	 * Creates a new projectile at the position specified.
	 */
	public Tsuchigumo_2_Entity(World Par6World, double Par7double, double Par8double, double Par9double)
	{
		super(Par6World, Par7double, Par8double, Par9double);
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
	}

    /**
     * Zero gravity keeps the projectile on a straight line instead of the usual downward arc.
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
        // The inherited update moves the projectile and calls the impact handler, so expiry and
        // particles come after any collision this tick.
        super.func_70071_h_();
        // 500 ticks is about 25 seconds at 20 ticks per second; the projectile is removed then
        // even if it never hit anything.
        if (this.field_70173_aa >= 500)
		{
			this.func_70106_y();
		}
        this.field_70170_p.func_72869_a("reddust", field_70165_t, field_70163_u + 0.2D, field_70161_v, 0.0D, 0.0D, 0.0D);
        // Gaussian offsets divided by 3 scatter the cloud puffs around the centre with a spread of
        // about a third of a block on each axis.
        this.field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + field_70146_Z.nextGaussian() / 3, field_70161_v + field_70146_Z.nextGaussian() / 3, 0.0D, 0.0D, 0.0D);
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
    {
        // Effects are applied only on the server and only to living entities; block hits and
        // client-side calls fall through to removal.
        if (!this.field_70170_p.field_72995_K && Par1MovingObjectPosition.field_72308_g != null && Par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
    		hit = (EntityLivingBase) Par1MovingObjectPosition.field_72308_g;
    		this.field_70159_w = 0.0D;
    		this.field_70181_x = 0.0D;
    		this.field_70179_y = 0.0D;
    		if (Par1MovingObjectPosition.field_72308_g instanceof EntityPlayerMP)
    		{
            	if (Par1MovingObjectPosition.field_72308_g != null)
        		{
        			EntityPlayerMP entityplayermp2 = (EntityPlayerMP)Par1MovingObjectPosition.field_72308_g;
        			// The player's connection must still be open and the player must share this
        			// projectile's world before their stored data is changed.
        			if(entityplayermp2.field_71135_a.func_147362_b().func_150724_d() && entityplayermp2.field_70170_p == this.field_70170_p)
        			{
        				ExtendedPlayer props = ExtendedPlayer.get(entityplayermp2);
        				// A riding player is dismounted first by mounting null.
        				if (Par1MovingObjectPosition.field_72308_g.func_70115_ae())
    					{
    						Par1MovingObjectPosition.field_72308_g.func_70078_a((Entity)null);
    					}
        				props.setEightGatesStage(39);
        	    		// Sends the updated stage so the client's copy matches the server's.
        	    		PacketDispatcher.sendTo(new SyncEightGatesStageMessage(entityplayermp2), entityplayermp2);
        			}
        		}
    		}
    		((EntityLivingBase)Par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 4));
    		((EntityLivingBase)Par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 4));
    		((EntityLivingBase)Par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 4));
    		((EntityLivingBase)Par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 4));
        }

        // Removal happens on every impact, whether or not anything was applied.
        this.func_70106_y();

    }
}
