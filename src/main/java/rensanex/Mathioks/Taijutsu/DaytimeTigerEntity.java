/*
 * A slow thrown projectile that hits the first living creature or non-owner player near it, or
 * whatever it strikes, and then calls func_72885_a and func_70106_y. Both constructors scale the
 * motion left by super by 0.4. On each update the server checks a cube around the entity, and
 * func_70184_a handles direct hits. In both paths the damage is 50 plus the thrower's taijutsu.
 * Attacks on the projectile are refused. A byte in data watcher slot 10 backs isInvulnerable and
 * setInvulnerable.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;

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

@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
public class DaytimeTigerEntity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001728";
	// Passed as the size argument of every func_72885_a call in this class, in both the sweep and
	// the impact path.
	private int explosionRadius = 10;

	private int explosionCounter;
	private int ticksInGround;


	public DaytimeTigerEntity(World world)
	{
		super(world);
		// The 0.4 factor applies to whatever motion super left, so a motion of 1.5 on an axis
		// becomes 0.6.
		field_70159_w *= 0.40D;
		field_70181_x *= 0.40D;
		field_70179_y *= 0.40D;
		float size = 0.4F;
		// Only this constructor passes 2.5 by 2.5 to func_70105_a. The thrower constructor keeps
		// the inherited value.
		this.func_70105_a(2.5F, 2.5F);
	}

	public DaytimeTigerEntity(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		field_70159_w *= 0.40D;
		field_70181_x *= 0.40D;
		field_70179_y *= 0.40D;
	}

	@Override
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
		// super runs first, so the box below is built from this tick's position.
		super.func_70071_h_();

		// Age cap: at 250 the entity calls func_70106_y, but there is no return, so the sweep
		// below still runs on that same tick.
		if(this.field_70173_aa >= 250)
		{
			this.func_70106_y();
		}

		// The box spans 6 on x, y and z.
		List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t  - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D,
				this.field_70165_t + 3D, this.field_70163_u + 3D, this.field_70161_v + 3D));

		// The sweep needs a thrower, and the thrower is cast to EntityPlayer, so this path expects
		// a player to have thrown it.
		if (this.func_85052_h() != null)
		{
			for(int index = 0; index < list.size(); index++)
			{
				// All hits happen only when field_72995_K is false, the same guard that
				// func_70184_a uses.
				if (!this.field_70170_p.field_72995_K)
				{
					Entity entity = (Entity) list.get(index);
					// The owner is identified by the string from func_110124_au, and the player
					// branch below compares against it.
					String owner = this.func_85052_h().func_110124_au().toString();
					EntityPlayer player = (EntityPlayer)this.func_85052_h();
					ExtendedPlayer props = ExtendedPlayer.get(player);

					// The loop has no break after func_70106_y, so several living entities in the
					// list can all be hit and exploded on in one tick.
					if(entity instanceof EntityLiving)
					{
						float factor = 1.0F;
						int i = (int)(entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * factor);
						int j = (int)(entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * factor + 1.62D - entity.field_70129_M);
						int k = (int)(entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * factor);

						// Damage is 50 plus the thrower's taijutsu. For example, taijutsu 12 gives
						// 62.
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)(50.0D + props.getTaijutsu()));

						this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, false, false);

						this.func_70106_y();
					}

					// Players are not EntityLiving, so they need their own branch. The thrower
					// matches the owner string and is skipped.
					if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(owner))
					{
						float factor = 1.0F;
						int i = (int)(entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * factor);
						int j = (int)(entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * factor + 1.62D - entity.field_70129_M);
						int k = (int)(entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * factor);

						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)(50.0D + props.getTaijutsu()));

						this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, false, false);

						this.func_70106_y();
					}
				}
			}
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// On impact, only a living target takes damage, but func_72885_a and func_70106_y run
		// whatever was hit.
		if(!this.field_70170_p.field_72995_K)
		{
			// Same rule as the sweep: the thrower must be a player. Without one (after a reload)
			// its taijutsu adds nothing.
			EntityPlayer player = (EntityPlayer)this.func_85052_h();
			ExtendedPlayer props = player != null ? ExtendedPlayer.get(player) : null;

			if (hit.field_72308_g != null && (hit.field_72308_g instanceof EntityLivingBase))
			{
				// With no player props, the damage is just 50.
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)(50.0D + (props != null ? props.getTaijutsu() : 0)));
			}

			this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, false, false);

			this.func_70106_y();
		}
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	/**
	 * Called when the entity is attacked.
	 */

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Returning false for every source means that no attack affects this projectile.
		return false;
	}

	// Data watcher slot 10 holds the invulnerability flag.
	@Override
	protected void func_70088_a()
	{
		// Registered as byte 0, so isInvulnerable starts out false.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	}

	public boolean isInvulnerable()
	{
		// Only the exact value 1 counts as true.
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
	}
}
