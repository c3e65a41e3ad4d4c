/*
 * Draws Shirogane_3_Entity with an OBJ model and a texture, both loaded once when the class loads.
 * The model is scaled 1.5 times and offset 2.3 blocks along negative X from the entity's render
 * position.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class Shirogane_3_Render extends Render {
	
	private static final ResourceLocation cowTextures = new ResourceLocation("tm:models/techniques/NewClanTechniques/Shirogane/shir.png");
	private static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/techniques/NewClanTechniques/Shirogane/shir.obj"));

	public Shirogane_3_Render() {
      super();
      // Shadow radius of half a block under the entity.
      this.field_76989_e = 0.5F;
    }
	
    public void flameDragonRender(Shirogane_3_Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        // The x, y and z arguments are relative to the camera, so the model follows the entity
        // shifted 2.3 blocks on X.
        GL11.glTranslatef((float) x-2.3f, (float) y, (float) z);
        GL11.glRotatef(180, 1, 0, 0);
        float scale = 1.5f;
        GL11.glScalef(scale, scale, scale);
        // Binds the texture returned by func_110775_a; this must happen before renderAll.
        func_110777_b(entity);
        // These two half turns, about Z and then Y, multiply to diag(-1,-1,1) times diag(-1,1,-1),
        // which is diag(1,-1,-1), a half turn about X. That cancels the earlier X half turn, so
        // the model ends up unrotated, only scaled.
        GL11.glRotated(180, 0, 0, 1);
        GL11.glRotated(180, 0, 1, 0);
        models.renderAll();
        GL11.glPopMatrix();
    }

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// The cast holds only while this renderer is registered for Shirogane_3_Entity; any other
		// entity type would throw ClassCastException here.
		flameDragonRender((Shirogane_3_Entity) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return cowTextures;
	}

}
