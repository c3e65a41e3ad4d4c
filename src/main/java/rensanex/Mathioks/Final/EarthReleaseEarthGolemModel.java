/*
 * Draws a golem from an OBJ mesh that is loaded once into a static field shared by every instance.
 * The render entry method first calls the angle method, which pushes two rotations, a scale and a
 * translation onto the current GL matrix and draws the mesh. It then calls renderAll on the same
 * mesh, so that draw also uses those transforms. No per-limb animation is done, and the mesh is
 * always drawn whole.
 */
package rensanex.Mathioks.Final;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EarthReleaseEarthGolemModel extends ModelBase
{
    public static final IModelCustom models = AdvancedModelLoader.loadModel(new ResourceLocation("tm:models/earth/golem.obj"));

    private static final String __OBFID = "CL_00000863";

    public EarthReleaseEarthGolemModel()
    {
        this(0.0F);
    }

    public EarthReleaseEarthGolemModel(float scale)
    {
        this(scale, -7.0F);
    }
    
    /**
     * Neither scale nor yOffset is stored; the shorter constructors pass 0.0 and -7.0 down to
     * here.
     */
    public EarthReleaseEarthGolemModel(float scale, float yOffset)
    {
        models.renderAll();
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        models.renderAll();
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // turn the OBJ model upright, shrink it and move it into place
        GL11.glRotated(180, 0, 0, 1);
        // Together with the Z turn above, this 180-degree Y turn equals a 180-degree turn about X,
        // which flips the Y and Z axes.
        GL11.glRotated(180, 0, 1, 0);
        GL11.glScaled(0.6, 0.6, 0.6);
        // The shift comes after the scale call, so it acts in model units: -2.55 becomes 1.53
        // after the 0.6 scale, and the flip reverses its sign.
        GL11.glTranslatef(0.0f,-2.55f,0.0f);
        models.renderAll();
    }

    @Override
    public void func_78086_a(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    /**
     * Gives a triangle wave between 1 and -1: with period 4, value 0 gives (|0-2|-1)/1 = 1, value
     * 1 gives 0, value 2 gives -1 and value 3 gives 0 again. Negative inputs can go past 1 because
     * % keeps the sign, so value -1 gives 2.
     */
    private float func_78172_a(float value, float period)
    {
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
