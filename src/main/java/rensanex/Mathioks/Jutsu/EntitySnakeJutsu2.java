package rensanex.Mathioks.Jutsu;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Binding snake: a tameable that follows and defends its owner. Its bite deals 4 damage and binds
 * the victim (slowness IV for 100 ticks). It is removed after 600 ticks, the 30-second cooldown of
 * BindingSnakeGlare.
 */
public class EntitySnakeJutsu2 extends EntityJutsuSummon {

	public EntitySnakeJutsu2(World world) {
		super(world, 0.8F, 0.5F, 20.0D, 4.0F, 600);
	}

	/**
	 * A living victim is also bound by slowness IV for 100 ticks.
	 */
	public boolean func_70652_k(Entity target) {
		if (target instanceof EntityLivingBase) {
			((EntityLivingBase) target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 3));
		}
		return super.func_70652_k(target);
	}
}
