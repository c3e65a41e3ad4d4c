package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Matatabi's huge fireball. Flies straight for at most 100 ticks. On the server, every living
 * entity except the thrower within 2 blocks of it is set on fire for 5 seconds each tick; a hit
 * living target other than the thrower takes 17 + ninjutsu/300. Any impact kills the ball.
 */
public class MatatabiGreatFireBallEntity extends EntityJutsuShot {

	public MatatabiGreatFireBallEntity(World world) {
		super(world);
	}

	public MatatabiGreatFireBallEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected float getDamage() {
		float damage = 17.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 300;
		}
		return damage;
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if (!this.field_70170_p.field_72995_K) {
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v - 2, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 2));
			for (int i = 0; i < list.size(); ++i) {
				Entity entity = (Entity) list.get(i);
				if (entity != this.func_85052_h()) {
					entity.func_70015_d(5);
				}
			}
		}
	}
}
