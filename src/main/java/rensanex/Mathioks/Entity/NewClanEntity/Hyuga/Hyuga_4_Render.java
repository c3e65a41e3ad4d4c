/*
 * Draws Hyuga_4_Entity as the tor.obj model with the tor.png texture. func_76986_a hands each
 * entity to flameDragonRender. That method builds a transform from the given offsets, the entity's
 * interpolated angles, a scale of 2 and a spin, then draws the model and restores the matrix.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Hyuga;

import rensanex.Mathioks.Final.CT.WoodDragonModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Hyuga_4_Render extends Render {
    private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Hyuga/tor.png");
         /**
          * Loaded once when the class is initialized and shared by every instance of this
          * renderer.
          */
         private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Hyuga/tor.obj"));
         protected ModelBase ModelSlowBeam;

    public Hyuga_4_Render()
    {
        this.field_76989_e = 0.5F;
        this.ModelSlowBeam = new WoodDragonModel();
    }

    public void flameDragonRender(Hyuga_4_Entity par1EntityArrow, double par2, double par4, double par6, float par8, float par9){

                       // The push is matched by the pop at the end, so these transforms do not
                       // carry over to later drawing.
                       GL11.glPushMatrix();
                       GL11.glTranslatef((float)par2, (float)par4, (float)par6);
                       // Blends the old and new angle by par9, then subtracts 180: old 10, new 30
                       // and par9 0.5 give 20, then -160 degrees.
                       GL11.glRotatef(par1EntityArrow.field_70126_B + (par1EntityArrow.field_70177_z - par1EntityArrow.field_70126_B) * par9  - 180.0F, 0.0F, 1.0F, 0.0F);
                       GL11.glRotatef(par1EntityArrow.field_70127_C + (par1EntityArrow.field_70125_A - par1EntityArrow.field_70127_C) * par9 + 0.0F, 1.0F, 0.0F, 0.0F);
                       float f4 = 2.0F;
                       GL11.glScalef(f4, f4, f4);
                       this.func_110777_b(par1EntityArrow);
                       GL11.glRotated(90, 0.0D, 0.0D, 1.0D);
                       GL11.glRotated(90, -1.0D, 0.0D, 0D);
                       // The spin comes from field_70173_aa of
                       // Minecraft.func_71410_x().field_71439_g, not from the drawn entity, at 20
                       // degrees per count: 20 gives 400 % 360 = 40.
                       GL11.glRotatef(Minecraft.func_71410_x().field_71439_g.field_70173_aa * 20 % 360.0F, 0.0F, 1.0F, 0.0F);
                       this.models.renderAll();
                       GL11.glPopMatrix();
        }



        /**
         * The cast means this renderer accepts only Hyuga_4_Entity; any other entity throws
         * ClassCastException.
         */
        @Override
        public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
        {flameDragonRender((Hyuga_4_Entity) par1Entity, par2, par4, par6, par8, par9);}

    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {return cowTextures;}
}
