/*
 * Draws Wind_3_Entity as an OBJ model with a fixed texture, and the model is loaded once when the
 * class initializes. The render call casts its entity, then positions, rotates and offsets the
 * model inside a pushed GL matrix.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Wind;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Wind_3_Render extends Render
{
	private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Wind/slot.png");
	private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Wind/slot.obj"));

	public Wind_3_Render()
	{
		this.field_76989_e = 0.5F;
	}

	public void flameDragonRender(Wind_3_Entity par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
	{
		GL11.glPushMatrix();

		GL11.glTranslatef((float)par2, (float)par4, (float)par6);
		// Yaw is interpolated as previous + (current - previous) * par9 and then shifted by -90.
		// With previous 10, current 20 and par9 0.5, this gives 15, which is drawn at -75.
		GL11.glRotatef(par1EntityArrow.field_70126_B + (par1EntityArrow.field_70177_z - par1EntityArrow.field_70126_B) * par9 - 90F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(par1EntityArrow.field_70127_C + (par1EntityArrow.field_70125_A - par1EntityArrow.field_70127_C) * par9 + 90F, 1.0F, 0.0F, 0.0F);
		float f4 = 1F;
		GL11.glScalef(f4, f4, f4);
		// This comes after the rotations, so the 5-unit shift along x happens in the entity's
		// rotated frame.
		GL11.glTranslatef(5F, 0F, 0F);

		this.func_110777_b(par1EntityArrow);
		models.renderAll();
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		// The cast throws ClassCastException if this renderer is given any other entity type.
		flameDragonRender((Wind_3_Entity)par1Entity, par2, par4, par6, par8, par9);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return cowTextures;
	}
}
