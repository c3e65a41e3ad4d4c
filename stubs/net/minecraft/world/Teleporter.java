/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
	public Teleporter(WorldServer world) {}

	/** places the entity at a portal near where it arrives; the stand-in has no portals, so it stays put */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {}
}
