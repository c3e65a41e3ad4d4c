/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = attr(20.0D); // generic.maxHealth
	public static final IAttribute field_111265_b = attr(32.0D); // generic.followRange
	public static final IAttribute field_111266_c = attr(0.0D); // generic.knockbackResistance
	public static final IAttribute field_111263_d = attr(0.7D); // generic.movementSpeed
	public static final IAttribute field_111264_e = attr(2.0D); // generic.attackDamage

	private static IAttribute attr(final double def) {
		return new IAttribute() {
			public double func_111110_b() { return def; }
		};
	}
}
