/*
 * Draws Yuki_2_Entity with an OBJ model and texture, both loaded once into static fields. Each
 * frame it moves to the entity's offset, turns by its interpolated angles, binds the texture and
 * renders the whole model inside a pushed matrix.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Yuki;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Yuki_2_Render extends Render {

private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Yuki/anima.png");

private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Yuki/anima.obj"));

public Yuki_2_Render()
	{
		this.field_76989_e = 0.5F;
	}
 	public void flameDragonRender(Yuki_2_Entity par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
    {
        GL11.glPushMatrix();
        // The model is drawn 3 below the given y position.
        GL11.glTranslatef((float)par2, (float)par4-3, (float)par6);
        // The yaw is interpolated between the previous and current values by par9. With 10 and 30
        // at 0.5 it gives 20, and 180 is then subtracted to make -160. The pitch on the next line
        // is interpolated the same way.
        GL11.glRotatef(par1EntityArrow.field_70126_B + (par1EntityArrow.field_70177_z - par1EntityArrow.field_70126_B) * par9 -180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(par1EntityArrow.field_70127_C + (par1EntityArrow.field_70125_A - par1EntityArrow.field_70127_C) * par9 + 0.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180.0F, 1, 0, 0);
        float f4 = 1.0F;
        GL11.glScalef(f4, f4, f4);

        // This binds the texture that func_110775_a returns, which must happen before renderAll.
        this.func_110777_b(par1EntityArrow);


        
          GL11.glRotated(180, 0,0,1);
          GL11.glRotated(180, 0,1,0);

        models.renderAll();
        GL11.glPopMatrix();
    }
    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
    	// The cast throws ClassCastException for any other entity type.
    	this.flameDragonRender((Yuki_2_Entity)par1Entity, par2, par4, par6, par8,par9);
    }
    @Override
    protected ResourceLocation func_110775_a (Entity entity)
    {
        return cowTextures
        ;
    }
}
