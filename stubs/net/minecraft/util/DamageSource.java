/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
	/**
	 * No source here carries the armour-bypass, fire, magic or projectile flags that the game sets
	 * on several of these and on arrows and thrown things.
	 */
	public static DamageSource field_76370_b = new DamageSource("onFire");
	public static DamageSource field_76366_f = new DamageSource("starve");
	public static DamageSource field_76367_g = new DamageSource("cactus");
	public static DamageSource field_76377_j = new DamageSource("generic");
	public static DamageSource field_76376_m = new DamageSource("magic");
	public static DamageSource field_76380_i = new DamageSource("outOfWorld");

	public final String field_76373_n;
	private final Entity source, direct;

	public DamageSource(String type) { this(type, null, null); }

	protected DamageSource(String type, Entity direct, Entity source) {
		field_76373_n = type;
		this.direct = direct;
		this.source = source;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob, mob); }
	public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player, player); }
	public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) { return new DamageSource("arrow", arrow, shooter); }
	public static DamageSource func_76356_a(Entity thrown, Entity thrower) { return new DamageSource("thrown", thrown, thrower); }
	public static DamageSource func_92087_a(Entity source) { return new DamageSource("thorns", source, source); }

	/** the entity that caused the damage */
	public Entity func_76346_g() { return source; }

	public Entity func_76364_f() { return direct; }

	public String func_76355_l() { return field_76373_n; }
}
