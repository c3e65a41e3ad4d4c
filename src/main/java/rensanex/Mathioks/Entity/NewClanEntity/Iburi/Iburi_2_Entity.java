/*
 * Moves as a thrown EntityThrowable and deals 50 damage to entities within a ±3 cube of itself.
 * Its velocity is scaled by 1.5 at construction. While func_85052_h is non-null, the server hurts
 * every mob, and every player except the thrower, found in the cube on a call of func_70071_h_,
 * then calls func_70106_y. A direct hit through func_70184_a also deals 50 damage. Damage aimed at
 * this entity itself is ignored, and watcher slot 10 holds a byte flag.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Iburi;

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

public class Iburi_2_Entity extends EntityThrowable {
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	private static final String __OBFID = "CL_00001728";

	public Iburi_2_Entity(World world) {
		super(world);
		// Scales the velocity the superclass constructor left by 1.5, so 0.8 becomes 1.2; the
		// second constructor does the same.
		this.field_70159_w *= 1.5;
		this.field_70181_x *= 1.5;
		this.field_70179_y *= 1.5;
		float value = 0.4F;
		// Only this constructor sets a 0.5 by 0.5 size; the two-argument one keeps the superclass
		// size.
		this.func_70105_a(0.5F, 0.5F);
	}
	public Iburi_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase){
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 1.5;
		this.field_70181_x *= 1.5;
		this.field_70179_y *= 1.5;
	}
	protected float func_70185_h() {
		return 0.0F;
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		// Reaching 100 calls func_70106_y without returning, so the particles and the scan below
		// still run on that call.
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + 2, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0, 0, 0.0D);
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + 1, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0, 0, 0.0D);
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0, 0, 0.0D);
		// The box spans ±3 on x, y and z. At x = 10 it spans 7 to 13.
		List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
		// Nothing is hit while func_85052_h returns null. The list can hold any entity in the box,
		// but only EntityLiving and EntityPlayer instances are acted on.
		if (this.func_85052_h() != null) {
			for (int i = 0; i < list.size(); ++i) {
				if (!this.field_70170_p.field_72995_K) {
					Entity entity = (Entity)list.get(i);
					String throwerId = this.func_85052_h().func_110124_au().toString();
					if (entity instanceof EntityLiving) {
						// Players are not EntityLiving, so this branch hits only mobs, with no
						// thrower check. func_70106_y does not break the loop, so every matching
						// entity in the list on that call is hit, not just the first.
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50.0F);
						func_70106_y();
					}
					if (entity instanceof EntityPlayer) {
						// Players other than the one whose func_110124_au string equals the
						// thrower's take the same 50 damage.
						if(!entity.func_110124_au().toString().equals(throwerId)) {
							entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50.0F);
							func_70106_y();
						}
					}
				}
			}
		}
	}
	protected void func_70184_a(MovingObjectPosition p_70184_1_) {
		if (!this.field_70170_p.field_72995_K) {
			// A direct hit on an EntityLivingBase deals 50 damage. It has no thrower check and
			// does not call func_70106_y.
			if (p_70184_1_.field_72308_g != null) {
				if (p_70184_1_.field_72308_g instanceof EntityLivingBase) {
					p_70184_1_.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50.0F);
				}
			}
		}
	}
	public boolean func_70067_L()
	{
		return false;
	}

	/**
	 * Ignores the source and amount and returns false on every call, so damage aimed at this
	 * entity through this method has no effect.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Registers watcher slot 10 with byte 0. isInvulnerable reports true only when it reads 1, and
	 * setInvulnerable writes 1 or 0.
	 */
	protected void func_70088_a() {
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	}
	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
	}
}
