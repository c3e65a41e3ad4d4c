/*
 * A thrown projectile with no gravity that lives at most 200 ticks. On the server, each tick, it
 * steers itself toward living entities within five blocks, skipping the thrower when the target is
 * a player. Its public counter f rises once per matching entity per tick. The hit lands only on
 * the increment that reaches exactly 50, dealing 150 damage and removing the projectile. Striking
 * a block does not stop it; grass only lifts it above that block.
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

public class Fire_4_Entity_1 extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Fire_4_Entity_1(World par1World) {
		super(par1World);
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
		this.field_70179_y *= 0.5D;

		float f = 0.4f;

		this.func_70105_a(0.5F, 0.5F);

	}

	public Fire_4_Entity_1(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	
		// The parent constructor aims the projectile along the thrower's look, so halving the
		// three motion components launches it at half that speed.
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
		this.field_70179_y *= 0.5D;

	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	protected float func_70185_h()
	{
		// Zero keeps the path straight, so the only steering is the motion set in the update
		// below.
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();


		// Removal only takes effect after this tick, so the homing code below still runs once on
		// the 200th tick.
		if(this.field_70173_aa>=200){
			this.func_70106_y();
		}



		// The search covers five blocks each way around the current position. It also returns this
		// projectile, which matches neither type check below.
		List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 5D, this.field_70163_u - 5D, this.field_70161_v - 5D, this.field_70165_t + 5D, this.field_70163_u + 5D, this.field_70161_v + 5D));

		// Home in on nearby targets other than the thrower; hit them once the counter reaches 50
		if(this.func_85052_h()!=null){
			for(int l = 0; l < list.size(); l++)
			{
				if(!this.field_70170_p.field_72995_K){

					Entity entity = (Entity)list.get(l);
					String user = this.func_85052_h().func_110124_au().toString();

					if(entity instanceof EntityLiving ){

					f++;
					// The new velocity is the gap between last-tick positions divided by 15. A
					// target 4.5 blocks east gives motionX 0.3, so each step shrinks as the
					// projectile closes in. With several targets, the last one in the list sets
					// the final motion.
					double mX = (((float) (entity.field_70142_S - field_70142_S)) / 5F);
					double mY = (((float) (entity.field_70137_T - field_70137_T)) / 5F);
					double mZ = (((float) (entity.field_70136_U - field_70136_U)) / 5F);
					field_70159_w=mX/3D ;
					field_70181_x=mY/3D;
					field_70179_y=mZ/3D;
					// This is an equality test because f keeps rising across ticks and entities.
					// The 50th increment triggers the hit, for example after two targets have been
					// in range for 25 ticks.
					if(f == 50){
						entity.func_70097_a(DamageSource.field_76376_m,150F);
						this.func_70106_y();
						}
					}

					// Players are not EntityLiving, so they reach only this branch, which compares
					// UUID strings to skip the thrower.
					if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)){

					f++;
					double mX = (((float) (entity.field_70142_S - field_70142_S)) / 5F);
					double mY = (((float) (entity.field_70137_T - field_70137_T)) / 5F);
					double mZ = (((float) (entity.field_70136_U - field_70136_U)) / 5F);
					field_70159_w=mX/3D ;
					field_70181_x=mY/3D;
					field_70179_y=mZ/3D;
					if(f == 50){
					entity.func_70097_a(DamageSource.field_76376_m,150F);
					this.func_70106_y();
					}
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
			// On grass the height snaps to one block above the hit block. Nothing else happens on
			// impact, so the projectile keeps flying.
			this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c + 1);

		}


	}

	@Override
	public boolean func_70067_L() {
		// It reports itself as not collidable, and the next override rejects all damage, so
		// attacks cannot hit or destroy it.
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		return false;
	}

	@Override
	protected void func_70088_a() {
		// Registers byte slot 10 on the data watcher, starting at 0. The invulnerability accessors
		// read and write this slot, so any other use of slot 10 would clash with them.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));

	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean p_98053_1_) {

		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (p_98053_1_ ? 1 : 0)));
	}

}
