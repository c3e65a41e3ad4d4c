/*
 * Defines a projectile that travels away from its thrower and strikes everything around it. After
 * the parent update in func_70071_h_, it ends once field_70173_aa reaches 100. While
 * func_85052_h() is set and field_72995_K is false, it deals 200 to each mob and each player other
 * than the thrower within 3 blocks each way, calling func_70106_y on each hit. func_70184_a deals
 * 200 to a directly hit EntityLivingBase. func_70067_L and func_70097_a both return false, and
 * slot 10 of field_70180_af holds the byte behind isInvulnerable and setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Akimichi;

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

public class Akimichi_5_Entity extends EntityThrowable 
{
	 private static final String __OBFID = "CL_00001728";
	 private int explosionRadius;
	 private int explosionCounter;
	 
		private int ticksInGround;
	
	
	public Akimichi_5_Entity(World world)
	    {
	        super(world);
	        this.explosionRadius = 2;
	        // Scales the parent's starting motion by 1.5, so 0.6 becomes 0.9 on each axis.
	        this.field_70159_w *= 1.5D;
	        this.field_70181_x *= 1.5D;
	        this.field_70179_y *= 1.5D;
	        float f = 0.4F;
			// Only this constructor sets the 0.5 by 0.5 size; the thrower constructor keeps the
			// parent's.
			this.func_70105_a(0.5F, 0.5F);
	    }
	    
		public Akimichi_5_Entity(World world, EntityLivingBase thrower)
	    {
	        super(world, thrower);
	        this.explosionRadius = 2;
	        this.field_70159_w *= 1.5D;
	        this.field_70181_x *= 1.5D;
	        this.field_70179_y *= 1.5D;
	    }
	    
	    protected float func_70185_h()
	    {
	        return 0.0F;
	    }
			
		@Override
		public void func_70071_h_() 
	    {
	        super.func_70071_h_();
	        
	        // This age check follows the parent update, and the scan below still runs in the same
	        // call.
	        if(this.field_70173_aa >= 100)
	        	this.func_70106_y();  
	        
	        // This box is 6 × 6 × 6 around the entity, whatever the heading.
	        List list = field_70170_p.func_72872_a(Entity.class, 
					AxisAlignedBB.func_72330_a
					(this.field_70165_t - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D, this.field_70163_u + 3D, this.field_70161_v + 3D));               

				if(this.func_85052_h() != null)
				{
					// The loop runs on after func_70106_y. So each mob and each non-thrower player
					// in the box takes 200 on that call, not just the first.
					for (int index = 0; index < list.size(); index++)
					{
						if(!field_70170_p.field_72995_K)
						{
							Entity entity = (Entity)list.get(index);
							// Rebuilt for each entity and compared against each player, so that
							// the thrower is left out.
							String user = this.func_85052_h().func_110124_au().toString();
							
							if(entity instanceof EntityLiving)
				        	{    
								entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)200);
								this.func_70106_y();
				        	}
							if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
							{
								entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)200);
								this.func_70106_y();
								
							}
						}
		 			}
				}	        	        
			
	    }
	   
	    
	    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
	    {
	        if (!this.field_70170_p.field_72995_K)
	        {
	        	// A block hit leaves field_72308_g null, and an entity that is not an
	        	// EntityLivingBase fails the instanceof test, so neither case takes damage.
	        	if (movingObjectPosition.field_72308_g != null && movingObjectPosition.field_72308_g instanceof EntityLivingBase)
				{				
					movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)200);
				}
	        }
	    }
	    @Override
	    public boolean func_70067_L() {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
		// Every source and amount is ignored, so nothing passed in changes this entity.
		return false;
		}
		protected void func_70088_a()
	    {
	        // Slot 10 starts at byte 0, so isInvulnerable is false until setInvulnerable(true)
	        // writes 1.
	        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	    }

		public boolean isInvulnerable()
	    {
	        // Any byte other than 1 counts as false.
	        return this.field_70180_af.func_75683_a(10) == 1;
	    }

	    public void setInvulnerable(boolean invulnerable)
	    {
	        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
	    }
}
