/*
 * Client renderer that draws Earth_2_Entity as a textured OBJ model. The render entry point casts
 * the entity and hands it to a method that, inside one pushed matrix, moves to the entity's render
 * position, turns the model to the entity's interpolated yaw and pitch, scales it to a tenth,
 * binds the texture and draws the whole model.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Earth;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Earth_2_Render extends Render
{
    /**
     * The single texture returned for every entity; the bind call in the draw method fetches it
     * through the texture lookup below.
     */
    private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Earth/kame.png");

    /**
     * Loaded once when the class is initialised and shared by every instance of this renderer.
     */
    private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewReleaseTechniques/Earth/kame.obj"));

    public Earth_2_Render() {
    	// Shadow radius of half a block under the entity.
    	this.field_76989_e = 0.5F;
    }
    /**
     * p1 to p3 are the render offsets relative to the camera and p5 is the partial-tick fraction
     * used to interpolate rotation between ticks.
     */
    public void flameDragonRender(Earth_2_Entity entity, double p1, double p2, double p3, float p4, float p5) {
        GL11.glPushMatrix();

        //位置合わせ？
        GL11.glTranslatef((float) p1, (float) p2 - 0.4F, (float) p3);
        // Yaw is interpolated by p5, e.g. previous 10, current 20 and p5 0.5 give 15, then turned
        // by 180 so the model faces the other way.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * p5 - 180.0F, 0.0F, 1.0F, 0.0F);
        // Pitch is interpolated the same way and applied about the x axis.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * p5 + 0.0F, 1.0F, 0.0F, 0.0F);
        // Half-turn about x; together with the two half-turns below it cancels out.
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);

        // 大きさ
        float f6 = 0.1F;
        // A scale of 0.1 means 10 model units span one block.
        GL11.glScalef(f6, f6, f6);

        // The texture must be bound before the model is drawn or the model uses whatever texture
        // was bound last.
        this.func_110777_b(entity);
        // The half-turns about x, z and y are diag(1,-1,-1), diag(-1,-1,1) and diag(-1,1,-1),
        // whose product is the identity, so the model ends up only yawed and pitched.
        GL11.glRotated(180.0, 0.0, 0.0, 1.0);
        GL11.glRotated(180, 0,1,0);
        models.renderAll();
        
        
        
        // Must match the push above so the next entity starts from an unchanged matrix.
        GL11.glPopMatrix();

    }


    @Override
	public void func_76986_a(Entity entity, double p_76986_2_, double p_76986_3_, double p_76986_4_, float p_76986_5_, float p_76986_6_) {
        // The cast requires this renderer to be registered only for Earth_2_Entity.
        flameDragonRender((Earth_2_Entity) entity, p_76986_2_, p_76986_3_, p_76986_4_, p_76986_5_, p_76986_6_);
        
    }

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {

        // Same texture for every entity, whatever its state.
        return cowTextures;
    }

    
}
