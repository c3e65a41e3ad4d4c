/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** the registered entity classes by name; a class or an id registered twice is refused */
public class EntityRegistry {
	public static final Map<String, Class> entities = new LinkedHashMap<String, Class>();
	private static final Map<String, Integer> ids = new LinkedHashMap<String, Integer>();

	public static void registerModEntity(Class entityClass, String name, int id, Object mod, int range, int frequency, boolean velocity) {
		if (entities.containsValue(entityClass) || ids.containsValue(id) || entities.containsKey(name)) throw new IllegalArgumentException("Entity registered twice: " + name);
		entities.put(name, entityClass);
		ids.put(name, id);
	}
}
