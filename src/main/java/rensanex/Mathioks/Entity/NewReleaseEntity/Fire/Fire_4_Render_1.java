/*
 * Draws the homing projectile with a static OBJ model and one texture, both loaded once when the
 * class initialises. The render entry point casts its argument to Fire_4_Entity_1, so this
 * renderer must be registered only for that entity. The drawing method blends yaw and pitch by
 * partial tick, flips the model, doubles its size and renders it inside a pushed matrix.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Fire;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Fire_4_Render_1 extends Render
{
    private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Fire/fire_ball.png");
    private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Fire/spiderfire.obj"));

    public Fire_4_Render_1()
    {
        // The shadow radius is half a block.
        this.field_76989_e = 0.5F;
    }

    public void flameDragonRender(Fire_4_Entity_1 entity, double par2, double par4, double par6, float par8, float par9)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) par2, (float) par4 - 0.4F, (float) par6);
        // Yaw is blended between the last and current tick: previous 10, current 20 and partial
        // 0.5 give 15, and subtracting 180 gives -165 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * par9 - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * par9 + 0.0F, 1.0F, 0.0F, 0.0F);
        // The 180-degree turns about X here and about Z below combine into a half turn about Y.
        GL11.glRotatef(180F,1F,0F,0F);
        float f7 = 2F;
        GL11.glScalef(f7, f7, f7);
        this.func_110777_b(entity);
        GL11.glRotated(180D, 0D, 0D, 1D);
        models.renderAll();
        // Popping the matrix restores it, so entities drawn later are not offset, scaled or
        // rotated.
        GL11.glPopMatrix();
    }

    /**
     * Queues a render for the specified args. Args: entity, x, y, z, entityYaw, partialTicks
     */
    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.flameDragonRender((Fire_4_Entity_1)par1Entity, par2, par4, par6, par8, par9);
    }

    /**
     * Returns the entity's texture. Args: entity
     */
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return cowTextures;
    }
}
