/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Blocks {
	public static final Block field_150350_a = open(Material.field_151579_a).func_149663_c("air");
	public static final Block field_150348_b = new Block(Material.field_151576_e) {}.func_149663_c("stone");
	public static final Block field_150349_c = new Block(Material.field_151577_b) {}.func_149663_c("grass");
	public static final Block field_150346_d = new Block(Material.field_151578_c) {}.func_149663_c("dirt");
	public static final Block field_150345_g = new BlockSapling().func_149663_c("sapling");
	public static final Block field_150355_j = open(Material.field_151586_h).func_149663_c("water");
	public static final Block field_150353_l = open(Material.field_151587_i).func_149663_c("lava");
	/**
	 * Sand and gravel are plain blocks here and never fall, unlike the host's, which drop when the
	 * block below is open.
	 */
	public static final Block field_150354_m = new Block(Material.field_151595_p) {}.func_149663_c("sand");
	public static final Block field_150351_n = new Block(Material.field_151595_p) {}.func_149663_c("gravel");
	public static final Block field_150364_r = new Block(Material.field_151575_d) {}.func_149663_c("log");
	public static final Block field_150322_A = new Block(Material.field_151576_e) {}.func_149663_c("sandstone");
	public static final Block field_150480_ab = open(Material.field_151581_o).func_149663_c("fire");
	public static final Block field_150432_aD = new Block(Material.field_151588_w) {}.func_149663_c("ice");
	public static final Block field_150411_aY = new Block(Material.field_151573_f) {}.func_149663_c("iron_bars");

	/** air, the liquids and fire: no collision box, as their own classes in the host say */
	private static Block open(Material material) {
		return new Block(material) {
			public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }
		};
	}
}
