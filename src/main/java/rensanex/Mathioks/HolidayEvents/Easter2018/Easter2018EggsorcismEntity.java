package rensanex.Mathioks.HolidayEvents.Easter2018;

import java.util.ArrayList;
import java.util.List;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Thrown easter egg. On the server, the first living entity it strikes receives every harmful
 * potion effect the thrower has (same level and time left), and the thrower is cleared of them;
 * then the egg is removed. It is removed after 100 ticks at most.
 */
public class Easter2018EggsorcismEntity extends EntityJutsuShot {

	public Easter2018EggsorcismEntity(World world) {
		super(world);
	}

	public Easter2018EggsorcismEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected void afterImpact(EntityLivingBase target) {
		EntityLivingBase user = this.func_85052_h();
		if (user != null && target != null) {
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
	}
}
