package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Scorching shot of ScorchReleaseExtremelySteamingMurder. It flies straight along the caster's
 * look; a living target it hits takes 9 + ninjutsu / 600 and burns for 5 seconds as it is dried
 * out. Removed on any hit or after 100 ticks.
 */
public class ScorchReleaseSteamingEntity extends EntityThrowable {
	private float damage = 9.0F;

	public ScorchReleaseSteamingEntity(World world) {
		super(world);
	}

	public ScorchReleaseSteamingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		if (thrower instanceof EntityPlayer) {
			this.damage += ExtendedPlayer.get((EntityPlayer) thrower).getNinjutsu() / 600;
		}
	}

	protected float func_70185_h() {
		return 0.0F;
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
				hit.field_72308_g.func_70015_d(5);
			}
			this.func_70106_y();
		}
	}
}
