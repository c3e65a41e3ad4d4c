/*
 * Draws Kaguya_2_Entity using one fixed texture and one OBJ model, both loaded once into static
 * fields when the class initialises. func_76986_a casts every entity it receives to
 * Kaguya_2_Entity and hands it to flameDragonRender. That method wraps all of its transforms in a
 * push/pop pair, so they never leak into later drawing.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Kaguya;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Kaguya_2_Render extends Render {

    private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Kaguya/kaguya.png");
    private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Kaguya/2.obj"));

    public Kaguya_2_Render()
    {
        this.field_76989_e = 0.5F;
    }

    public void flameDragonRender(Kaguya_2_Entity entity, double d, double d1, double d2,
                                 float f, float f1)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) d+0.02F, (float) d1 +0.1F, (float) d2 -0.115F);
        // The two 180-degree turns here, followed by the Z and Y turns below, set the model's
        // final orientation; all of them sit inside the push, so they apply only to this model.
        GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180F, 0F, 1.0F, 0.0F);
        float scale = 1F;
        GL11.glScalef(scale, scale, scale);
        this.func_110777_b(entity); // Устанавливаем текстуру
        GL11.glRotated(180D, 0D, 0D, 1D);
        GL11.glRotated(180D, 0D, 1D, 0D);
        this.models.renderAll(); // Отрисовка модели
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float f, float f1) {

        this.flameDragonRender((Kaguya_2_Entity) entity, x, y, z, f, f1);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.cowTextures;
    }
}
