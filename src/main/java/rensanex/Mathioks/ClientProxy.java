/*
 * Wires the mod's client-only pieces into Forge at start-up. The registerRenderers override
 * replaces the empty CommonProxy version and does all of its registration in that single call. It
 * subscribes two input handlers first, then binds each entity class to a renderer, and finally
 * gives the four restore scrolls their item renderers. Nothing here keeps state of its own; from
 * then on the registries hold the handler and renderer instances.
 */
package rensanex.Mathioks;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import fenroRen.EntitySusanooStage0;
import fenroRen.ModelSusanooStage0;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import rensanex.Mathioks.Entity.NewClanEntity.Aburame.Aburame_5_Entity;
import rensanex.Mathioks.Entity.NewClanEntity.Aburame.Aburame_5_Render;
import rensanex.Mathioks.Entity.NewClanEntity.Chinoike.Chinoike_2_Entity;
import rensanex.Mathioks.Entity.NewClanEntity.Chinoike.Chinoike_2_Render;
import rensanex.Mathioks.Entity.NewClanEntity.Hyuga.Hyuga_4_Entity;
import rensanex.Mathioks.Entity.NewClanEntity.Hyuga.Hyuga_4_Render;
import rensanex.Mathioks.Entity.NewClanEntity.Kaguya.Kaguya_2_Entity;
import rensanex.Mathioks.Entity.NewClanEntity.Kaguya.Kaguya_2_Render;
import rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_4_Entity_1;
import rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_4_Render_1;
import rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_3_Entity;
import rensanex.Mathioks.Entity.NewClanEntity.Shirogane.Shirogane_3_Render;
import rensanex.Mathioks.Entity.NewClanEntity.Yuki.Yuki_2_Entity;
import rensanex.Mathioks.Entity.NewClanEntity.Yuki.Yuki_2_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_2_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_2_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_3_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_3_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_4_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_4_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_5_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_5_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_6_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Earth.Earth_6_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_2_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_2_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_3_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_3_Render;
import rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_4_Entity_1;
import rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_4_Render_1;
import rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_3_Entity;
import rensanex.Mathioks.Entity.NewReleaseEntity.Wind.Wind_3_Render;
import rensanex.Mathioks.ExtraFunctions.ExtendedReachHandler;
import rensanex.Mathioks.ExtraFunctions.KeyStateHandler;
import rensanex.Mathioks.item.ChakraRestoreRender;
import rensanex.Mathioks.item.FuhmaShurikenEntity;
import rensanex.Mathioks.item.FuhmaShurikenRender;
import rensanex.Mathioks.item.ShurikenEntity;
import rensanex.Mathioks.item.ShurikenRender;
import rensanex.Mathioks.item.ShurikenSmallEntity;
import rensanex.Mathioks.item.ShurikenSmallRender;

/**
 * The client side: listens for the long-reach attack and for the keys that the mod's entities read, and registers the renderer of
 * each of the mod's entities that has one, and the scroll renderer of the four chakra restore items (0 green, 1 red, 2 cyan, 3 yellow).
 */
public class ClientProxy extends CommonProxy {
	/**
	 * Must run once, after the restore items are in GameRegistry, because the loop at the end
	 * finds them by name. Each call builds new handler instances, so a second call would subscribe
	 * a second copy of each handler and every event would be handled twice.
	 */
	@Override
	public void registerRenderers() {
		// ExtendedReachHandler goes on Forge's event bus and KeyStateHandler on FML's own bus. A
		// handler hears only the events posted on the bus it joined, so moving either one to the
		// other bus would leave it deaf.
		MinecraftForge.EVENT_BUS.register(new ExtendedReachHandler());
		FMLCommonHandler.instance().bus().register(new KeyStateHandler());
		// Each entity class is bound to one renderer instance, and that instance then draws every
		// entity of the class. An entity class that has no line here gets no renderer from this
		// method.
		RenderingRegistry.registerEntityRenderingHandler(Aburame_5_Entity.class, new Aburame_5_Render());
		RenderingRegistry.registerEntityRenderingHandler(Chinoike_2_Entity.class, new Chinoike_2_Render());
		RenderingRegistry.registerEntityRenderingHandler(Hyuga_4_Entity.class, new Hyuga_4_Render());
		RenderingRegistry.registerEntityRenderingHandler(Kaguya_2_Entity.class, new Kaguya_2_Render());
		RenderingRegistry.registerEntityRenderingHandler(Nara_4_Entity_1.class, new Nara_4_Render_1());
		RenderingRegistry.registerEntityRenderingHandler(Shirogane_3_Entity.class, new Shirogane_3_Render());
		RenderingRegistry.registerEntityRenderingHandler(Yuki_2_Entity.class, new Yuki_2_Render());
		RenderingRegistry.registerEntityRenderingHandler(Earth_2_Entity.class, new Earth_2_Render());
		RenderingRegistry.registerEntityRenderingHandler(Earth_3_Entity.class, new Earth_3_Render());
		RenderingRegistry.registerEntityRenderingHandler(Earth_4_Entity.class, new Earth_4_Render());
		RenderingRegistry.registerEntityRenderingHandler(Earth_5_Entity.class, new Earth_5_Render());
		RenderingRegistry.registerEntityRenderingHandler(Earth_6_Entity.class, new Earth_6_Render());
		RenderingRegistry.registerEntityRenderingHandler(Fire_2_Entity.class, new Fire_2_Render());
		RenderingRegistry.registerEntityRenderingHandler(Fire_3_Entity.class, new Fire_3_Render());
		RenderingRegistry.registerEntityRenderingHandler(Fire_4_Entity_1.class, new Fire_4_Render_1());
		RenderingRegistry.registerEntityRenderingHandler(Wind_3_Entity.class, new Wind_3_Render());
		RenderingRegistry.registerEntityRenderingHandler(FuhmaShurikenEntity.class, new FuhmaShurikenRender());
		RenderingRegistry.registerEntityRenderingHandler(ShurikenEntity.class, new ShurikenRender());
		RenderingRegistry.registerEntityRenderingHandler(ShurikenSmallEntity.class, new ShurikenSmallRender());
		// Susanoo stage 0 has no renderer class of its own, so an anonymous RenderLiving draws
		// ModelSusanooStage0 with a shadow of radius 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntitySusanooStage0.class, new RenderLiving(new ModelSusanooStage0(), 0.5F) {
			// The texture's domain is tm, the same id the loop below uses to look up items, so
			// both depend on the mod keeping that id.
			protected ResourceLocation func_110775_a(Entity entity) { return new ResourceLocation("tm", "textures/entity/SusanooStage0.png"); }
		});
		// Position in the array becomes the renderer's index. For example, ChakraRestoreItem3 sits
		// at position 2 and gets new ChakraRestoreRender(2), so reordering the names moves the
		// indices onto other items.
		String[] scrolls = {"ChakraRestoreItem", "ChakraRestoreItem2", "ChakraRestoreItem3", "ChakraRestoreItem4"};
		for (int i = 0; i < scrolls.length; i++) {
			// findItem looks up each item by mod id and name at this moment, so a misspelled name,
			// or an item not yet registered, finds nothing to attach the renderer to.
			MinecraftForgeClient.registerItemRenderer(GameRegistry.findItem("tm", scrolls[i]), new ChakraRestoreRender(i));
		}
	}
}
