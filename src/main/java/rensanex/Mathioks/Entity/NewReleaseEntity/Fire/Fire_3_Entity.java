/*
 * Fire projectile with quarter horizontal speed and no vertical speed, so it skims level. It lives
 * at most 100 ticks. On the server, with a thrower set, every living creature within three blocks,
 * and every player except the thrower, takes 200 damage, and then it removes itself. Fire_3_Render
 * draws it as a growing spiral.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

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

public class Fire_3_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Fire_3_Entity(World world) {
		super(world);
		this.field_70159_w *= 0.25;
		this.field_70181_x *= 0.0;
		this.field_70179_y *= 0.24;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Fire_3_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		// The thrower's aim is kept only horizontally, at a quarter of its speed; zeroing y and
		// having no gravity give level flight.
		this.field_70159_w *= 0.25;
		this.field_70181_x *= 0.0;
		this.field_70179_y *= 0.25;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// This lifetime is half that of the other fire projectiles.
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}

		// This is a 6-block cube centred on the projectile.
		List list = this.field_70170_p.func_72872_a(Entity.class,
				AxisAlignedBB.func_72330_a(this.field_70165_t - 3, this.field_70163_u - 3,
						this.field_70161_v - 3, this.field_70165_t + 3, this.field_70163_u + 3,
						this.field_70161_v + 3));

		if (this.func_85052_h() != null) {

			for (int index = 0; index < list.size(); ++index) {

				if (!this.field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(index);
					String user = this.func_85052_h().func_110124_au().toString();

					if (entity instanceof EntityLiving) {
						// Removal only flags the entity, so every entity matched in this tick is
						// still damaged.
						entity.func_70097_a(DamageSource.field_76376_m, 200.0F);
						this.func_70106_y();
					}
					// players other than the thrower are harmed too
					if (entity instanceof EntityPlayer
							&& !entity.func_110124_au().toString().equals(user)) {
						entity.func_70097_a(DamageSource.field_76376_m, 200.0F);
						this.func_70106_y();
					}
				}
			}
		}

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
		// Slot 10 backs isInvulnerable and setInvulnerable.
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
