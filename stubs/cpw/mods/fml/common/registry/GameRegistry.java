/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/** the registered items and blocks by name */
public class GameRegistry {
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();

	public static Item registerItem(Item item, String name) {
		if (items.containsKey(name)) throw new IllegalArgumentException("Item name taken: " + name);
		items.put(name, item);
		return item;
	}

	/** the item registered under the name; there is one mod here, so the mod id picks nothing */
	public static Item findItem(String modId, String name) { return items.get(name); }

	public static Block registerBlock(Block block, String name) {
		if (blocks.containsKey(name)) throw new IllegalArgumentException("Block name taken: " + name);
		blocks.put(name, block);
		return block;
	}
}
