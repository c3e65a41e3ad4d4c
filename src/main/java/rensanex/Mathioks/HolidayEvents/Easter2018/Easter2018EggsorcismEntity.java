package rensanex.Mathioks.HolidayEvents.Easter2018;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown easter egg. On the server, the first living entity it strikes receives every harmful
 * potion effect the thrower has (same level and time left), and the thrower is cleared of them;
 * then the egg is removed. It is removed after 100 ticks at most.
 */
public class Easter2018EggsorcismEntity extends EntityThrowable {

	public Easter2018EggsorcismEntity(World world) {
		super(world);
	}

	public Easter2018EggsorcismEntity(World world, EntityLivingBase thrower) {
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

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			EntityLivingBase user = this.func_85052_h();
			if (user != null && hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != user) {
				EntityLivingBase target = (EntityLivingBase) hit.field_72308_g;
				// Copied first, since removing effects while walking the live collection would
				// break the loop.
				List<PotionEffect> effects = new ArrayList<PotionEffect>(user.func_70651_bq());
				for (PotionEffect effect : effects) {
					if (Potion.field_76425_a[effect.func_76456_a()].func_76398_f()) {
						target.func_70690_d(new PotionEffect(effect.func_76456_a(), effect.func_76459_b(), effect.func_76458_c()));
						user.func_82170_o(effect.func_76456_a());
					}
				}
			}
			this.func_70106_y();
		}
	}
}
