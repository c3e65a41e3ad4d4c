/*
 * Projectile that hits both on contact and around its position. Each tick, after the parent
 * update, any EntityLiving or other player in a box around it takes 200 damage, and func_70106_y
 * is called. func_70184_a deals 200 to an EntityLivingBase it hits. It calls func_70106_y on its
 * own once field_70173_aa reaches 100. It answers false to func_70067_L and func_70097_a, and
 * keeps a byte flag at id 10 on field_70180_af, read and written through isInvulnerable and
 * setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Hyuga;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Hyuga_4_Entity extends EntityThrowable {
		private static final String __OBFID = "CL_00001728";
		private int explosionRadius = 2;

		public Hyuga_4_Entity(World p_i1793_1_) {
			super(p_i1793_1_);
			// Each of the three fields becomes 1.5 times what the parent constructor set, e.g. 0.8
			// becomes 1.2.
			this.field_70159_w *= 1.5;
			this.field_70181_x *= 1.5;
			this.field_70179_y *= 1.5;
			float f = 0.4F;
			// Only the World-only constructor sets the 1.0 size; the other constructor keeps the
			// parent's.
			this.func_70105_a(1.0F, 1.0F);
		}

		public Hyuga_4_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
			super(Par4World, Par5EntityLivingBase);
			this.field_70159_w *= 1.5;
			this.field_70181_x *= 1.5;
			this.field_70179_y *= 1.5;
		}

		private int explosionCounter;
		private int ticksInGround;

	    protected float func_70185_h()
	    {
	        return 0.0F;
	    }

	    public void func_70071_h_()
	    {
	        super.func_70071_h_();
			 
	        if (this.field_70173_aa >= 100)
	        {
	        	this.func_70106_y();
	        }
	        
	        // Box spans ±3 on x, y and z.
	        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D, this.field_70163_u + 3D, this.field_70161_v + 3D));
	        
            // Nothing in the box is hit while func_85052_h() is null.
            if (this.func_85052_h() != null)
            {
                for (int k2 = 0; k2 < list.size(); ++k2)
                {
                	if (!field_70170_p.field_72995_K)
                	{
                		Entity entity = (Entity)list.get(k2);
                		String user = this.func_85052_h().func_110124_au().toString();
                		
                		// There is no break, so every matching entity in the list is damaged this
                		// tick even after func_70106_y was called for an earlier one.
                		if (entity instanceof EntityLiving)
                		{
                			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 200);
                			this.func_70106_y();
                		}
                		if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                		{
                			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 200);
                			this.func_70106_y();
                		}
                	}
                }
            }
	    }

		protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {

			if (!this.field_70170_p.field_72995_K)
			{if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
		    {par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 200);}}
		}

	    @Override
	    public boolean func_70067_L()
	    {
	        return false;
	    }

	    /**
	     * Never calls the parent, so damage aimed at this entity changes nothing and reports
	     * false.
	     */
	    @Override
	    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
	    {
	        return false;
	    }

	    @Override
	    protected void func_70088_a()
	    {
	        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	    }

	    public boolean isInvulnerable()
	    {
	        // True only when the byte at id 10 is exactly 1; setInvulnerable stores 1 or 0.
	        return this.field_70180_af.func_75683_a(10) == 1;
	    }

	    public void setInvulnerable(boolean p_82343_1_)
	    {
	        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
	    }
}
