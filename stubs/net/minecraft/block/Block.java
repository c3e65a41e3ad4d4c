/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	protected String field_149768_d;
	private final Material material;
	private String name;

	protected Block(Material material) { this.material = material; }

	public Material func_149688_o() { return material; }

	public Block func_149663_c(String name) { this.name = name; return this; }
	public String func_149739_a() { return "tile." + name; }
	public Block func_149658_d(String texture) { field_149768_d = texture; return this; }

	/** a full cube where the block stands, unless the block's class says otherwise */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) {}
}
