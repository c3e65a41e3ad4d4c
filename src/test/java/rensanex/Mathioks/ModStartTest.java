/*
 * Builds an Example host and checks that the mod's instance, ClientProxy, item, entity and block
 * registrations, the admin command and the player's ExtendedPlayer are all in place; items and
 * entities are checked only as lower bounds, and blocks as exactly 18.
 */
package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import example.Example;

class ModStartTest {
	@Test
	void theModRegistersItsItemsEntitiesBlocksAndCommand() {
		Example host = new Example();
		assertNotNull(RensaNex.instance);
		assertTrue(RensaNex.proxy instanceof ClientProxy);
		assertTrue(GameRegistry.items.size() > 100);
		assertSame(RensaNex.RyoGold, GameRegistry.items.get("RyoGold"));
		assertSame(RensaNex.tabTools, RensaNex.RyoGold.func_77640_w());
		assertTrue(EntityRegistry.entities.size() > 50);
		assertEquals(18, GameRegistry.blocks.size());
		assertTrue(host.server.func_71187_D().func_71555_a().get("admin") instanceof CommandAdmin);
		assertNotNull(ExtendedPlayer.get(host.player));
	}
}
