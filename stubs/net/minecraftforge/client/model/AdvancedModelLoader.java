/* Stand-in for Forge 1.7.10 client (not the real one): only what the mod calls; nothing is drawn. */
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

/** finds the model under assets/DOMAIN/ on the classpath, and fails as the host does when it is missing */
public class AdvancedModelLoader {
	public static IModelCustom loadModel(ResourceLocation resource) {
		String path = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		if (AdvancedModelLoader.class.getResource(path) == null) throw new IllegalArgumentException("Model not found: " + resource);
		return new IModelCustom() {
			public void renderAll() {}
		};
	}
}
