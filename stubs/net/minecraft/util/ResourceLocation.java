/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.util;

public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		domain = i < 0 ? "minecraft" : name.substring(0, i);
		path = i < 0 ? name : name.substring(i + 1);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	public String func_110624_b() { return domain; }
	public String func_110623_a() { return path; }

	public String toString() { return domain + ":" + path; }
}
