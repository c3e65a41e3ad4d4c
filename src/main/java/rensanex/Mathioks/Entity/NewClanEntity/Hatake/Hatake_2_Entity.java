/*
 * Fires a straight, gravity-free projectile that hits everything near it for heavy damage and
 * removes itself within a few ticks. The tick method runs the superclass movement, then sprays
 * sixteen cloud particles scattered around the projectile on X and Z. On the server, when a
 * thrower is set, every mob and every player other than the thrower within 3 blocks takes 150
 * damage, and the projectile is marked dead. A direct impact adds 50 damage without removing it.
 * The projectile itself ignores all damage and collisions.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Hatake;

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

public class Hatake_2_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";

	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;

	public Hatake_2_Entity(World world)
	{
		super(world);
		field_70159_w *= 1.5;
		field_70181_x *= 1.5;
		field_70179_y *= 1.5;
		float f = 0.4F;
		func_70105_a(0.5F, 0.5F);
	}
	/**
	 * The superclass gives a launch speed of 1.5, which this scaling raises to 2.25 blocks per
	 * tick; with zero gravity the path stays level.
	 */
	public Hatake_2_Entity(World world,EntityLivingBase thrower) {
		super(world, thrower);
		field_70159_w *= 1.5;
		field_70181_x *= 1.5;
		field_70179_y *= 1.5;
	}
	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The limit is five ticks. Marking dead takes effect only after the tick, so the sweep
		// below still runs one more time.
		if (this.field_70173_aa >= 5) {
			this.func_70106_y();
		}
		// Each particle sits at the projectile's height with a Gaussian offset on X and Z, mostly
		// within about one block, and has no velocity.
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian(), field_70163_u, field_70161_v + field_70146_Z.nextGaussian(), 0, 0, 0);
		// The box runs 3 blocks either way on X, Y and Z. At x = 100 it covers 97 to 103.
		List list = field_70170_p.func_72872_a(Entity.class,
				AxisAlignedBB.func_72330_a(field_70165_t - 3, field_70163_u - 3, field_70161_v - 3, field_70165_t + 3, field_70163_u + 3, field_70161_v + 3));
		if (this.func_85052_h() != null) {
			// The client check sits inside the loop, so on the client the list is still built but
			// nothing is damaged.
			for (int i = 0; i < list.size(); i++) {
				if (!field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(i);
					String user = this.func_85052_h().func_110124_au().toString();
					// Only mobs are EntityLiving, so players fall through to the UUID check below.
					// Marking dead does not stop the loop, so all targets in the box take damage
					// this tick.
					if (entity instanceof EntityLiving) {
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 150.0F);
						this.func_70106_y();
					}
					if (!(entity instanceof EntityPlayer)) continue;
					// The thrower is spared by comparing UUID strings; if two other players are in
					// range, both take 150 damage.
					if (!(entity.func_110124_au().toString().equals(user))) {
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 150.0F);
						this.func_70106_y();
					}
				}
			}
		}
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition movingObject) {
		// Only living entities struck directly take the 50 damage. A block hit does nothing here,
		// and this method never removes the projectile.
		if (!this.field_70170_p.field_72995_K && (movingObject.field_72308_g != null) &&
				(movingObject.field_72308_g instanceof EntityLivingBase)) {
			movingObject.field_72308_g
					.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
		}
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	@Override
	public boolean func_70067_L() {
		// Returning false lets other entities and ray traces pass through the projectile.
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		// Every incoming damage is refused, so attacks never destroy the projectile.
		return false;
	}
	@Override
	protected void func_70088_a() {
		// Registers slot 10 with value 0, which the two accessors below read and write; the data
		// watcher keeps client copies of the entity in step with this value.
		field_70180_af.func_75682_a(10, (byte) 0);
	}

	public boolean isInvulnerable()
	{
		return field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		field_70180_af.func_75692_b(10, (byte)(invulnerable ? 1 : 0));
	}
}
