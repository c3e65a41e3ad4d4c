/*
 * Draws the projectile above as a textured OBJ model, which is loaded once into static fields. The
 * render entry point casts the entity and delegates. That pushes a matrix, offsets, flips and
 * scales the model to 0.4, binds the texture returned by the texture method, draws it, then pops
 * the matrix so later draws are unaffected.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Nara;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Nara_4_Render_1 extends Render {

	private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Nara/ships.jpeg");
	private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Nara/ships.obj"));

	public Nara_4_Render_1()
	{
		field_76989_e = 0.5F;
	}

	public void flameDragonRender(Nara_4_Entity_1 par1EntityArrow, double par2,
			double par4, double par6, float par8, float par9) {
		GL11.glPushMatrix();

		GL11.glTranslatef((float) par2 + 0.02F, (float) par4 + 0.1F,
				(float) par6 - 0.115F);
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glRotatef(180F, 0F, 1F, 0F);

		float f4 = 0.4F;
		GL11.glScalef(f4, f4, f4);
		
		this.func_110777_b(par1EntityArrow);
		
		// Rotations accumulate on the current matrix, so these half-turns combine with the earlier
		// two in this order.
		GL11.glRotated(180D, 0D, 0D, 1D);
		GL11.glRotated(180D, 0D, 1D, 0D);
		
		models.renderAll();
		
		GL11.glPopMatrix();

	}




	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4,
			double par6, float par8, float par9) {
		this.flameDragonRender((Nara_4_Entity_1) par1Entity, par2, par4, par6, par8,
				par9);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return cowTextures;
	}
}
