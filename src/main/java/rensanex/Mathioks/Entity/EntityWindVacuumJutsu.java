package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Vacuum sphere: a gust that flies straight. The living thing it strikes takes 4 plus 0.004 per
 * thrower level (cut to a whole number) and is pushed back along the gust's path. It is removed
 * on impact or after 100 ticks.
 */
public class EntityWindVacuumJutsu extends EntityJutsuShot {

	public EntityWindVacuumJutsu(World world) {
		super(world);
	}

	public EntityWindVacuumJutsu(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Same figure as the item's tooltip: (int) (4 + 0.004 * level).
	 */
	protected float getDamage() {
		float damage = 4.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage = (int) (4 + 0.004 * ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getLevel());
		}
		return damage;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			if (speed > 0.0F) {
				target.func_70024_g(this.field_70159_w / speed * 1.5D, 0.3D, this.field_70179_y / speed * 1.5D);
			}
		}
	}
}
