/*
 * Draws a ShurikenEntity on the client with one OBJ model and texture. The Y-axis turn uses
 * field_76990_c.field_78735_i while the entity moves and stores it as "pvY" in the entity data. A
 * stationary entity reuses the stored value, so its spin stays fixed.
 */
package rensanex.Mathioks.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ShurikenRender extends RenderEntity {
	
	public static final ResourceLocation texture = new ResourceLocation("tm:models/items/Weapons/fshuriken_p.png");
	public static final ResourceLocation shuriken = new ResourceLocation("tm:models/items/Weapons/fshuriken.obj");

	/**
	 * Loaded once when the class initialises, and then shared by every instance of this renderer.
	 */
	private static final IModelCustom model = AdvancedModelLoader.loadModel(shuriken);
	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4, double par6,
			float par8, float par9) {
		// Any entity that is not a ShurikenEntity fails this cast with a ClassCastException.
		this.renderShuriken((ShurikenEntity) par1Entity, par2, par4, par6, par8, par9);
	}
	
	public void renderShuriken(ShurikenEntity par1Entity, double par2, double par4, double par6,
			float par8, float par9)
    {
        this.func_110776_a(texture);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        GL11.glScalef(1.0F, 1.0F, 1.0F);

        // The three previous-position fields all equal the current ones only when the entity did
        // not move since its last update.
        if (par1Entity.field_70167_r == par1Entity.field_70163_u
        		&& par1Entity.field_70169_q == par1Entity.field_70165_t
        		&& par1Entity.field_70166_s == par1Entity.field_70161_v)
        		GL11.glRotatef(par1Entity.field_70126_B - par1Entity.field_70177_z - par1Entity.getEntityData().func_74760_g("pvY"), 0, 1.0F, 0);
        else
        {
        	GL11.glRotatef(par1Entity.field_70126_B - par1Entity.field_70177_z - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        	par1Entity.getEntityData().func_74776_a("pvY", this.field_76990_c.field_78735_i);
        }
        // Interpolates between field_70127_C and field_70125_A by par9; for example, 10 and 30
        // with par9 0.5 gives a 20 degree turn about Z.
        GL11.glRotatef(par1Entity.field_70127_C + (par1Entity.field_70125_A - par1Entity.field_70127_C) * par9, 0.0F, 0.0F, 1.0F);
        // These two fixed quarter turns come after the interpolated one and before the model is
        // drawn.
        GL11.glRotatef(90F, 0, 0, 1F);
        GL11.glRotatef(90F, 0, 1F, 0);

        model.renderAll();
        GL11.glPopMatrix();
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
