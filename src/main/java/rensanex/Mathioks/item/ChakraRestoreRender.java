/*
 * Forge item renderer that draws a scroll model in the player's hand, coloured by one of four
 * textures chosen by the index given to the constructor. It handles only the third-person and
 * first-person held views and leaves every other view to default rendering.
 */
package rensanex.Mathioks.item;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class ChakraRestoreRender implements IItemRenderer{
	/**
	 * The model and textures load when the renderer is constructed.
	 */
	private IModelCustom render = AdvancedModelLoader.loadModel(new ResourceLocation("tm","models/items/Scroll.obj"));
	private ResourceLocation[] texture={
			new ResourceLocation("tm","textures/models/items/green.png"),
			new ResourceLocation("tm","textures/models/items/red.png"),
			new ResourceLocation("tm","textures/models/items/cyan.png"),
			new ResourceLocation("tm","textures/models/items/yellow.png"),
	};
	/**
	 * Index into texture, valid from 0 to 3; any other value throws when a held stack is drawn.
	 */
	private int item=0;

	public ChakraRestoreRender(int item)
	{
	this.item=item;
	}
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		switch(type){
		case EQUIPPED:
		case EQUIPPED_FIRST_PERSON:{
		return true;
		}
		default:
			return false;
		}
	}

	/**
	 * Returning false applies no standard helper transforms, so the translate and scale below
	 * alone place the model.
	 */
	public boolean shouldUseRenderHelper(ItemRenderType type,ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	public void renderItem(ItemRenderType type, ItemStack item,Object... data)
	{
		switch(type){
		case EQUIPPED:
		case EQUIPPED_FIRST_PERSON:{
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture[this.item]); // тут указывается текстура модели

		// Shifts the model 0.4 along X and 0.2 up, then shrinks it to a tenth. The push and pop
		// keep these changes from leaking into later rendering.
		GL11.glTranslatef(0.4F, 0.2F, 0.0F);
		GL11.glScaled(0.1, 0.1, 0.1);
		render.renderAll();
		GL11.glPopMatrix();
		break;
		}
		default:
			break;
		}
	}
}
