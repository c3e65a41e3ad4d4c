package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Fire bullet: flies straight and bursts on any impact, dealing 15 plus one per 600 of the
 * thrower's ninjutsu to the living thing it strikes. It is removed on impact or after 100 ticks.
 */
public class EntityFireBulletJutsu extends EntityJutsuShot {

	public EntityFireBulletJutsu(World world) {
		super(world);
	}

	public EntityFireBulletJutsu(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Same formula as the item's tooltip: 15 + ninjutsu / 600.
	 */
	protected float getDamage() {
		float damage = 15.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
		}
		return damage;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	protected void afterImpact(EntityLivingBase target) {
		this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
		this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}
}
