package rensanex.Mathioks.Final.CT;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Wooden stake of WoodReleaseCutting. It flies straight along the caster's look and grows a tree
 * where it hits: in the struck entity's block, or on top of the struck block when that spot is
 * air. Removed on any hit or after 100 ticks.
 */
public class WoodReleaseCuttingEntity extends EntityThrowable {
	public WoodReleaseCuttingEntity(World world) {
		super(world);
	}

	public WoodReleaseCuttingEntity(World world, EntityLivingBase thrower) {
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
			int x, y, z;
			if (hit.field_72308_g != null) {
				x = MathHelper.func_76128_c(hit.field_72308_g.field_70165_t);
				y = MathHelper.func_76128_c(hit.field_72308_g.field_70163_u);
				z = MathHelper.func_76128_c(hit.field_72308_g.field_70161_v);
			} else {
				x = hit.field_72311_b;
				y = hit.field_72312_c + 1;
				z = hit.field_72309_d;
			}
			if (this.field_70170_p.func_147437_c(x, y, z)) {
				// A sapling is set first, then grown, as WoodReleaseTreeBind does.
				this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150345_g, 0, 2);
				((BlockSapling) Blocks.field_150345_g).func_149878_d(this.field_70170_p, x, y, z, this.field_70170_p.field_73012_v);
			}
			this.func_70106_y();
		}
	}
}
