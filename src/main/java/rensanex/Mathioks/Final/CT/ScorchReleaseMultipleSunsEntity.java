package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * One of the nine small suns of ScorchReleaseMultipleFallingSuns. It falls straight down at one
 * block per tick; where it lands, every living thing within 3 blocks except the caster takes 9 +
 * ninjutsu / 600 and burns for 5 seconds. Removed after 200 ticks.
 */
public class ScorchReleaseMultipleSunsEntity extends EntityThrowable {
	private float damage = 9.0F;

	public ScorchReleaseMultipleSunsEntity(World world) {
		super(world);
	}

	public ScorchReleaseMultipleSunsEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.field_70159_w = 0.0D;
		this.field_70181_x = -1.0D;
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
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3, this.field_70163_u - 3, this.field_70161_v - 3, this.field_70165_t + 3, this.field_70163_u + 3, this.field_70161_v + 3));
			for (int i = 0; i < list.size(); i++) {
				EntityLivingBase entity = (EntityLivingBase) list.get(i);
				if (entity != this.func_85052_h()) {
					entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
					entity.func_70015_d(5);
				}
			}
			this.func_70106_y();
		}
	}
}
