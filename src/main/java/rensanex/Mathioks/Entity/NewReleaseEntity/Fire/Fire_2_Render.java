/*
 * Draws Fire_2_Entity as a textured OBJ fire-ball model, loaded once for the class, turned to
 * follow the entity's interpolated heading.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Fire_2_Render extends Render {
	
	private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Fire/fire_ball.png");
	private static final IModelCustom models =AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Fire/fire_ball.obj"));
	
	public Fire_2_Render() {
		super();
		// The shadow radius is half a block.
		this.field_76989_e = 0.5F;
	}
	
	
	
	public void flameDragonRender(Fire_2_Entity par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
    {
    	
    	GL11.glPushMatrix();
    	// Draws the model 0.4 lower than the entity's render position.
    	GL11.glTranslatef((float) par2, (float) par4 - 0.4f, (float) par6);
        
        // interpolated yaw and pitch between the previous and current tick
        GL11.glRotatef(par1EntityArrow.field_70126_B + (par1EntityArrow.field_70177_z - par1EntityArrow.field_70126_B) * par9 -180f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(par1EntityArrow.field_70127_C + (par1EntityArrow.field_70125_A - par1EntityArrow.field_70127_C) * par9 +0f, 1.0f, 0.0f, 0.0f);
        // A half turn about X flips the model after heading is applied.
        GL11.glRotatef(180f, 1.0f, 0.0f, 0.0f);
		
    	float scale = 1.0f;
    	GL11.glScalef(scale, scale, scale);    	
    	
    	
    	func_110777_b(par1EntityArrow);
    	
    	// Two more half turns, about Z then Y, orient the model before drawing.
    	GL11.glRotated(180, 0, 0, 1);
    	GL11.glRotated(180, 0, 1, 0);
    	models.renderAll();
    	GL11.glPopMatrix();
    }
	
	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
		// The cast fails for any other entity type, so register this renderer only for
		// Fire_2_Entity.
		flameDragonRender((Fire_2_Entity) par1Entity, par2, par4, par6, par8, par9);

	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return cowTextures;
	}

}
