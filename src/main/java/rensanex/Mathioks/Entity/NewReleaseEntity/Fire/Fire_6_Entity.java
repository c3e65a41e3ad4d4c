/*
 * A gravity-free, motionless flame effect that lasts 300 ticks and follows its thrower. Each tick
 * it spawns one flame particle scattered around its position, plus six more while the tick count
 * is below 15 as an opening burst. After the parent update runs, its position is overwritten with
 * the thrower's last-tick position, so any movement or impact result from the parent is replaced.
 * It deals no damage.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Fire_6_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Fire_6_Entity(World par1World) {
		super(par1World);
		this.field_70159_w *= 0.0D;
		this.field_70181_x *= 0.0D;
		this.field_70179_y *= 0.0D;

		float f = 0.4f;

		this.func_70105_a(0.5F, 0.5F);

	}

	public Fire_6_Entity(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);

		// Multiplying by zero cancels the launch velocity, so the parent update does not move it.
		// Its placement comes only from copying the thrower's position.
		this.field_70159_w *= 0.0D;
		this.field_70181_x *= 0.0D;
		this.field_70179_y *= 0.0D;

	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	protected float func_70185_h()
	{
		// With zero gravity as well, vertical motion stays zero, so nothing drifts between
		// position copies.
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();


		// The lifetime is 300 ticks, and the rest of this tick still runs after removal is
		// requested.
		if(this.field_70173_aa>=300){
			this.func_70106_y();
		}

		// While the tick count is below 15, six extra particles per tick form an opening burst on
		// top of the single particle spawned every tick.
		if(this.field_70173_aa<15){
			// nextGaussian()/2 scatters each coordinate with a standard deviation of half a block,
			// so about 95% of particles land within one block of the centre on each axis.
			this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
		}
		// This single scattered particle is the only visual left once the opening burst ends.
		this.field_70170_p.func_72869_a("flame", this.field_70165_t+this.field_70146_Z.nextGaussian()/2, this.field_70163_u+this.field_70146_Z.nextGaussian()/2, this.field_70161_v+this.field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);

		// Follow the thrower
		if(this.func_85052_h()!=null){

			// The copy runs after the parent update so that it overrides any movement that update
			// made. The thrower's last-tick position lags one tick behind, so the effect trails
			// slightly.
			this.field_70165_t = this.func_85052_h().field_70142_S;
			this.field_70163_u = this.func_85052_h().field_70137_T;
			this.field_70161_v = this.func_85052_h().field_70136_U;

		}

	}

	/**
	 * Called when this entity hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		Block block = this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);

		if (block == Blocks.field_150349_c)
		{
			// The parent update calls this during the same tick, and when a thrower exists the
			// position copy later in that tick overwrites this height.
			this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c + 1);

		}


	}

	@Override
	public boolean func_70067_L() {
		// It is not collidable, and the next override turns away all damage, so attacks cannot end
		// it early.
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		return false;
	}

	@Override
	protected void func_70088_a() {
		// Byte slot 10 on the data watcher, set to 0 here, stores the invulnerability flag read
		// and written below.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));

	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean p_98053_1_) {

		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (p_98053_1_ ? 1 : 0)));
	}

}
