/*
 * A thrown projectile that keeps its starting motion and shows three scattered particles per tick.
 * On the server side, once it has a thrower, it deals 200 damage to every EntityLiving, and every
 * player other than the thrower, within 3 units on each axis. It is ended at 100 ticks and refuses
 * damage aimed at itself.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Wind;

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

public class Wind_3_Entity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Wind_3_Entity(World world)
	{	
		super(world);
		// Multiplying by 1D leaves each motion component as super set it.
		this.field_70159_w *= 1D;
		this.field_70181_x *= 1D;
		this.field_70179_y *= 1D;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Wind_3_Entity(World world, EntityLivingBase shootingentity)
	{
		super(world, shootingentity);
		this.field_70159_w *= 1D;
		this.field_70181_x *= 1D;
		this.field_70179_y *= 1D;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 100)
		{
			this.func_70106_y();
		}

		// Each particle gets its own Gaussian offsets on x and z, divided by 3, for a spread of
		// about 0.33. A draw of 1.5 places the particle 0.5 off along that axis, while y stays
		// fixed at 0.2 above.
		field_70170_p.func_72869_a("spell", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + 0.2, field_70161_v + field_70146_Z.nextGaussian() / 3, 0, 0, 0);
		field_70170_p.func_72869_a("spell", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + 0.2, field_70161_v + field_70146_Z.nextGaussian() / 3, 0, 0, 0);
		field_70170_p.func_72869_a("spell", field_70165_t + field_70146_Z.nextGaussian() / 3, field_70163_u + 0.2, field_70161_v + field_70146_Z.nextGaussian() / 3, 0, 0, 0);


		List list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3, this.field_70163_u - 3, this.field_70161_v - 3, this.field_70165_t + 3, this.field_70163_u + 3, this.field_70161_v + 3));


		if(func_85052_h() != null)
		{
			for (int i = 0; i < list.size(); i++)
			{
				if (!field_70170_p.field_72995_K)
				{
					Entity entity = (Entity)list.get(i);
					// The thrower is fetched again for each listed entity; this call relies on the
					// non-null check of func_85052_h above.
					String user = func_85052_h().func_110124_au().toString();

					if (entity instanceof EntityLiving) 
					{
						// This deals 200 damage with DamageSource.field_76376_m and no push.
						// Because func_70106_y does not stop the loop, every qualifying entity in
						// range is hit on this tick.
						entity.func_70097_a(DamageSource.field_76376_m, 200F);
						this.func_70106_y();
					}

					// players are hit unless they threw it
					if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) 
					{
						entity.func_70097_a(DamageSource.field_76376_m, 200F);
						this.func_70106_y();
					}
				}
			}
		}
	}

	protected void func_70184_a(MovingObjectPosition mop) {
		if (field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == Blocks.field_150349_c)
		{
			this.field_70163_u = mop.field_72312_c + 1;

		}
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		return false;
	}

	protected void func_70088_a() {
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	}

	public boolean isInvulnerable()
	{
		// The byte in slot 10 reads as true only when it equals 1; any other value reads as false.
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
	}
}
