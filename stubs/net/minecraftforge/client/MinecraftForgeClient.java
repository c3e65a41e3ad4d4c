/* Stand-in for Forge 1.7.10 client (not the real one): only what the mod calls; nothing is drawn. */
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class MinecraftForgeClient {
	public static final Map<Item, IItemRenderer> renderers = new HashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer) { renderers.put(item, renderer); }

	public static IItemRenderer getItemRenderer(Item item) { return renderers.get(item); }
}
