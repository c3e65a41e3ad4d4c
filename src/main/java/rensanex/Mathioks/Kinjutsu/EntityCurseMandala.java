package rensanex.Mathioks.Kinjutsu;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Curse mandala thrown straight from the user. On the server the first living entity it strikes
 * takes 25 damage; if that entity is a player whose level is more than 30 above the user's, the
 * mandala breaks in a huge explosion (strength 6) at the target. It is removed on any impact and
 * after 100 ticks at most.
 */
public class EntityCurseMandala extends EntityThrowable {

	public EntityCurseMandala(World world) {
		super(world);
	}

	public EntityCurseMandala(World world, EntityLivingBase thrower) {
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
			if (hit.field_72308_g instanceof EntityLivingBase && hit.field_72308_g != user) {
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, user), 25.0F);
				if (hit.field_72308_g instanceof EntityPlayer && user instanceof EntityPlayer
						&& ExtendedPlayer.get((EntityPlayer) hit.field_72308_g).getLevel() > ExtendedPlayer.get((EntityPlayer) user).getLevel() + 30) {
					this.field_70170_p.func_72876_a(this, hit.field_72308_g.field_70165_t, hit.field_72308_g.field_70163_u, hit.field_72308_g.field_70161_v, 6.0F, true);
				}
			}
			this.func_70106_y();
		}
	}
}
