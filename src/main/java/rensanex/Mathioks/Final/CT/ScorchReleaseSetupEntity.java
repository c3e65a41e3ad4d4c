package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * One of the four spheres of ScorchReleaseSetup. For its first 20 ticks it rises slowly to gather
 * wind, then flies off along the look the caster had when casting. A living target it hits takes
 * 15 + ninjutsu / 600. Removed on any hit or after 120 ticks.
 */
public class ScorchReleaseSetupEntity extends EntityThrowable {
	private float damage = 15.0F;
	private double lookX, lookY, lookZ;

	public ScorchReleaseSetupEntity(World world) {
		super(world);
	}

	public ScorchReleaseSetupEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		// Keep the throw motion for later and rise first.
		this.lookX = this.field_70159_w;
		this.lookY = this.field_70181_x;
		this.lookZ = this.field_70179_y;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.1D;
		this.field_70179_y = 0.0D;
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa == 20) {
			this.field_70159_w = this.lookX;
			this.field_70181_x = this.lookY;
			this.field_70179_y = this.lookZ;
		}
		if (this.field_70173_aa >= 120) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
			}
			this.func_70106_y();
		}
	}
}
