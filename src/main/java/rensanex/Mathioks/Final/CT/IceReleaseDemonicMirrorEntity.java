package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Demonic ice mirror shot. Flies straight for at most 100 ticks. On the server, a hit living
 * target other than the thrower takes 20 and is shut in a 3x3x3 cage of ice (walls and roof,
 * placed only in air, its own two-block column left free). Any impact kills the shot.
 */
public class IceReleaseDemonicMirrorEntity extends EntityJutsuShot {

	public IceReleaseDemonicMirrorEntity(World world) {
		super(world);
	}

	public IceReleaseDemonicMirrorEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 20.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target == null) {
			return;
		}
		int i = MathHelper.func_76128_c(target.field_70165_t);
		int j = MathHelper.func_76128_c(target.field_70163_u);
		int k = MathHelper.func_76128_c(target.field_70161_v);
		for (int x = i - 1; x <= i + 1; ++x) {
			for (int y = j; y <= j + 2; ++y) {
				for (int z = k - 1; z <= k + 1; ++z) {
					if ((x != i || z != k || y == j + 2) && this.field_70170_p.func_147437_c(x, y, z)) {
						this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150432_aD);
					}
				}
			}
		}
	}
}
