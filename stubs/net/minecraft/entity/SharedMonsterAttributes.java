/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = attr("generic.maxHealth", 20.0D);
	public static final IAttribute field_111265_b = attr("generic.followRange", 32.0D);
	public static final IAttribute field_111266_c = attr("generic.knockbackResistance", 0.0D);
	public static final IAttribute field_111263_d = attr("generic.movementSpeed", 0.7D);
	public static final IAttribute field_111264_e = attr("generic.attackDamage", 2.0D);

	private static IAttribute attr(final String name, final double def) {
		return new IAttribute() {
			public String func_111108_a() { return name; }
			public double func_111110_b() { return def; }
		};
	}
}
