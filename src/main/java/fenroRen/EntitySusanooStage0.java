/*
 * A living entity that sits 6 units above the entity held in jutsusha on each tick, takes that
 * entity's yaw, and gives off two "portal" particles per tick. When field_72995_K is false, it
 * removes itself in any of these cases: the owner is null, the owner has field_70128_L set,
 * KeyStateMessage reports the divide key held for the owner, or field_70173_aa reaches 600. The
 * NBT read and write methods only call the superclass, so the owner is never stored and a reloaded
 * instance is removed.
 */
package fenroRen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import rensanex.Mathioks.ExtraFunctions.KeyStateMessage;

public class EntitySusanooStage0 extends EntityLiving
{
	/**
	 * Set only by the two-argument constructor; the one-argument constructor leaves it null, so
	 * removal is triggered on the first tick where field_72995_K is false.
	 */
	public EntityLivingBase jutsusha;
	public EntitySusanooStage0(World world)
	{
		super(world);
		this.field_70158_ak = true;
		this.field_70178_ae = true;
		this.field_70145_X = true;
	}
	public EntitySusanooStage0(World world, EntityLivingBase entity)
	{
		super(world);
		this.jutsusha = entity;
		this.func_70105_a(0.0F, 0.0F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		// The three motion fields start at zero; any later movement comes only from the owner's
		// motion in func_70612_e.
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
	}
	public boolean func_70650_aV()
	{
		return false;
	}
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
	}
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}
	protected void func_70069_a(float p_70069_1_)
	{}
	protected void func_70064_a(double p_70064_1_, boolean p_70064_3_)
	{}
	public boolean func_70617_f_()
	{
		return false;
	}
	protected void func_70619_bc()
	{}
	protected void func_70626_be()
	{}
	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound)
	{
		super.func_70037_a(nbttagcompound);
	}
	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound)
	{
		super.func_70014_b(nbttagcompound);
	}
	protected boolean func_70041_e_()
	{
		return false;
	}
	@Override
	public boolean func_70067_L()
	{
		// Stays true until field_70128_L is set on this entity, the same flag that triggers
		// removal when it is set on the owner.
		return !field_70128_L;
	}
	public boolean func_70104_M()
	{
		return false;
	}
	@Override
	public void func_70071_h_()
	{
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
		super.func_70071_h_();
		// Dismissed when the owner is gone, the owner holds the divide key, or after 600 ticks
		if(!field_70170_p.field_72995_K && (jutsusha == null || jutsusha.field_70128_L || KeyStateMessage.isKeyDown(jutsusha, Keyboard.KEY_DIVIDE) || this.field_70173_aa >= 600))
		{
			this.func_70106_y();
		}
		// This runs even on a tick where removal was just requested, so the entity is still placed
		// over the owner; pitch keeps its own value while yaw follows the owner.
		if(jutsusha != null)
		{
			field_70165_t = jutsusha.field_70165_t;
			field_70163_u = jutsusha.field_70163_u + 6D;
			field_70161_v = jutsusha.field_70161_v;
			field_70177_z = jutsusha.field_70177_z;
			this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			this.func_70101_b(field_70177_z, field_70125_A);
		}
		int i = 0;
		while (i < 2)
		{
			// Horizontal offsets stay within half of field_70130_N on either side, and vertical
			// speed falls in (-1, 0].
			field_70170_p.func_72869_a("portal", field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u + field_70146_Z.nextDouble() * field_70131_O - 0.25D, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, (field_70146_Z.nextDouble() - 0.5D) * 2.0D, -field_70146_Z.nextDouble(), (field_70146_Z.nextDouble() - 0.5D) * 2.0D);
			++i;
		}
	}
	public void func_70612_e(float strafe, float forward)
	{
		// Strafe and forward are ignored: each move replays the owner's three motion values, and
		// with no owner the entity does not move.
		if(jutsusha != null)
		{
			this.func_70091_d(jutsusha.field_70159_w, jutsusha.field_70181_x, jutsusha.field_70179_y);
		}
	}
	@Override
	public void func_70645_a(DamageSource p_70645_1_)
	{
		super.func_70645_a(p_70645_1_);
	}
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTicks)
	{
		// Returns a fixed value whatever partialTicks is; func_70013_c likewise always returns
		// 1.0.
		return 15728880;
	}
	public float func_70013_c(float partialTicks)
	{
		return 1.0F;
	}
}
