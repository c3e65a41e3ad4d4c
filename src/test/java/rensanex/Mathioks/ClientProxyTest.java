package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;
import example.Example;
import fenroRen.EntitySusanooStage0;
import fenroRen.ModelSusanooStage0;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraftforge.client.MinecraftForgeClient;
import rensanex.Mathioks.item.ChakraRestoreRender;

class ClientProxyTest {
	@Test
	void everyRendererIsRegisteredForTheEntityItDraws() {
		new Example();
		Map<Class, Render> renderers = RenderingRegistry.renderers;
		assertEquals(20, renderers.size());
		for (Map.Entry<Class, Render> e : renderers.entrySet()) {
			String entity = e.getKey().getSimpleName(), render = e.getValue().getClass().getSimpleName();
			if (e.getValue() instanceof RenderLiving) continue;
			assertEquals(entity.replace("Entity", ""), render.replace("Render", ""), render + " draws " + entity);
		}
		assertTrue(((RenderLiving) renderers.get(EntitySusanooStage0.class)).field_77045_g instanceof ModelSusanooStage0);
		for (String scroll : new String[] {"ChakraRestoreItem", "ChakraRestoreItem2", "ChakraRestoreItem3", "ChakraRestoreItem4"}) {
			assertTrue(MinecraftForgeClient.getItemRenderer(Example.item(scroll)) instanceof ChakraRestoreRender, scroll);
		}
	}
}
