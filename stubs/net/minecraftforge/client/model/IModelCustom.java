/* Stand-in for Forge 1.7.10 client (not the real one): only what the mod calls; nothing is drawn. */
package net.minecraftforge.client.model;

public interface IModelCustom {
	void renderAll();
}
