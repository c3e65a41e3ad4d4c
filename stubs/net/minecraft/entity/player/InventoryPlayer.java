/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

	public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }

	/** the first empty slot, or -1 */
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.length; i++) if (field_70462_a[i] == null) return i;
		return -1;
	}

	/** tops up a like stack, else takes the first empty slot; false when full */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack s : field_70462_a) {
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j() && s.field_77990_d == null
					&& stack.field_77990_d == null && s.field_77994_a + stack.field_77994_a <= stack.func_77973_b().func_77639_j()) {
				s.field_77994_a += stack.field_77994_a;
				stack.field_77994_a = 0;
				return true;
			}
		}
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
				return true;
			}
		}
		return false;
	}
}
