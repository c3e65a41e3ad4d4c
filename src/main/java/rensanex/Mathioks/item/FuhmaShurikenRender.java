/*
 * Draws FuhmaShurikenEntity on the client with an OBJ model and a texture that are loaded once and
 * shared by all instances. func_76986_a casts the entity and hands off to renderShuriken. That
 * method binds the texture, moves to the given offset, applies a yaw from the entity and camera,
 * then an interpolated pitch and two fixed turns, and draws the model between a matrix push and
 * pop.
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
public class FuhmaShurikenRender extends RenderEntity 
{
	public static final ResourceLocation texture;
	public static final ResourceLocation shuriken;
    private static final IModelCustom model;
    
    
    /**
     * Runs once when the class initialises, so every renderer instance draws the same loaded
     * model.
     */
    static 
    {
    	texture = new ResourceLocation("tm:models/items/Weapons/fshuriken_p.png");
    	shuriken = new ResourceLocation("tm:models/items/Weapons/fshuriken.obj");
    	model = AdvancedModelLoader.loadModel(FuhmaShurikenRender.shuriken);
    }
    
    @Override
    public void func_76986_a(final Entity entity, double par1, double par3, double par5, float par8, final float partialTicks) {
        // The cast expects this renderer to be used only for FuhmaShurikenEntity. Any other entity
        // type would throw ClassCastException.
        this.renderShuriken((FuhmaShurikenEntity)entity, par1, par3, par5, par8, partialTicks);
    }
    
    protected ResourceLocation func_110775_a(final Entity entity) {
        return FuhmaShurikenRender.texture;
    }
    public void renderShuriken(final FuhmaShurikenEntity shuriken, final double par2, final double par4, final double par6, final float par8, final float partialTicks) {
        this.func_110776_a(FuhmaShurikenRender.texture);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4, (float)par6);
        GL11.glScalef(1.0f, 1.0f, 1.0f);
        // If the previous position equals the current one on all three axes, the yaw uses the
        // camera value saved under "pvY". Otherwise it uses the live field_78735_i and saves it,
        // so a shuriken that has stopped keeps the angle from its last moving frame.
        if (shuriken.field_70167_r == shuriken.field_70163_u && shuriken.field_70169_q == shuriken.field_70165_t && shuriken.field_70166_s == shuriken.field_70161_v) {
            GL11.glRotatef(shuriken.field_70126_B - shuriken.field_70177_z - shuriken.getEntityData().func_74760_g("pvY"), 0.0f, 1.0f, 0.0f);
        }
        else {
            GL11.glRotatef(shuriken.field_70126_B - shuriken.field_70177_z - this.field_76990_c.field_78735_i, 0.0f, 1.0f, 0.0f);
            shuriken.getEntityData().func_74776_a("pvY", this.field_76990_c.field_78735_i);
        }
        // The pitch is interpolated as prev + (cur − prev) × partialTicks. For example, 10 and 20
        // at 0.25 gives 12.5.
        GL11.glRotatef(shuriken.field_70127_C + (shuriken.field_70125_A - shuriken.field_70127_C) * partialTicks, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        FuhmaShurikenRender.model.renderAll();
        // Pops the matrix pushed above so that the translation and rotations do not carry over
        // into later renders.
        GL11.glPopMatrix();
    }
}
