/*
 * A throwable with zero motion that, every tick for up to 100 ticks, hits entities within ±1 of
 * its position for 15 damage and a 70-tick effect at amplifier 0. The World constructor sizes it
 * at 1.1 by 0.5, impacts do nothing, and func_70067_L and func_70097_a both return false. Mobs in
 * the box are always hit, while players are hit only when their func_110124_au string differs from
 * the thrower's. Index 10 of field_70180_af holds the byte behind isInvulnerable and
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

public class Aburame_5_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";

	public Aburame_5_Entity(World world)
	{
		super(world);
        // Multiplying by 0 removes any launch motion, so the entity stays where it was created.
        this.field_70159_w *= 0D;
        this.field_70181_x *= 0D;
        this.field_70179_y *= 0D;
        this.field_70145_X = true;
        this.func_70105_a(1.1F, 0.5F);
	}

	public Aburame_5_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 0D;
        this.field_70181_x *= 0D;
        this.field_70179_y *= 0D;
        this.field_70145_X = true;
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
		
		// The scan below still runs on the tick that reaches 100.
		if(super.field_70173_aa >= 100){this.func_70106_y();}
		
        // At x = 5 the box covers 4 to 6 on X, and likewise on Y and Z.
        List list = super.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(super.field_70165_t-1, super.field_70163_u-1, super.field_70161_v-1, super.field_70165_t+1, super.field_70163_u+1, super.field_70161_v+1));
        // With no func_85052_h() nothing is damaged, though the age limit still applies.
        if(this.func_85052_h() != null)
        {
        	for (int k2 = 0; k2 < list.size(); ++k2)
        	{
        		if(!super.field_70170_p.field_72995_K)
        		{
        			Entity entity = (Entity)list.get(k2);

	    			String user = func_85052_h().func_110124_au().toString();
        			
        			// Unlike Aburame_4_Entity, a hit does not remove this entity, so anything that
        			// stays inside is hit again on each tick.
        			if (entity instanceof EntityLiving)
					{
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15);
						((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 70, 0));
					}
	    			
	    			if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
	    			{
	    				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15);
	    				((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 70, 0));
	    			}
        		}
        	}
        	
        }
	}

	/**
	 * Left empty, so touching blocks or entities neither removes this entity nor changes its
	 * motion.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{

	}

    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        return false;
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, (byte)0);
    }
    
    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, (byte)(invulnerable ? 1 : 0));
    }
}
