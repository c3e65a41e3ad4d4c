package rensanex.Mathioks;

import net.minecraft.item.ItemStack;

/**
 * Small helpers for the items.
 */
public class tools {
	/**
	 * The number of empty (null) slots in an inventory array.
	 */
	public static int freeSpace(ItemStack[] inventory) {
		int free = 0;
		for (ItemStack stack : inventory) {
			if (stack == null) {
				free++;
			}
		}
		return free;
	}
}
