/*
 * Draws Chinoike_2_Entity as an OBJ model with a PNG texture, both loaded once into static fields.
 * func_76986_a casts the entity and hands off to flameDragonRender. That method translates to the
 * given position, rotates by the interpolated yaw and pitch, scales by half, binds the texture
 * returned by func_110775_a, turns the model a further 90 degrees twice and draws it.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Chinoike;

import rensanex.Mathioks.Final.CT.WoodDragonModel;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Chinoike_2_Render extends Render
{
private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Chinoike/krov.png");
/**
 * The model loads when the class is initialised, and every instance of this renderer shares it.
 */
private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Chinoike/krov.obj"));
protected ModelBase ModelSlowBeam;


public Chinoike_2_Render()
{
	super();
	this.field_76989_e = 0.5F;
	this.ModelSlowBeam = (new WoodDragonModel());

}
public void flameDragonRender(Chinoike_2_Entity par1Entity, double par2, double par4, double par6, float fpar8,float pTicks)
{

   
   GL11.glPushMatrix();
   GL11.glTranslatef((float)par2 - 0.28F, (float)par4- 0.1F , (float)par6 - 0.165F);  
           // Yaw is blended between its previous and current values by pTicks. For example,
           // previous 0, current 90 and pTicks 0.5 give 45, which becomes -135 after the 180
           // offset.
           GL11.glRotatef((par1Entity.field_70126_B + (par1Entity.field_70177_z - par1Entity.field_70126_B) * pTicks )- 180F, 0, 1F, 00);
   		GL11.glRotatef(par1Entity.field_70127_C + (par1Entity.field_70125_A - par1Entity.field_70127_C) * pTicks+ 00F, 1F, 0,0);
   	
     float f3 = 0.50f;
     GL11.glScalef(f3, f3, f3);
   
   	
      this.func_110777_b(par1Entity);
   	
   	// These two rotations come after the scale and the texture bind, so they turn only the model's
   	// own axes.
   	GL11.glRotated(90, 0.0f, 1.0f, 0.0f);
   	GL11.glRotated(90, 0.0f, 0.0f, 1.0f);
   	models.renderAll();

   // Popping the matrix keeps these transforms from carrying over into whatever is drawn next.
   GL11.glPopMatrix();

   
   
}


@Override
public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float fpar8,float pTicks)
{
	// The cast throws ClassCastException if this renderer is ever handed an entity of any other
	// type.
	this.flameDragonRender((Chinoike_2_Entity)par1Entity, par2, par4, par6, fpar8, pTicks);
}

@Override
protected ResourceLocation func_110775_a(Entity par1Entity)
{
	return cowTextures;
}
}
