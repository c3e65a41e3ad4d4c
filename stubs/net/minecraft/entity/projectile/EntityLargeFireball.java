/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** explodes with field_92057_e where it hits, hurting what it struck by 6 */
public class EntityLargeFireball extends EntityFireball {
	public int field_92057_e = 1;

	public EntityLargeFireball(World world) { super(world); }

	public EntityLargeFireball(World world, EntityLivingBase shooter, double x, double y, double z) { super(world, shooter, x, y, z); }

	protected void func_70227_a(MovingObjectPosition hit) {
		if (field_70170_p.field_72995_K) return;
		if (hit.field_72308_g != null) hit.field_72308_g.func_70097_a(new DamageSource("fireball"), 6.0F);
		field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, field_92057_e, true, false);
		func_70106_y();
	}
}
