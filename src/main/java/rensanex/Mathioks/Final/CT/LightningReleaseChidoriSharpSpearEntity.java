package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Chidori spear. Flies straight for at most 20 ticks and passes through blocks. On the server, a
 * hit entity other than the thrower takes 5 and, if living, is paralysed by Slowness X for 40
 * ticks; the spear then dies.
 */
public class LightningReleaseChidoriSharpSpearEntity extends EntityThrowable {

	public LightningReleaseChidoriSharpSpearEntity(World world) {
		super(world);
	}

	public LightningReleaseChidoriSharpSpearEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70173_aa >= 20) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K && hit.field_72308_g != null && hit.field_72308_g != this.func_85052_h()) {
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 5.0F);
			if (hit.field_72308_g instanceof EntityLivingBase) {
				((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 9));
			}
			this.func_70106_y();
		}
	}
}
