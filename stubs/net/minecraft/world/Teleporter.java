/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.world;

public class Teleporter {
	public Teleporter(WorldServer world) {}

	/** places the entity at a portal near where it arrives; the stand-in has no portals, so it stays put */
	public void func_77185_a(net.minecraft.entity.Entity entity, double x, double y, double z, float yaw) {}
}
