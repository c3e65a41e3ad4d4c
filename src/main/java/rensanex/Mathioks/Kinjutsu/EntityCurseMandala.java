package rensanex.Mathioks.Kinjutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Curse mandala thrown straight from the user. On the server the first living entity it strikes
 * takes 25 damage; if that entity is a player whose level is more than 30 above the user's, the
 * mandala breaks in a huge explosion (strength 6) at the target. It is removed on any impact and
 * after 100 ticks at most.
 */
public class EntityCurseMandala extends EntityJutsuShot {

	public EntityCurseMandala(World world) {
		super(world);
	}

	public EntityCurseMandala(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		return 25.0F;
	}

	protected void afterImpact(EntityLivingBase target) {
		EntityLivingBase user = this.func_85052_h();
		if (target instanceof EntityPlayer && user instanceof EntityPlayer
				&& ExtendedPlayer.get((EntityPlayer) target).getLevel() > ExtendedPlayer.get((EntityPlayer) user).getLevel() + 30) {
			this.field_70170_p.func_72876_a(this, target.field_70165_t, target.field_70163_u, target.field_70161_v, 6.0F, true);
		}
	}
}
