package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Beast-tearing wind blast: flies straight and bursts on any impact. The living thing it strikes
 * takes 13 plus one per 600 of the thrower's ninjutsu and is thrown back along the blast's path.
 * It is removed on impact or after 100 ticks.
 */
public class EntityWindBeastTearingPalm extends EntityJutsuShot {

	public EntityWindBeastTearingPalm(World world) {
		super(world);
	}

	public EntityWindBeastTearingPalm(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Same formula as the item's tooltip: 13 + ninjutsu / 600.
	 */
	protected float getDamage() {
		float damage = 13.0F;
		if (this.func_85052_h() instanceof EntityPlayer) {
			damage += ExtendedPlayer.get((EntityPlayer) this.func_85052_h()).getNinjutsu() / 600;
		}
		return damage;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70170_p.func_72869_a("cloud", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	protected void afterImpact(EntityLivingBase target) {
		if (target != null) {
			// Pushed 2 blocks per tick along the blast's horizontal direction, and lifted.
			float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			if (speed > 0.0F) {
				target.func_70024_g(this.field_70159_w / speed * 2.0D, 0.5D, this.field_70179_y / speed * 2.0D);
			}
		}
		this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
		this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	}
}
