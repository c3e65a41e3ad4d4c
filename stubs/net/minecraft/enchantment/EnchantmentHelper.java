/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. No enchantments exist here. */
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EnchantmentHelper {
	public static void func_151384_a(EntityLivingBase user, Entity target) {}
	public static void func_151385_b(EntityLivingBase user, Entity target) {}
}
