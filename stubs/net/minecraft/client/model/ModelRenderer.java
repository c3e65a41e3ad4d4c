/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	private final int u, v;
	private int boxes;

	public ModelRenderer(ModelBase model, int u, int v) {
		this.u = u;
		this.v = v;
		model.field_78092_r.add(this);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) { boxes++; return this; }

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int w, int h) { return this; }

	public void func_78785_a(float scale) {}
}
