package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Upper scorch sphere of ScorchReleaseHeath. It is placed 10 blocks above the caster, flies along
 * the caster's look and sinks as it goes, the opposite of the level lower sphere. On its first hit
 * it deals 10 + ninjutsu / 600 to a living target and bursts in a small explosion. Removed after
 * 100 ticks.
 */
public class ScorchReleaseHeathEntity2 extends EntityThrowable {
	private float damage = 10.0F;

	public ScorchReleaseHeathEntity2(World world) {
		super(world);
	}

	public ScorchReleaseHeathEntity2(World world, EntityLivingBase thrower) {
		super(world, thrower);
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	/**
	 * Gravity pulls the sphere down from its start 10 blocks up.
	 */
	protected float func_70185_h() {
		return 0.05F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
			}
			this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false, false);
			this.func_70106_y();
		}
	}
}
