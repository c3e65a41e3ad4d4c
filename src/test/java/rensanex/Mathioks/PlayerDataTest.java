/*
 * Tests for the admin command, for ExtendedPlayer saving and loading, and for the chakra-restore
 * and Tensei unlock items. Each test runs on its own Example host, created per test method.
 */
package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

class PlayerDataTest {
	private final Example host = new Example();

	@Test
	void adminUnlocksTheNamedPlayerAndAnswersTheSender() {
		// With Other online, /admin Player returns 1, unlocks only Player and sends one line to
		// the server sender and none to the player.
		host.server.join("Other");
		assertEquals(1, host.command("/admin Player"));
		ExtendedPlayer props = ExtendedPlayer.get(host.player);
		assertEquals(1, props.getFireRelease());
		assertEquals(1, props.getstormRelease());
		assertEquals(9999.0, props.getTaijutsu());
		assertEquals(9999, props.getCurrentMana());
		assertEquals(0, ExtendedPlayer.get(host.server.func_71203_ab().func_152612_a("Other")).getFireRelease());
		assertEquals(1, host.server.received.size());
		assertTrue(host.player.received.isEmpty());
	}

	@Test
	void adminRefusesNoNameTwoNamesAndAnUnknownName() {
		// Each refusal returns 0. No name and two names both print a Usage line, an unknown name
		// prints the not-found line, and Player's fire release stays at 0.
		assertEquals(0, host.command("/admin"));
		assertEquals(0, host.command("/admin Player Player"));
		assertEquals(0, host.command("/admin Nobody"));
		assertTrue(host.server.received.get(0).startsWith("Usage: "));
		assertTrue(host.server.received.get(1).startsWith("Usage: "));
		assertEquals("That player cannot be found", host.server.received.get(2));
		assertEquals(0, ExtendedPlayer.get(host.player).getFireRelease());
	}

	@Test
	void adminCompletesOnlineNamesForTheFirstArgument() {
		host.server.join("Pain");
		CommandAdmin admin = (CommandAdmin) host.server.func_71187_D().func_71555_a().get("admin");
		// Completion matches the first argument as a prefix without regard to case and keeps the
		// players' join order. From the second argument on it returns null.
		assertEquals(Arrays.asList("Player", "Pain"), admin.func_71516_a(host.server, new String[] {"P"}));
		assertEquals(Arrays.asList("Pain"), admin.func_71516_a(host.server, new String[] {"pa"}));
		assertNull(admin.func_71516_a(host.server, new String[] {"Player", "P"}));
	}

	@Test
	void playerDataSurvivesASaveAndALoad() {
		ExtendedPlayer props = ExtendedPlayer.get(host.player);
		props.setTaijutsu(2.5);
		props.setClan(18);
		props.setLavaChakraMode(true);
		props.setByakuganSize(2);
		NBTTagCompound tag = new NBTTagCompound();
		// Player is written to a tag and read back into a new anonymous EntityPlayer subclass; the
		// ExtendedPlayer values found on that fresh player show the data rode along in the tag.
		host.player.func_70109_d(tag);
		EntityPlayer loaded = new EntityPlayer(host.world, "Player") {};
		loaded.func_70020_e(tag);
		ExtendedPlayer back = ExtendedPlayer.get(loaded);
		assertEquals(2.5, back.getTaijutsu());
		assertEquals(18, back.getClan());
		assertTrue(back.getLavaChakraMode());
		assertEquals(2.0F, back.getByakuganSize());
	}

	@Test
	void chakraRestoreItemsAddChakraAndUseOneOfTheStack() {
		ExtendedPlayer props = ExtendedPlayer.get(host.player);
		int before = props.getCurrentMana();
		for (String name : new String[] {"ChakraRestoreItem", "ChakraRestoreItem2", "ChakraRestoreItem3", "ChakraRestoreItem4"}) {
			// Each item is given as a stack of 2; one use leaves 1 and raises chakra above the
			// previous item's total.
			host.give(host.player, name).field_77994_a = 2;
			assertEquals(1, host.use(host.player).field_77994_a);
			assertTrue(props.getCurrentMana() > before, name);
			before = props.getCurrentMana();
		}
	}

	@Test
	void tenseiUnlockNeedsKinjutsu300() {
		ExtendedPlayer props = ExtendedPlayer.get(host.player);
		// At kinjutsu 299 the use returns a stack, sends one chat line and leaves tenseigan at 0.
		// At 300 it uses the stack up and sets tenseigan to 1, and the same 1 and a ByakuganSize
		// of 2 also show on the client player's ExtendedPlayer.
		props.setKinjutsu(299);
		host.give(host.player, "TenseiUnlock");
		assertNotNull(host.use(host.player));
		assertEquals(1, host.player.received.size());
		assertEquals(0, props.gettenseigan());

		props.setKinjutsu(300);
		assertEquals(0, host.use(host.player).field_77994_a);
		assertEquals(1, props.gettenseigan());
		ExtendedPlayer client = ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g);
		assertEquals(1, client.gettenseigan());
		assertEquals(2.0F, client.getByakuganSize());
	}
}
