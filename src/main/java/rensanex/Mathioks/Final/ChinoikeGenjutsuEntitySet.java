package rensanex.Mathioks.Final;

import rensanex.Mathioks.Jutsu.EntityJutsuShot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Genjutsu shot of ChinoikeGenjutsu. It flies straight along the caster's look; a mob it hits is
 * removed and a ChinoikeGenjutsuEntity owned by the caster stands up in its place, following and
 * defending the caster. Removed on any hit or after 100 ticks.
 */
public class ChinoikeGenjutsuEntitySet extends EntityJutsuShot {
	public ChinoikeGenjutsuEntitySet(World world) {
		super(world);
	}

	public ChinoikeGenjutsuEntitySet(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void afterEntityHit(Entity entity) {
		if (entity instanceof EntityLiving && this.func_85052_h() != null) {
			EntityLiving target = (EntityLiving) entity;
			ChinoikeGenjutsuEntity zombie = new ChinoikeGenjutsuEntity(this.field_70170_p);
			zombie.func_152115_b(this.func_85052_h().func_110124_au().toString());
			zombie.func_70903_f(true);
			zombie.func_70012_b(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, 0.0F);
			target.func_70106_y();
			this.field_70170_p.func_72838_d(zombie);
		}
	}
}
