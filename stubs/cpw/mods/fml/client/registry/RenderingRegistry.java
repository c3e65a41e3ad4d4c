/* Stand-in for the FML 1.7.10 client (not the real one): only what the mod calls; nothing is drawn. */
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry {
	public static final Map<Class, Render> renderers = new LinkedHashMap<Class, Render>();

	public static void registerEntityRenderingHandler(Class entityClass, Render renderer) { renderers.put(entityClass, renderer); }
}
