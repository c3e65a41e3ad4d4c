package rensanex.Mathioks.Final;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Dark twin of EntityYangReleaseFlashOfLight, cast by YinReleaseFlashOfDarkness. It flies straight
 * at ten steps per tick trailing smoke; a living target it hits is blinded for 10 seconds (200
 * ticks). Removed on any hit or after 20 ticks.
 */
public class EntityYinReleaseFlashOfDarkness extends EntityThrowable {

	public EntityYinReleaseFlashOfDarkness(World world) {
		super(world);
	}

	public EntityYinReleaseFlashOfDarkness(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		// Ten base steps per game tick, each counting up field_70173_aa, so 200 is 20 game ticks.
		for (int i = 0; i < 10 && !this.field_70128_L; ++i) {
			super.func_70071_h_();
			this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase) {
				((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 100));
			}
			this.func_70106_y();
		}
	}
}
