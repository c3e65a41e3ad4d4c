/*
 * Builds the mod through Example and checks the client render setup it leaves behind. The renderer
 * map must hold 20 entries, and each non-living renderer's simple name must match its entity's.
 * The stage-0 Susanoo renderer must use its own model and bind a texture found under /assets. Four
 * chakra-restore items must render with ChakraRestoreRender when equipped.
 */
package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;
import example.Example;
import fenroRen.EntitySusanooStage0;
import fenroRen.ModelSusanooStage0;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import rensanex.Mathioks.item.ChakraRestoreRender;

class ClientProxyTest {
	@Test
	void everyRendererIsRegisteredForTheEntityItDraws() {
		Example example = new Example();
		Map<Class, Render> renderers = RenderingRegistry.renderers;
		// Twenty registrations in all, so adding or removing a renderer changes this count.
		assertEquals(20, renderers.size());
		for (Map.Entry<Class, Render> e : renderers.entrySet()) {
			String entity = e.getKey().getSimpleName(), render = e.getValue().getClass().getSimpleName();
			// Living renderers skip the name check. For the rest, EntityFoo and RenderFoo both
			// reduce to Foo and so match.
			if (e.getValue() instanceof RenderLiving) continue;
			assertEquals(entity.replace("Entity", ""), render.replace("Render", ""), render + " draws " + entity);
		}
		RenderLiving susanoo = (RenderLiving) renderers.get(EntitySusanooStage0.class);
		assertTrue(susanoo.field_77045_g instanceof ModelSusanooStage0);
		susanoo.func_76986_a(new EntitySusanooStage0(example.world), 0, 0, 0, 0, 0);
		// The render call must have bound a texture that exists as a classpath resource at
		// /assets/<domain>/<path>.
		ResourceLocation bound = Minecraft.func_71410_x().field_71446_o.bound;
		assertNotNull(getClass().getResource("/assets/" + bound.func_110624_b() + "/" + bound.func_110623_a()), bound.toString());
		for (String scroll : new String[] {"ChakraRestoreItem", "ChakraRestoreItem2", "ChakraRestoreItem3", "ChakraRestoreItem4"}) {
			assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(Example.item(scroll)), ItemRenderType.EQUIPPED) instanceof ChakraRestoreRender, scroll);
		}
	}
}
