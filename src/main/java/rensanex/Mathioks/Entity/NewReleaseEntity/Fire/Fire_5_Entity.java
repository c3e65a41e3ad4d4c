/*
 * A gravity-free thrown fireball that emits a flame particle every tick and expires after 200
 * ticks. While it has a thrower, the server checks a cube two blocks each way around it every
 * tick. For each living entity, or each player other than the thrower, it sets off a strength-1
 * explosion credited to the thrower and deals 50 damage. Nothing stops it after a hit, so a target
 * inside the cube is struck again on every tick until the lifetime ends.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import java.util.List;

import net.minecraft.block.Block;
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

public class Fire_5_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Fire_5_Entity(World par1World) {
		super(par1World);
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
		this.field_70179_y *= 0.5D;

		float f = 0.4f;

		this.func_70105_a(0.5F, 0.5F);

	}

	public Fire_5_Entity(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);

		// The parent constructor aims along the thrower's look, and halving the motion launches
		// the fireball at half that speed.
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
		this.field_70179_y *= 0.5D;

	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();


		// Removal only applies after this tick, so the particle and damage steps below still run
		// on the 200th tick.
		if(this.field_70173_aa>=200){
			this.func_70106_y();
		}

		// The side check further down does not guard this particle call, so it runs on both client
		// and server.
		this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);

		// The reach here is two blocks, much tighter than the five-block search of the homing
		// projectile. The list includes this fireball, which matches neither branch below.
		List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2D, this.field_70163_u - 2D, this.field_70161_v - 2D, this.field_70165_t + 2D, this.field_70163_u + 2D, this.field_70161_v + 2D));

		// Explode on and burn nearby targets other than the thrower
		if(this.func_85052_h()!=null){
			for(int l = 0; l < list.size(); l++)
			{
				if(!this.field_70170_p.field_72995_K){

					Entity entity = (Entity)list.get(l);
					String user = this.func_85052_h().func_110124_au().toString();

					if(entity instanceof EntityLiving ){

						// The explosion has strength 1, both flags false, and is centred on the
						// fireball. There is one explosion per matching entity, so three mobs in
						// range give three explosions each tick.
						this.field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t,field_70163_u, field_70161_v, 1.0F, false, false);

						entity.func_70097_a(DamageSource.field_76376_m,50F);
						}

					// Players are not EntityLiving, so only this branch handles them, skipping the
					// thrower by UUID string.
					if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)){

						this.field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t,field_70163_u, field_70161_v, 1.0F, false, false);

						entity.func_70097_a(DamageSource.field_76376_m,50F);
						}

				}
			}
		}

	}

	/**
	 * Called when this entity hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition) {
		Block block = this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);

		if (block == Blocks.field_150349_c)
		{
			// Grass lifts the fireball to one block above the hit block, and any other block is
			// ignored, so impacts never end its flight.
			this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c + 1);

		}


	}

	@Override
	public boolean func_70067_L() {
		// Other entities cannot collide with it, and the next override refuses all damage.
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		return false;
	}

	@Override
	protected void func_70088_a() {
		// Byte slot 10 on the data watcher starts at 0 and backs the invulnerability accessors
		// below.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));

	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean p_98053_1_) {

		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (p_98053_1_ ? 1 : 0)));
	}

}
