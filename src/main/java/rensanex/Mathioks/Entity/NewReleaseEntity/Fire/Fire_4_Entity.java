/*
 * First stage of a two-stage fire technique. This projectile flies without gravity and drops flame
 * particles. After 30 ticks, if it has a thrower, it spawns a Fire_4_Entity_1 in its place.
 * Impacts only lift it above grass, and a synced byte stores an invulnerability flag.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Fire_4_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Fire_4_Entity(World world) {
		super(world);
		this.field_70159_w *= 0.5;
		this.field_70181_x *= 0.5;
		this.field_70179_y *= 0.5;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Fire_4_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		// Halves the thrower-set launch speed.
		this.field_70159_w *= 0.5;
		this.field_70181_x *= 0.5;
		this.field_70179_y *= 0.5;
	}

	/**
	 * Zero gravity keeps the flight path straight.
	 */
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// after 30 ticks this projectile is replaced by the follow-up flame
		if (this.field_70173_aa >= 30) {
			// Without a thrower no follow-up is spawned and this method never removes the
			// projectile.
			if (this.func_85052_h() != null) {
				Fire_4_Entity_1 flame = new Fire_4_Entity_1(this.field_70170_p, this.func_85052_h());
				// The follow-up starts exactly where this projectile is and gets the same thrower.
				flame.func_70107_b(this.field_70165_t, this.field_70163_u,this.field_70161_v );
				this.field_70170_p.func_72838_d(flame);
				this.func_70106_y();	
			}
		}
		
		// Particles are emitted every tick, including the tick the projectile is replaced.
		this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u,
				this.field_70161_v, 0.0D, 0.0D, 0.0D);

	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition) {
		// Hitting grass lifts the projectile one block above it; other impacts do nothing.
		if (this.field_70170_p.func_147439_a(Par1MovingObjectPosition.field_72311_b,
				Par1MovingObjectPosition.field_72312_c, Par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c) {
			this.field_70163_u = Par1MovingObjectPosition.field_72312_c + 1;
		}
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		return false;

	}

	@Override
	protected void func_70088_a() {
		// Slot 10 is the byte the invulnerability accessors use.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	/**
	 * Sets the entity's invulnerablity.
	 */
	public void setInvulnerable(boolean p_82142_1_) {
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (p_82142_1_ ? 1 : 0)));
	}

}
