/*
 * Draws a ShurikenSmallEntity the same way as the larger shuriken renderer, with its own model and
 * texture. Here the model is lifted by 0.3, scaled to 0.3 and drawn without the two extra quarter
 * turns. The Y rotation uses the "pvY" value in the entity data when the entity has not moved, and
 * otherwise takes field_76990_c.field_78735_i and stores it under "pvY".
 */
package rensanex.Mathioks.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ShurikenSmallRender extends RenderEntity {
	
	private static final ResourceLocation texture = new ResourceLocation("tm:models/items/Weapons/shuriken_p.png");
	private static final ResourceLocation shuriken = new ResourceLocation("tm:models/items/Weapons/shuriken.obj");

	/**
	 * Loaded a single time at class initialisation and shared by every instance of the renderer.
	 */
	private static final IModelCustom model = AdvancedModelLoader.loadModel(shuriken);
	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4, double par6,
			float par8, float par9) {
		// The cast throws a ClassCastException for an entity of any other type.
		this.render((ShurikenSmallEntity) par1Entity, par2, par4, par6, par8, par9);
	}
	
	public void render(ShurikenSmallEntity par1Entity, double par2, double par4, double par6,
			float par8, float par9)
    {
        this.func_110776_a(texture);
        GL11.glPushMatrix();
        // Raising by 0.3 happens before scaling, so the offset is in unscaled units.
        GL11.glTranslatef((float)par2, (float)par4 + 0.3F, (float)par6);
        GL11.glScalef(0.3F, 0.3F, 0.3F);

        // A match on all three previous/current position pairs means the entity stayed still, so
        // the stored "pvY" is used.
        if (par1Entity.field_70167_r == par1Entity.field_70163_u
        		&& par1Entity.field_70169_q == par1Entity.field_70165_t
        		&& par1Entity.field_70166_s == par1Entity.field_70161_v)
        		GL11.glRotatef(par1Entity.field_70126_B - par1Entity.field_70177_z - par1Entity.getEntityData().func_74760_g("pvY"), 0, 1.0F, 0);
        else
        {
        	// A moving entity takes the current field_78735_i and records it for the stationary
        	// case.
        	GL11.glRotatef(par1Entity.field_70126_B - par1Entity.field_70177_z - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        	par1Entity.getEntityData().func_74776_a("pvY", this.field_76990_c.field_78735_i);
        }
        // Pitch is blended by par9, for example halfway from 0 to 40 gives 20 degrees about Z.
        GL11.glRotatef(par1Entity.field_70127_C + (par1Entity.field_70125_A - par1Entity.field_70127_C) * par9, 0.0F, 0.0F, 1.0F);
        model.renderAll();
        GL11.glPopMatrix();
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
