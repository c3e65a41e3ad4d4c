package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Scorching sphere. Flies straight for at most 100 ticks. On the server, a hit entity other than
 * the thrower takes 10 + ninjutsu/600; every impact then makes an explosion of strength 2 that
 * spares the thrower, and the sphere dies.
 */
public class ScorchReleaseHeathEntity extends EntityThrowable {

	public ScorchReleaseHeathEntity(World world) {
		super(world);
	}

	public ScorchReleaseHeathEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g != null && hit.field_72308_g != this.func_85052_h()) {
				float damage = 10.0F;
				if (this.func_85052_h() instanceof EntityPlayer) {
					damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
				}
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
			}
			this.field_70170_p.func_72876_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, true);
			this.func_70106_y();
		}
	}
}
