/*
 * Draws Earth_5_Entity with an OBJ model and a PNG texture, both loaded once into static fields.
 * func_76986_a casts the entity and passes it to flameDragonRender. That method places the model
 * at the entity's position and turns it by yaw and pitch blended with the partial tick. It then
 * scales the model to 0.1, binds the texture and renders the model between a matrix push and pop.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Earth;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Earth_5_Render extends Render
{
    public Earth_5_Render() {
        this.field_76989_e = 0.5F;
    }

    public void flameDragonRender(Earth_5_Entity flame, double x, double y, double z, float p_76795_8_, float p_76795_9_) {
        GL11.glPushMatrix();
        // The model sits 0.4 below the given y.
        GL11.glTranslatef((float) x, (float) y - 0.4f, (float) z);
        // Blends the previous and current yaw by p_76795_9_; with 10 and 20 at 0.5 this gives 15,
        // then 15 - 180 = -165 degrees about Y.
        GL11.glRotatef(flame.field_70126_B + (flame.field_70177_z - flame.field_70126_B) * p_76795_9_ - 180.0F, 0.0f, 1.0f,
                0.0f);
        GL11.glRotatef(flame.field_70127_C + (flame.field_70125_A - flame.field_70127_C) * p_76795_9_ + 0.0f, 1.0f, 0.0f, 0.0f);
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        float scale = 0.1f;
        // A uniform 0.1 scale shrinks the model to a tenth of its units.
        GL11.glScalef(scale, scale, scale);
        // The texture from func_110775_a must be bound before renderAll, or the model draws with
        // whatever was bound last.
        func_110777_b(flame);
        // These Z and Y half-turns combine into an X half-turn, which cancels the X flip above, so
        // only yaw, pitch, offset and scale change the model.
        GL11.glRotated(180.0D, 0.0D, 0.0D, 1.0D);
        GL11.glRotated(180.0D, 0.0D, 1.0D, 0.0D);
        models.renderAll();
        // The pop undoes every transform above, so entities drawn afterwards are not affected.
        GL11.glPopMatrix();
    }

    public void func_76986_a(Entity flame, double x, double y, double z, float p_76795_8_, float p_76795_9_) {
    	flameDragonRender((Earth_5_Entity) flame, x, y, z, p_76795_8_, p_76795_9_);
    }

    protected ResourceLocation func_110775_a(Entity flame) {
        return cowTextures;
    }

    private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Earth/valu.png");
    /**
     * Loaded when the class is first initialised and shared by all render calls.
     */
    private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Earth/valu.obj"));
}
