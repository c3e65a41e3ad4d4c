/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.block.material;

/**
 * In this stub each material carries only one solid flag, which both query methods return; the
 * game's materials track more properties.
 */
public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151578_c = new Material(true);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151581_o = new Material(false);
	public static final Material field_151595_p = new Material(true);
	public static final Material field_151588_w = new Material(true);
	public static final Material field_151594_q = new Material(false);
	public static final Material field_151577_b = new Material(true);
	public static final Material field_151587_i = new Material(false);
	public static final Material field_151573_f = new Material(true);
	public static final Material field_151585_k = new Material(false);

	private final boolean solid;

	public Material(boolean solid) { this.solid = solid; }

	public boolean func_76220_a() { return solid; }
	public boolean func_76230_c() { return solid; }
}
