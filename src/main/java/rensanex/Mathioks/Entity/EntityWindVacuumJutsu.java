package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Vacuum sphere: a gust that flies straight. The living thing it strikes takes 4 plus 0.004 per
 * thrower level (cut to a whole number) and is pushed back along the gust's path. It is removed
 * on impact or after 100 ticks.
 */
public class EntityWindVacuumJutsu extends EntityThrowable {

	public EntityWindVacuumJutsu(World world) {
		super(world);
	}

	public EntityWindVacuumJutsu(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		if (this.field_70173_aa >= 100) {
			this.func_70106_y();
		}
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != this.func_85052_h()) {
				// Same figure as the item's tooltip: (int) (4 + 0.004 * level).
				float damage = 4.0F;
				if (this.func_85052_h() instanceof EntityPlayer) {
					damage = (int) (4 + 0.004 * ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getLevel());
				}
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
				if (speed > 0.0F) {
					hit.field_72308_g.func_70024_g(this.field_70159_w / speed * 1.5D, 0.3D, this.field_70179_y / speed * 1.5D);
				}
			}
			this.func_70106_y();
		}
	}
}
