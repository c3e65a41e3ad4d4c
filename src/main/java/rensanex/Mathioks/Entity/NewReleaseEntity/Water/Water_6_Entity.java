/*
 * Defines a gravity-free throwable launched at half speed that keeps its own flight path. On each
 * server tick it deals 10 damage to creatures and to players other than its thrower inside a
 * 6-block cube, and removes itself after any such hit or once its age reaches 100. The
 * invulnerability flag is a byte in data-watcher slot 10, registered by func_70088_a.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Water;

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

public class Water_6_Entity extends EntityThrowable {

	private static final String __OBFID = "CL_00001728";

	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;
	public int f;
	private EntityLivingBase hit;

	public Water_6_Entity(World par1World) {
		super(par1World);
		field_70159_w *= 0.5D;
		field_70181_x *= 0.5D;
		field_70179_y *= 0.5D;
		float f = 0.4F;
		this.func_70105_a(0.5F, 0.5F);
	}

	public Water_6_Entity(World Par4World,
			EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		// Halving each component keeps the aim at half speed, e.g. a launch motion of 1.2 along x
		// becomes 0.6.
		field_70159_w *= 0.5D;
		field_70181_x *= 0.5D;
		field_70179_y *= 0.5D;
	}

	/**
	 * returns the gravity of an entity
	 */
	protected float func_70185_h() {
		return 0.0F;
	}

	/** Called to update the entity's position/logic. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
		// The search box spans 3 blocks each way from the current position, so the damage zone
		// moves with the projectile.
		List list = field_70170_p
				.func_72872_a(
						Entity.class,
						AxisAlignedBB.func_72330_a(this.field_70165_t - 3D,
								this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D,
								this.field_70163_u + 3D, this.field_70161_v + 3D));

		// Without a thrower nothing is harmed; inside, only the non-remote side applies damage.
		if (this.func_85052_h() != null) {

			for (int i = 0; i < list.size(); ++i) {
				if (!this.field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(i);
					String user = this.func_85052_h().func_110124_au()
							.toString();
					// Non-player creatures take 10 damage whoever threw it; players are spared
					// when their UUID string matches the thrower's. Marking dead does not stop the
					// loop, so every match this tick is struck.
					if (entity instanceof EntityLiving) {
						entity.func_70097_a(DamageSource.field_76376_m, 10.0F);
						this.func_70106_y();
					}
					if (entity instanceof EntityPlayer
							&& !entity.func_110124_au().toString()
									.equals(user)) {
						entity.func_70097_a(DamageSource.field_76376_m, 10.0F);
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
		// If the hit block is Blocks.field_150349_c the entity is lifted to one above it; the
		// impact itself never removes it.
		if (this.field_70170_p.func_147439_a(Par1MovingObjectPosition.field_72311_b,
				Par1MovingObjectPosition.field_72312_c,
				Par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c) {
			this.field_70163_u = Par1MovingObjectPosition.field_72312_c + 1;
		}
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource damageSource, float amount) {
		return false;
	}

	protected void func_70088_a() {
		// Slot 10 starts at 0, so the entity begins vulnerable until setInvulnerable writes 1.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean Par1) {
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (Par1 ? 1 : 0)));
	}

}
