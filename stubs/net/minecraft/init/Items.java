/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151016_H = new Item().func_77655_b("sulphur");
	public static final Item field_151073_bk = new Item().func_77655_b("ghastTear");
}
