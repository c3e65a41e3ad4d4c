/*
 * Builds a static model of 31 boxes on a 128 by 64 texture and draws every box each frame at the
 * scale passed to render. The constructor creates each piece once with a texture offset, a box, a
 * rotation point, the sheet size, the mirror flag and fixed angles. Render then calls the pose
 * hook, which only defers to the superclass, and draws the pieces one after another. No code
 * changes a piece after construction, so the shape never animates. The boxes form four stacked
 * rectangular rings around a central column of small blocks, plus three tilted pieces on the
 * negative-x side.
 */
package fenroRen;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSusanooStage0 extends ModelBase
{
    /**
     * One package-private field per box, assigned only in the constructor; render draws them in
     * this same order, so adding a piece needs a field, a construction block and a draw call.
     */
    ModelRenderer Susano;
    ModelRenderer Susano1;
    ModelRenderer Susano2;
    ModelRenderer Susano3;
    ModelRenderer Susano4;
    ModelRenderer Susano5;
    ModelRenderer Susano6;
    ModelRenderer Susano7;
    ModelRenderer Susano8;
    ModelRenderer Susano9;
    ModelRenderer Susano10;
    ModelRenderer Susano11;
    ModelRenderer Susano12;
    ModelRenderer Susano13;
    ModelRenderer Susano14;
    ModelRenderer Susano15;
    ModelRenderer Susano16;
    ModelRenderer Susano17;
    ModelRenderer Susano18;
    ModelRenderer Susano19;
    ModelRenderer Susano20;
    ModelRenderer Susano21;
    ModelRenderer Susano22;
    ModelRenderer Susano23;
    ModelRenderer Susano24;
    ModelRenderer Susano25;
    ModelRenderer Susano26;
    ModelRenderer Susano27;
    ModelRenderer Susano28;
    ModelRenderer Susano29;
    ModelRenderer Susano30;
  
  public ModelSusanooStage0()
  {
    // Texture sheet size; every piece below repeats 128 by 64 in its own sheet-size call, so
    // changing the image size means changing all of them together.
    field_78090_t = 128;
    field_78089_u = 64;
    
    // Every piece follows one pattern: a texture offset, a box given as a float corner offset plus
    // integer width, height and depth, a rotation point, the sheet size, mirroring on, then angles
    // in radians. This first box takes 2×(8+8)=32 by 8+9=17 texels from (95,47), reaching column
    // 127 and row 64, inside the sheet.
    Susano = new ModelRenderer(this, 95, 47);
    Susano.func_78789_a(0F, 0F, -0.5F, 8, 9, 8);
    Susano.func_78793_a(-31F, -3F, -24F);
    Susano.func_78787_b(128, 64);
    Susano.field_78809_i = true;
    // 0.122173 rad is 7 degrees of yaw; only this piece, Susano1 and Susano20 are angled.
    setRotation(Susano, 0F, 0.122173F, 0F);
    // The texture footprint is 2×(5+22)=54 texels wide from column 74, ending exactly at the sheet
    // width of 128.
    Susano1 = new ModelRenderer(this, 74, 0);
    Susano1.func_78789_a(0F, 0F, -5F, 5, 3, 22);
    Susano1.func_78793_a(-29F, 0F, -12F);
    Susano1.func_78787_b(128, 64);
    Susano1.field_78809_i = true;
    // Angles of 5, 14 and -13 degrees about x, y and z; the -13 degree roll (-0.2268928) is shared
    // with Susano20.
    setRotation(Susano1, 0.0872665F, 0.2443461F, -0.2268928F);
    // Bottom ring: the box starts at y -2, so a rotation point of 22 puts it at 20..23, the same
    // band as Susano3, Susano4, Susano6 and Susano23, which sit at y 20.
    Susano2 = new ModelRenderer(this, 0, 35);
    Susano2.func_78789_a(0F, -2F, 0F, 24, 3, 1);
    Susano2.func_78793_a(-12F, 22F, 9F);
    Susano2.func_78787_b(128, 64);
    Susano2.field_78809_i = true;
    setRotation(Susano2, 0F, 0F, 0F);
    // Susano3 and Susano6 cover x -12..-4 and 4..12 at z -9, leaving an 8-unit gap centred on x 0;
    // Susano4 and Susano23 close the sides from z -9 to 10.
    Susano3 = new ModelRenderer(this, 15, 28);
    Susano3.func_78789_a(0F, 0F, 0F, 8, 3, 1);
    Susano3.func_78793_a(-12F, 20F, -9F);
    Susano3.func_78787_b(128, 64);
    Susano3.field_78809_i = true;
    setRotation(Susano3, 0F, 0F, 0F);
    Susano4 = new ModelRenderer(this, 0, 42);
    Susano4.func_78789_a(0F, 0F, 0F, 1, 3, 19);
    Susano4.func_78793_a(-12F, 20F, -9F);
    Susano4.func_78787_b(128, 64);
    Susano4.field_78809_i = true;
    setRotation(Susano4, 0F, 0F, 0F);
    // Ring at y 12, one unit wider than the bottom one: Susano5 and Susano10 span x -13..-4 and
    // 4..13 at z -11, Susano8 spans x -13..13 at z 9, and Susano7 and Susano19 run z -11..10 at x
    // -13 and 12.
    Susano5 = new ModelRenderer(this, 0, 18);
    Susano5.func_78789_a(0F, 0F, 0F, 9, 3, 1);
    Susano5.func_78793_a(-13F, 12F, -11F);
    Susano5.func_78787_b(128, 64);
    Susano5.field_78809_i = true;
    setRotation(Susano5, 0F, 0F, 0F);
    Susano6 = new ModelRenderer(this, 35, 28);
    Susano6.func_78789_a(0F, 0F, 0F, 8, 3, 1);
    Susano6.func_78793_a(4F, 20F, -9F);
    Susano6.func_78787_b(128, 64);
    Susano6.field_78809_i = true;
    setRotation(Susano6, 0F, 0F, 0F);
    Susano7 = new ModelRenderer(this, 48, 40);
    Susano7.func_78789_a(0F, 0F, 0F, 1, 3, 21);
    Susano7.func_78793_a(-13F, 12F, -11F);
    Susano7.func_78787_b(128, 64);
    Susano7.field_78809_i = true;
    setRotation(Susano7, 0F, 0F, 0F);
    Susano8 = new ModelRenderer(this, 14, 0);
    Susano8.func_78789_a(0F, 0F, 0F, 26, 3, 1);
    Susano8.func_78793_a(-13F, 12F, 9F);
    Susano8.func_78787_b(128, 64);
    Susano8.field_78809_i = true;
    setRotation(Susano8, 0F, 0F, 0F);
    // Same texture offset and box as Susano8, differing only in height (4 instead of 12), so both
    // show the same texels.
    Susano9 = new ModelRenderer(this, 14, 0);
    Susano9.func_78789_a(0F, 0F, 0F, 26, 3, 1);
    Susano9.func_78793_a(-13F, 4F, 9F);
    Susano9.func_78787_b(128, 64);
    Susano9.field_78809_i = true;
    setRotation(Susano9, 0F, 0F, 0F);
    Susano10 = new ModelRenderer(this, 23, 18);
    Susano10.func_78789_a(0F, 0F, 0F, 9, 3, 1);
    Susano10.func_78793_a(4F, 12F, -11F);
    Susano10.func_78787_b(128, 64);
    Susano10.field_78809_i = true;
    setRotation(Susano10, 0F, 0F, 0F);
    // The ring at y 4 copies the y 12 layout: Susano11, Susano13, Susano12 and Susano21 match
    // Susano5, Susano10, Susano7 and Susano19 in box size and x, z placement.
    Susano11 = new ModelRenderer(this, 0, 13);
    Susano11.func_78789_a(0F, 0F, 0F, 9, 3, 1);
    Susano11.func_78793_a(-13F, 4F, -11F);
    Susano11.func_78787_b(128, 64);
    Susano11.field_78809_i = true;
    setRotation(Susano11, 0F, 0F, 0F);
    Susano12 = new ModelRenderer(this, 48, 40);
    Susano12.func_78789_a(0F, 0F, 0F, 1, 3, 21);
    Susano12.func_78793_a(-13F, 4F, -11F);
    Susano12.func_78787_b(128, 64);
    Susano12.field_78809_i = true;
    setRotation(Susano12, 0F, 0F, 0F);
    Susano13 = new ModelRenderer(this, 23, 13);
    Susano13.func_78789_a(0F, 0F, 0F, 9, 3, 1);
    Susano13.func_78793_a(4F, 4F, -11F);
    Susano13.func_78787_b(128, 64);
    Susano13.field_78809_i = true;
    setRotation(Susano13, 0F, 0F, 0F);
    // Top ring at y -4 uses the narrower bottom-ring footprint: Susano14 and Susano15 span x
    // -12..-2 and 2..12 at z -9, a 4-unit gap, with Susano16 at z 9 and Susano17, Susano18 as
    // sides.
    Susano14 = new ModelRenderer(this, 0, 8);
    Susano14.func_78789_a(0F, 0F, 0F, 10, 3, 1);
    Susano14.func_78793_a(-12F, -4F, -9F);
    Susano14.func_78787_b(128, 64);
    Susano14.field_78809_i = true;
    setRotation(Susano14, 0F, 0F, 0F);
    Susano15 = new ModelRenderer(this, 24, 8);
    Susano15.func_78789_a(0F, 0F, 0F, 10, 3, 1);
    Susano15.func_78793_a(2F, -4F, -9F);
    Susano15.func_78787_b(128, 64);
    Susano15.field_78809_i = true;
    setRotation(Susano15, 0F, 0F, 0F);
    Susano16 = new ModelRenderer(this, 0, 35);
    Susano16.func_78789_a(0F, 0F, 0F, 24, 3, 1);
    Susano16.func_78793_a(-12F, -4F, 9F);
    Susano16.func_78787_b(128, 64);
    Susano16.field_78809_i = true;
    setRotation(Susano16, 0F, 0F, 0F);
    Susano17 = new ModelRenderer(this, 0, 42);
    Susano17.func_78789_a(0F, 0F, 0F, 1, 3, 19);
    Susano17.func_78793_a(11F, -4F, -9F);
    Susano17.func_78787_b(128, 64);
    Susano17.field_78809_i = true;
    setRotation(Susano17, 0F, 0F, 0F);
    Susano18 = new ModelRenderer(this, 0, 42);
    Susano18.func_78789_a(0F, 0F, 0F, 1, 3, 19);
    Susano18.func_78793_a(-12F, -4F, -9F);
    Susano18.func_78787_b(128, 64);
    Susano18.field_78809_i = true;
    setRotation(Susano18, 0F, 0F, 0F);
    Susano19 = new ModelRenderer(this, 48, 40);
    Susano19.func_78789_a(0F, 0F, 0F, 1, 3, 21);
    Susano19.func_78793_a(12F, 12F, -11F);
    Susano19.func_78787_b(128, 64);
    Susano19.field_78809_i = true;
    setRotation(Susano19, 0F, 0F, 0F);
    // Spans 13 units from x -24 before its -13 degree roll about z.
    Susano20 = new ModelRenderer(this, 90, 26);
    Susano20.func_78789_a(0F, 0F, 0F, 13, 3, 6);
    Susano20.func_78793_a(-24F, -2F, -1F);
    Susano20.func_78787_b(128, 64);
    Susano20.field_78809_i = true;
    setRotation(Susano20, 0F, 0F, -0.2268928F);
    Susano21 = new ModelRenderer(this, 48, 40);
    Susano21.func_78789_a(0F, 0F, 0F, 1, 3, 21);
    Susano21.func_78793_a(12F, 4F, -11F);
    Susano21.func_78787_b(128, 64);
    Susano21.field_78809_i = true;
    setRotation(Susano21, 0F, 0F, 0F);
    // Susano22, Susano24, Susano26 and Susano30 are 2×5×2 blocks at x -1..1, z 8..10, placed at y
    // -1, 7, 14 and -9. The 4×5×3 blocks Susano25, Susano29, Susano28 and Susano27 sit at y -5, 3,
    // 11 and 19, so the two sizes alternate up the column.
    Susano22 = new ModelRenderer(this, 0, 0);
    Susano22.func_78789_a(0F, 0F, 0F, 2, 5, 2);
    Susano22.func_78793_a(-1F, -1F, 8F);
    Susano22.func_78787_b(128, 64);
    Susano22.field_78809_i = true;
    setRotation(Susano22, 0F, 0F, 0F);
    Susano23 = new ModelRenderer(this, 0, 42);
    Susano23.func_78789_a(0F, 0F, 0F, 1, 3, 19);
    Susano23.func_78793_a(11F, 20F, -9F);
    Susano23.func_78787_b(128, 64);
    Susano23.field_78809_i = true;
    setRotation(Susano23, 0F, 0F, 0F);
    Susano24 = new ModelRenderer(this, 0, 0);
    Susano24.func_78789_a(0F, 0F, 0F, 2, 5, 2);
    Susano24.func_78793_a(-1F, 7F, 8F);
    Susano24.func_78787_b(128, 64);
    Susano24.field_78809_i = true;
    setRotation(Susano24, 0F, 0F, 0F);
    Susano25 = new ModelRenderer(this, 0, 26);
    Susano25.func_78789_a(0F, 0F, 0F, 4, 5, 3);
    Susano25.func_78793_a(-2F, -5F, 7.5F);
    Susano25.func_78787_b(128, 64);
    Susano25.field_78809_i = true;
    setRotation(Susano25, 0F, 0F, 0F);
    Susano26 = new ModelRenderer(this, 0, 0);
    Susano26.func_78789_a(0F, 0F, 0F, 2, 5, 2);
    Susano26.func_78793_a(-1F, 14F, 8F);
    Susano26.func_78787_b(128, 64);
    Susano26.field_78809_i = true;
    setRotation(Susano26, 0F, 0F, 0F);
    Susano27 = new ModelRenderer(this, 0, 26);
    Susano27.func_78789_a(0F, 0F, 0F, 4, 5, 3);
    Susano27.func_78793_a(-2F, 19F, 7.5F);
    Susano27.func_78787_b(128, 64);
    Susano27.field_78809_i = true;
    setRotation(Susano27, 0F, 0F, 0F);
    Susano28 = new ModelRenderer(this, 0, 26);
    Susano28.func_78789_a(0F, 0F, 0F, 4, 5, 3);
    Susano28.func_78793_a(-2F, 11F, 7.5F);
    Susano28.func_78787_b(128, 64);
    Susano28.field_78809_i = true;
    setRotation(Susano28, 0F, 0F, 0F);
    Susano29 = new ModelRenderer(this, 0, 26);
    Susano29.func_78789_a(0F, 0F, 0F, 4, 5, 3);
    Susano29.func_78793_a(-2F, 3F, 7.5F);
    Susano29.func_78787_b(128, 64);
    Susano29.field_78809_i = true;
    setRotation(Susano29, 0F, 0F, 0F);
    Susano30 = new ModelRenderer(this, 0, 0);
    Susano30.func_78789_a(0F, 0F, 0F, 2, 5, 2);
    Susano30.func_78793_a(-1F, -9F, 8F);
    Susano30.func_78787_b(128, 64);
    Susano30.field_78809_i = true;
    setRotation(Susano30, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // The pose hook changes no piece, so every box keeps the angles set in the constructor.
    func_78087_a(scale, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, entity);
    // All 31 pieces are drawn in field order at the same scale; a piece left out of this list is
    // built but never shown.
    Susano.func_78785_a(scale);
    Susano1.func_78785_a(scale);
    Susano2.func_78785_a(scale);
    Susano3.func_78785_a(scale);
    Susano4.func_78785_a(scale);
    Susano5.func_78785_a(scale);
    Susano6.func_78785_a(scale);
    Susano7.func_78785_a(scale);
    Susano8.func_78785_a(scale);
    Susano9.func_78785_a(scale);
    Susano10.func_78785_a(scale);
    Susano11.func_78785_a(scale);
    Susano12.func_78785_a(scale);
    Susano13.func_78785_a(scale);
    Susano14.func_78785_a(scale);
    Susano15.func_78785_a(scale);
    Susano16.func_78785_a(scale);
    Susano17.func_78785_a(scale);
    Susano18.func_78785_a(scale);
    Susano19.func_78785_a(scale);
    Susano20.func_78785_a(scale);
    Susano21.func_78785_a(scale);
    Susano22.func_78785_a(scale);
    Susano23.func_78785_a(scale);
    Susano24.func_78785_a(scale);
    Susano25.func_78785_a(scale);
    Susano26.func_78785_a(scale);
    Susano27.func_78785_a(scale);
    Susano28.func_78785_a(scale);
    Susano29.func_78785_a(scale);
    Susano30.func_78785_a(scale);
  }
  
  /**
   * Writes the three rotation angles, in radians, about x, y and z; called only during
   * construction.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity par7Entity)
  {
  	// Adds nothing beyond the superclass call, which is why the model stays static.
  	super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, par7Entity);
  }

}
