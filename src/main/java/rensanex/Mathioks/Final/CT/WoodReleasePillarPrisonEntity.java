package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Shot of WoodReleasePillarPrison. It flies straight along the caster's look; around a living
 * target it hits it raises a wooden prison of logs: a ring two blocks high around the target's
 * column with a 3x3 roof above, set only where there is air. Removed on any hit or after 100
 * ticks.
 */
public class WoodReleasePillarPrisonEntity extends EntityThrowable {
	public WoodReleasePillarPrisonEntity(World world) {
		super(world);
	}

	public WoodReleasePillarPrisonEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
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
				int i = MathHelper.func_76128_c(hit.field_72308_g.field_70165_t);
				int j = MathHelper.func_76128_c(hit.field_72308_g.field_70163_u);
				int k = MathHelper.func_76128_c(hit.field_72308_g.field_70161_v);
				for (int dx = -1; dx <= 1; dx++) {
					for (int dz = -1; dz <= 1; dz++) {
						for (int dy = 0; dy <= 2; dy++) {
							// The target's own column stays open below the roof.
							if ((dx != 0 || dz != 0 || dy == 2) && this.field_70170_p.func_147437_c(i + dx, j + dy, k + dz)) {
								this.field_70170_p.func_147449_b(i + dx, j + dy, k + dz, Blocks.field_150364_r);
							}
						}
					}
				}
			}
			this.func_70106_y();
		}
	}
}
