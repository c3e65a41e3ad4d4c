package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Boiling mist that stays where the caster stood for 200 ticks. Once a second every living thing
 * within 6 blocks, except the thrower, is blinded for 2 seconds, set burning for 5 seconds and
 * scalded for 15 plus one per 600 of the thrower's ninjutsu.
 */
public class EntitySkilledMistTechnique extends EntityThrowable {

	public EntitySkilledMistTechnique(World world) {
		super(world);
	}

	public EntitySkilledMistTechnique(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3.0D, this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3.0D, 0.0D, 0.0D, 0.0D);
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) {
			// Same formula as the item's tooltip: 15 + ninjutsu / 600.
			float damage = 15.0F;
			if (this.func_85052_h() instanceof EntityPlayer) {
				damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
			}
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 6.0D, this.field_70163_u - 6.0D, this.field_70161_v - 6.0D, this.field_70165_t + 6.0D, this.field_70163_u + 6.0D, this.field_70161_v + 6.0D));
			for (int i = 0; i < list.size(); i++) {
				EntityLivingBase target = (EntityLivingBase) list.get(i);
				if (target != this.func_85052_h()) {
					target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 40, 0));
					target.func_70015_d(5);
					target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				}
			}
		}
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	/**
	 * The mist does not move, so impacts change nothing.
	 */
	protected void func_70184_a(MovingObjectPosition hit) {
	}
}
