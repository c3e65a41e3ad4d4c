/*
 * Follows the entity returned by func_85052_h and repeatedly hurts whatever is near it, until one
 * of two limits ends it. On the server, each call of func_70071_h_ moves it onto that entity's
 * position. It then gives every nearby mob, and every player except the thrower, a potion effect
 * and 150 damage. It also spawns three cloud particles on every call, on both sides.
 * field_70173_aa at 300 and the class's own deathcounter at 100 each lead to func_70106_y, and an
 * instance whose func_85052_h is null is ended on the server.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Iburi;

import java.util.List;

import net.minecraft.block.Block;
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

public class Iburi_1_Entity extends EntityThrowable {
	/**
	 * Counts calls of func_70071_h_ on both sides and rises by one at the end of each call, but
	 * only the server branch compares it with 100. Starting from 0, the 101st call is the first to
	 * see 100 and call func_70106_y.
	 */
	int deathcounter;
	public int explosionRadius = 5;
	private EntityLivingBase thrower;
	private String throwerName;
	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;
	private Block inBlock;
	private int ticksInGround;
	private boolean Water;
	private static final String __OBFID = "CL_00001722";

	public Iburi_1_Entity(World Par1World) {
		super(Par1World);
		// Multiplying by 0 sets each motion field to 0 for any finite value the superclass left,
		// so the entity starts with no velocity; the other two constructors do the same.
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70105_a(0.25F, 0.25F);
		// Only this constructor sets field_70145_X to true; instances built by the other two keep
		// the superclass setting.
		this.field_70145_X = true;
	}
	public Iburi_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;
		this.func_70105_a(0.25F, 0.25F);
		this.thrower = Par5EntityLivingBase;
	}
	public Iburi_1_Entity(World Par6World, double Par7double, double Par8double, double Par9double)
	{
		super(Par6World, Par7double, Par8double, Par9double);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;
		this.func_70105_a(0.25F, 0.25F);

		this.func_70105_a(0.25F, 0.25F);
	}
	@Override
	public void func_70071_h_() {
		// Copies the position into field_70142_S, field_70137_T and field_70136_U before
		// super.func_70071_h_ runs, so those fields hold where the entity stood at the start of
		// this call.
		double d0 = this.field_70165_t;
		double d1 = this.field_70163_u;
		double d2 = this.field_70161_v;
		this.field_70142_S = d0;
		this.field_70137_T = d1;
		this.field_70136_U = d2;
		// Reaching 300 calls func_70106_y but does not return, so the rest of this call, including
		// the damage scan, still runs once.
		if(field_70173_aa >= 300) {
			func_70106_y();
		}
		super.func_70071_h_();
		// On the server, an instance whose func_85052_h returns null is ended here. The follow and
		// damage steps below both need a non-null result, so they are skipped.
		if (!this.field_70170_p.field_72995_K && func_85052_h() == null)
		{
			func_70106_y();
		}
		// Each particle is shifted on x and z by a fresh Gaussian sample of mean 0 and spread 1,
		// and the three are stacked at y+2, y+1 and y. At y = 64 they appear at 66, 65 and 64.
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + 2, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0, 0, 0.0D);
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + 1, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0, 0, 0.0D);
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0, 0, 0.0D);

		if (!this.field_70170_p.field_72995_K)
		{
			// stay attached to the thrower
			if (func_85052_h() != null) {
				// Copies x, y, z and field_70177_z from func_85052_h, then passes them to
				// func_70107_b and func_70101_b; field_70125_A is passed through unchanged.
				this.field_70165_t = func_85052_h().field_70165_t;
				this.field_70163_u = func_85052_h().field_70163_u;
				this.field_70161_v = func_85052_h().field_70161_v;
				this.field_70177_z = func_85052_h().field_70177_z;
				func_70107_b(this.field_70165_t, field_70163_u, field_70161_v);
				func_70101_b(this.field_70177_z, this.field_70125_A);
			}
			if (deathcounter >= 100) {
				func_70106_y();
			}
			// The box spans ±2 on each axis around the new position, so at x = 10 it covers 8 to
			// 12. The list can hold func_85052_h itself.
			List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2.0, this.field_70163_u - 2.0, this.field_70161_v - 2.0, this.field_70165_t + 2.0, this.field_70163_u + 2.0, this.field_70161_v + 2.0));
			if (this.func_85052_h() != null) {
				for (int i = 0; i < list.size(); ++i) {
					if (!this.field_70170_p.field_72995_K) {
						Entity entity = (Entity)list.get(i);
						String throwerId = this.func_85052_h().func_110124_au().toString();
						// EntityPlayer extends EntityLivingBase rather than EntityLiving, so
						// players skip this branch. Mobs here get a PotionEffect of duration 200
						// and amplifier 1, then 150 damage, on every call while they stay in the
						// box, with no thrower check.
						if (entity instanceof EntityLiving) {
							((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 1));
							entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 150.0F);
						}
						if (entity instanceof EntityPlayer) {
							// Players are matched by the string form of func_110124_au. The one
							// equal to the thrower's is skipped, and every other player gets the
							// same effect and 150 damage.
							if(!entity.func_110124_au().toString().equals(throwerId)) {
								((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 1));
								entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 150.0F);
							}
						}
					}
				}
			}
		}
		deathcounter++;
	}
	/**
	 * Returns 0.0F for every instance, in place of the value EntityThrowable would supply.
	 */
	protected float func_70185_h()
	{
		return 0.0F;
	}
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		if (!this.field_70170_p.field_72995_K) {
			int i = par1MovingObjectPosition.field_72311_b;
			int j = par1MovingObjectPosition.field_72312_c;
			int k = par1MovingObjectPosition.field_72309_d;
		}
	}
}
