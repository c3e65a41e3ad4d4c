/*
 * A throwable whose launch motion is scaled by 1.5. Each tick it scans a box around itself and
 * hits the entities it finds there, and it removes itself after a hit or after 100 ticks. A scan
 * hit deals 50 damage and applies two 40-tick effects. A direct impact through func_70184_a also
 * deals 50 damage but does not remove the entity. func_70067_L and func_70097_a both return false.
 * A byte at index 10 of field_70180_af, registered in func_70088_a, backs isInvulnerable and
 * setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Aburame;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Aburame_4_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

    private int explosionRadius = 2;
    
    private int explosionCounter;
	private int ticksInGround;

	public Aburame_4_Entity(World world)
	{
		super(world);
        // A launch component of 1.0 becomes 1.5 here, in both constructors.
        this.field_70159_w *= 1.5D;
        this.field_70181_x *= 1.5D;
        this.field_70179_y *= 1.5D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
	}

	public Aburame_4_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 1.5D;
        this.field_70181_x *= 1.5D;
        this.field_70179_y *= 1.5D;
	}
	
	@Override
	protected float func_70185_h()
	{
		return 0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		// Removal does not end the tick, so the scan below still runs on the tick that reaches
		// 100.
		if(super.field_70173_aa >= 100){this.func_70106_y();}
		
        // The box spans ±3 on X, Y and Z. At x = 100 it covers 97 to 103.
        List list = super.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(super.field_70165_t-3, super.field_70163_u-3, super.field_70161_v-3, super.field_70165_t+3, super.field_70163_u+3, super.field_70161_v+3));
        // With no func_85052_h() nothing is hit, but the entity still expires at 100 ticks.
        if(this.func_85052_h() != null)
        {
        	for (int k2 = 0; k2 < list.size(); ++k2)
        	{
        		if(!super.field_70170_p.field_72995_K)
        		{
        			Entity entity = (Entity)list.get(k2);

	    			String user = func_85052_h().func_110124_au().toString();
        			
        			// func_70106_y is called after the first hit, but the loop keeps going, so
        			// every other match in the box is hit on the same tick.
        			if (entity instanceof EntityLiving)
					{
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
						((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 40, 10));
						((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 40, 10));

						this.func_70106_y();
					}
	    			
	    			// Players are matched only when their func_110124_au string differs from the
	    			// thrower's; mobs above have no such check.
	    			if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
	    			{
	    				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
	    				((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 40, 10));
	    				((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 40, 10));

	    				this.func_70106_y();
	    			}
        		}
        	}
        	
        }
	}

	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
        if (!super.field_70170_p.field_72995_K)
        {
            // Non-living hits and block hits do nothing, and since nothing removes the entity
            // here, it carries on until a scan hit or the age limit.
            if(par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
            	par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
            }
        }
	}

    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Returning false for every DamageSource means damage never reaches this entity's
        // superclass handling.
        return false;
    }

    @Override
    protected void func_70088_a()
    {
        // Index 10 is registered with byte 0, so isInvulnerable starts out false.
        this.field_70180_af.func_75682_a(10, (byte)0);
    }
    
    public boolean isInvulnerable()
    {
        // Only a stored 1 counts as true; setInvulnerable writes nothing but 1 or 0.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, (byte)(invulnerable ? 1 : 0));
    }
}
