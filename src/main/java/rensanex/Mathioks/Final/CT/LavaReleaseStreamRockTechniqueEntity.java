package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Blazing lava rock. Flies straight for at most 100 ticks. On the server, a hit entity other than
 * the thrower takes 10 + 0.005 * level and burns for 5 seconds; a hit block gets fire on top if
 * that spot is air. Any impact kills the rock.
 */
public class LavaReleaseStreamRockTechniqueEntity extends EntityThrowable {

	public LavaReleaseStreamRockTechniqueEntity(World world) {
		super(world);
	}

	public LavaReleaseStreamRockTechniqueEntity(World world, EntityLivingBase thrower) {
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
			if (hit.field_72308_g != null) {
				if (hit.field_72308_g != this.func_85052_h()) {
					float damage = 10.0F;
					if (this.func_85052_h() instanceof EntityPlayer) {
						damage += 0.005F * ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getLevel();
					}
					hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
					hit.field_72308_g.func_70015_d(5);
				}
			} else if (this.field_70170_p.func_147437_c(hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d)) {
				this.field_70170_p.func_147449_b(hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d, Blocks.field_150480_ab);
			}
			this.func_70106_y();
		}
	}
}
