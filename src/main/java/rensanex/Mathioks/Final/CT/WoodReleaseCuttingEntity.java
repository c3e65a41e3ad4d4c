package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Wooden stake of WoodReleaseCutting. It flies straight along the caster's look and grows a tree
 * where it hits: in the struck entity's block, or on top of the struck block when that spot is
 * air. Removed on any hit or after 100 ticks.
 */
public class WoodReleaseCuttingEntity extends EntityJutsuShot {
	public WoodReleaseCuttingEntity(World world) {
		super(world);
	}

	public WoodReleaseCuttingEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterEntityHit(Entity entity) {
		int x = MathHelper.func_76128_c(entity.field_70165_t);
		int y = MathHelper.func_76128_c(entity.field_70163_u);
		int z = MathHelper.func_76128_c(entity.field_70161_v);
		this.growTree(x, y, z);
	}

	protected void afterBlockHit(MovingObjectPosition hit) {
		this.growTree(hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d);
	}

	private void growTree(int x, int y, int z) {
		if (this.field_70170_p.func_147437_c(x, y, z)) {
			// A sapling is set first, then grown, as WoodReleaseTreeBind does.
			this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150345_g, 0, 2);
			((BlockSapling) Blocks.field_150345_g).func_149878_d(this.field_70170_p, x, y, z, this.field_70170_p.field_73012_v);
		}
	}
}
