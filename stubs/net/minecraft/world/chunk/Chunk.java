/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.world.chunk;

import net.minecraft.world.World;

/** a 16 by 16 column of the world; here it holds nothing of its own */
public class Chunk {
	public Chunk(World world, int x, int z) {}
}
