/*
 * Draws Fire_3_Entity as a spinning spiral model that grows frame by frame. The size state lives
 * in one field shared across every entity this renderer draws.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Fire_3_Render extends Render {
	
	/**
	 * The size step is counted per render call, not per tick, so growth speed depends on frame
	 * rate.
	 */
	private float spin = 0;
	private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Fire/spiral.png");
	private static final IModelCustom models =AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Fire/spiral.obj"));
	
	public Fire_3_Render() {
		super();
		this.field_76989_e = 0.5F;
	}
	
	
	
	public void flameDragonRender(Fire_3_Entity par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
    {
    	
    	GL11.glPushMatrix();
    	
    	// grow the spiral each frame, restarting for freshly spawned entities
    	if (spin < 50) {
    		spin+=1;
    	} 
    	
    	// Spin stops at 50 because neither branch changes it there; only the young-entity rule
    	// below sends it back to 0.
    	if (spin > 50) {
    		spin = 0;
    	} 
    	
    	// Any Fire_3 entity drawn in its first 5 ticks resets the shared size, which also shrinks
    	// any older ones drawn after it.
    	if (par1EntityArrow.field_70173_aa <= 5) {
    		spin = 0;
    	}
        
    	GL11.glTranslatef((float) par2, (float) par4, (float) par6);
    	
    	GL11.glRotatef(par1EntityArrow.field_70126_B + (par1EntityArrow.field_70177_z - par1EntityArrow.field_70126_B) * par9 -180f, 0.0f, 1.0f, 0.0f);    	
        // The extra 90 degrees of pitch tips the model onto the flight axis.
        GL11.glRotatef(par1EntityArrow.field_70127_C + (par1EntityArrow.field_70125_A - par1EntityArrow.field_70127_C) * par9 + 90f, 1.0f, 0.0f, 0.0f);
        // The twist comes from the local player's age: 40 ticks gives 400 % 360 = 40 degrees.
        GL11.glRotatef(Minecraft.func_71410_x().field_71439_g.field_70173_aa * 10 % 360.0F, 0, 1, 0);
        
        
		
    	// Spin 0 gives a scale of about 0.014, and spin 50 gives 51/70, about 0.73.
    	float scale = (1.0f + spin) / 70f;
    	GL11.glScalef(scale, scale, scale);    	
    	
    	
    	func_110777_b(par1EntityArrow);
    	
    	models.renderAll();
    	GL11.glPopMatrix();
    }
	
	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
		flameDragonRender((Fire_3_Entity) par1Entity, par2, par4, par6, par8, par9);

	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return cowTextures;
	}

}
