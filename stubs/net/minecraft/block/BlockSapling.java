/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockSapling extends Block {
	public BlockSapling() { super(Material.field_151585_k); }

	/** a plant: no collision box */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }

	/** grows the sapling into a plain trunk of four logs */
	public void func_149878_d(World world, int x, int y, int z, Random rand) {
		for (int i = 0; i < 4; i++) world.func_147449_b(x, y + i, z, Blocks.field_150364_r);
	}
}
