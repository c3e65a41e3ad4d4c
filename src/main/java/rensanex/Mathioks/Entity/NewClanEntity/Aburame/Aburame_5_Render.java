/*
 * Draws Aburame_5_Entity as a textured OBJ model. func_76986_a casts the entity and hands it to
 * flameDragonRender, which moves to the given position, rotates and scales the matrix, calls
 * func_110777_b with the entity, and draws the model. The matrix push and pop keep these
 * transforms from leaking into later drawing.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Aburame;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Aburame_5_Render extends Render
{
    private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Aburame/shield_thorns.png");
    /**
     * Loaded in the static initializer, so the model file is read once, when the class is first
     * initialised.
     */
    private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Aburame/shield_thorns.obj"));

    public Aburame_5_Render()
    {
        this.field_76989_e = 0.5F;
    }

    public void flameDragonRender(Aburame_5_Entity par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
    {
        GL11.glPushMatrix();
        // The offsets of 0.02, 0.1 and -0.115 are applied before rotation and scaling, so they are
        // not shrunk by the 0.2 scale.
        GL11.glTranslatef((float)par2+0.02F, (float)par4+0.1F, (float)par6-0.115F);
        // These two 180-degree turns about X and Y, together with the pair about Z and Y below,
        // add up to a single 180-degree turn about Y.
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);

        float f4 = 0.2F;
        GL11.glScalef(f4, f4, f4);

          func_110777_b(par1EntityArrow);

        GL11.glRotated(180, 0, 0, 1);
        GL11.glRotated(180, 0, 1, 0);
        models.renderAll();
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        // The cast throws ClassCastException if this renderer is given any other entity type.
        this.flameDragonRender((Aburame_5_Entity)par1Entity, par2, par4, par6, par8, par9);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity p_110775_1_)
    {
        return cowTextures;
    }
}
