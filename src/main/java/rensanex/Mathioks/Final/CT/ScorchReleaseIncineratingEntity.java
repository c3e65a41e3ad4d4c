package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Slow flare of ScorchReleaseIncineratingFlare. It flies straight along the caster's look at half
 * throw speed and explodes (strength 4) when it hits something or when its 60 ticks run out. A
 * living target it strikes first takes 15 + ninjutsu / 600.
 */
public class ScorchReleaseIncineratingEntity extends EntityThrowable {
	private float damage = 15.0F;

	public ScorchReleaseIncineratingEntity(World world) {
		super(world);
	}

	public ScorchReleaseIncineratingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.field_70159_w *= 0.5D;
		this.field_70181_x *= 0.5D;
		this.field_70179_y *= 0.5D;
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 60 && !this.field_70128_L && !this.field_70170_p.field_72995_K) {
			this.explode();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
			}
			this.explode();
		}
	}

	private void explode() {
		this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, false, false);
		this.func_70106_y();
	}
}
