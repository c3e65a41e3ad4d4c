/*
 * Tests of the taijutsu items and the Eight Gates check dash speed along +Z, damage to bats placed
 * ahead, potion amplifiers, the stack's "counter" tag, damage values and chat. Most tests use the
 * per-instance host fields. Tests that loop over several items build an Example host per case
 * instead, so one case's counter or open gate cannot block the next. The counter helper reads the
 * value a use writes into the stack's tags, and a second use while it is set does not act again.
 */
package rensanex.Mathioks.Taijutsu;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.amplifier;
import static rensanex.Mathioks.TestWorld.lost;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld;
import rensanex.Mathioks.NickModels.NightGuyEntity;

/**
 * The taijutsu items and the Eight Gates, used by the player at (0.5, 4, 0.5) facing +Z.
 */
class TaijutsuTest {
	/**
	 * JUnit builds a new test instance for each test method by default, so each test gets a fresh
	 * host.
	 */
	private final TestWorld host = new TestWorld();
	private final EntityPlayerMP player = host.player;
	private final World world = host.world;
	private final ExtendedPlayer props = host.props;

	private static int counter(ItemStack stack) {
		return stack.field_77990_d.func_74762_e("counter");
	}

	/**
	 * Clan 22 and taijutsu 12.7 unlock Night Guy.
	 */
	@Test
	void nightGuyDashesWithItsModelSyncsGateStage55AndCrushesWhatItMeets() {
		props.setClan(22);
		props.setTaijutsu(12.7);
		EntityBat bat = host.bat(7, false);
		ItemStack stack = host.cast("NightGuy");
		// The cast sets the player's z motion to 6, adds one NightGuyEntity owned by the player,
		// and sets gate stage 55 on both the server and the client copy of the player data.
		assertEquals(6.0, player.field_70179_y, 1e-9);
		assertEquals(1, host.count(NightGuyEntity.class));
		NightGuyEntity model = (NightGuyEntity) world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertSame(player, model.func_70902_q());
		assertEquals(55, props.getEightGatesStage());
		assertEquals(55, ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).getEightGatesStage());
		assertEquals(500, counter(stack));
		assertEquals(1, player.received.size());

		host.tick(1);
		// The bat 7 blocks ahead on the ground loses 92 on the first tick. After 200 more ticks
		// the stage is back to 0 and the model is gone.
		assertEquals(92.0F, lost(bat), 1e-3);
		host.tick(200);
		assertEquals(0, props.getEightGatesStage());
		assertEquals(0, host.count(NightGuyEntity.class));
	}

	@Test
	void clan22AloneMayUseNightGuyAndDaytimeTigerAndTheTigerWantsTaijutsu() {
		// Outside clan 22, each cast leaves the stack at size 0 and the held slot empty.
		for (String item : new String[] {"NightGuy", "DaytimeTigerItem"}) {
			assertEquals(0, host.cast(item).field_77994_a, item);
			assertNull(player.field_71071_by.func_70448_g(), item);
		}
		assertEquals(0, host.count(NightGuyEntity.class) + host.count(DaytimeTigerEntity.class));
		assertEquals(0, props.getEightGatesStage());

		props.setClan(22);
		props.setTaijutsu(9.7);
		// With clan 22 but taijutsu 9.7, the tiger is refused: the stack stays, nothing spawns and
		// the counter stays 0. Across all three casts, one chat message is sent in all.
		ItemStack tiger = host.cast("DaytimeTigerItem");
		assertEquals(1, tiger.field_77994_a);
		assertEquals(0, host.count(DaytimeTigerEntity.class));
		assertEquals(0, counter(tiger));
		assertEquals(1, player.received.size());
	}

	@Test
	void daytimeTigerFliesAheadAndExplodesOnTheFirstMobItReaches() {
		props.setClan(22);
		// Taijutsu 10 is the level that lets the tiger fly.
		props.setTaijutsu(10);
		EntityBat bat = host.bat(5, true);
		ItemStack stack = host.cast("DaytimeTigerItem");
		assertEquals(1, host.count(DaytimeTigerEntity.class));
		assertEquals(200, counter(stack));
		assertEquals(1, player.received.size());
		// Within 10 ticks the tiger has exploded on the bat 5 ahead: it is gone, the bat has lost
		// at least 60, and the caster is unharmed.
		host.tick(10);
		assertEquals(0, host.count(DaytimeTigerEntity.class));
		assertTrue(lost(bat) >= 60);
		assertEquals(20.0F, player.func_110143_aJ(), 1e-3);
	}

	@Test
	void dashTaijutsuPushThePlayerAlongItsFacingAndStartTheirCounter() {
		// Each row gives the item, the expected z motion and the counter it sets.
		Object[][] cases = {{"DynamicEntry", 6.0, 100}, {"LeafHurricane", 4.0, 100}, {"LeafWhirlwind", 3.0, 100}, {"NightPhoenix", 6.0, 150}};
		for (Object[] c : cases) {
			Example h = new Example();
			String name = (String) c[0];
			ItemStack given = h.give(h.player, name);
			// The stack taken as its own by the host's player is put in another player's hand, and
			// that player's use must not move them.
			EntityPlayerMP other = h.server.join("Other");
			other.field_71071_by.field_70462_a[other.field_71071_by.field_70461_c] = given;
			h.use(other);
			assertEquals(0.0, other.field_70179_y, 1e-9, name);
			ItemStack stack = h.use(h.player);
			assertEquals((Double) c[1], h.player.field_70179_y, 1e-9, name);
			assertEquals(c[2], counter(stack), name);
			assertEquals(1, h.player.received.size(), name);
			// Motion is reset so that a refused second use, blocked by the counter, shows as z
			// motion 0.
			h.player.field_70179_y = 0;
			h.use(h.player);
			assertEquals(0.0, h.player.field_70179_y, 1e-9, name);
		}
	}

	@Test
	void dynamicEntryHitsAndPushesAwayTheMobItDashesTo() {
		props.setTaijutsu(3.5);
		EntityBat bat = host.bat(7, false);
		host.cast("DynamicEntry");
		host.tick(1);
		// The bat 7 ahead on the ground loses 8 + 3 = 11 at taijutsu 3.5 and is pushed towards +Z.
		assertEquals(8 + 3, lost(bat), 1e-3);
		assertTrue(bat.field_70179_y > 0);
	}

	@Test
	void eveningElephantHurlsTheStruckMobAndExplodesOnIt() {
		props.setTaijutsu(8);
		host.give(player, "EveningElephant");
		EntityBat bat = host.bat(2, true);
		// The attack path, not a right click, triggers this item: the bat 2 ahead gets z motion
		// 10, loses at least 29, and the counter becomes 200.
		player.func_71059_n(bat);
		assertEquals(10.0, bat.field_70179_y, 1e-9);
		assertTrue(lost(bat) >= 20 + 8 + 1);
		assertEquals(200, counter(player.field_71071_by.func_70448_g()));
		assertEquals(1, player.received.size());
		assertEquals(20.0F, player.func_110143_aJ(), 1e-3);
	}

	@Test
	void oneThousandMetrePunchThrowsTheMobEightBlocksForOnePlusTaijutsu() {
		props.setTaijutsu(2.9);
		host.give(player, "OneThousandMetrePunch");
		EntityBat bat = host.bat(2, true);
		player.func_71059_n(bat);
		assertEquals(8.0, bat.field_70179_y, 1e-9);
		// At taijutsu 2.9 the bat loses 1 + 2 + 1 = 4 and gets z motion 8.
		assertEquals(1 + 2 + 1, lost(bat), 1e-3);
		assertEquals(100, counter(player.field_71071_by.func_70448_g()));
		assertEquals(1, player.received.size());
	}

	@Test
	void frontLotusWeakensTheMobAndThePlayerThenHitsAndLiftsWhatIsNear() {
		props.setTaijutsu(10);
		host.give(player, "FrontLotus");
		EntityBat bat = host.bat(1, false);
		player.func_71059_n(bat);
		// Amplifier 3 goes on two effects of the bat and on two of the player, and the counter
		// becomes 500. One tick later the bat has lost 24 and been lifted above y 4.
		assertEquals(3, amplifier(bat, Potion.field_76421_d));
		assertEquals(3, amplifier(bat, Potion.field_76437_t));
		assertEquals(3, amplifier(player, Potion.field_76438_s));
		assertEquals(3, amplifier(player, Potion.field_76419_f));
		assertEquals(500, counter(player.field_71071_by.func_70448_g()));
		assertEquals(1, player.received.size());
		host.tick(1);
		assertEquals(1 + 23, lost(bat), 1e-3);
		assertTrue(bat.field_70163_u > 4.0);
	}

	@Test
	void reverseLotusSlowsAndWeakensTheStruckMobThenHitsWhatIsNear() {
		host.give(player, "ReverseLotus");
		EntityBat bat = host.bat(1, false);
		player.func_71059_n(bat);
		// At default taijutsu, the strike sets the bat's amplifiers and a counter of 2500. One
		// tick later the bat has lost 31, and the player's amplifier on Potion.field_76421_d is 5.
		assertEquals(4, amplifier(bat, Potion.field_76421_d));
		assertEquals(3, amplifier(bat, Potion.field_76419_f));
		assertEquals(3, amplifier(bat, Potion.field_76437_t));
		assertEquals(2500, counter(player.field_71071_by.func_70448_g()));
		assertEquals(1, player.received.size());
		host.tick(1);
		assertEquals(1 + 30, lost(bat), 1e-3);
		assertEquals(5, amplifier(player, Potion.field_76421_d));
	}

	@Test
	void strongFistStrengthensWhileOnAndDrainsChakra() {
		props.setCurrentMana(30);
		// Switching on marks damage 100 and costs 20 of the 30 chakra. Each tick then drains 1
		// while it is on, and a second use switches it off (damage 0).
		ItemStack stack = host.cast("StrongFist");
		assertEquals(100, stack.func_77960_j());
		assertEquals(10, props.getCurrentMana());
		host.tick(1);
		assertEquals(0, amplifier(player, Potion.field_76420_g));
		assertEquals(9, props.getCurrentMana());
		host.use(player);
		assertEquals(0, stack.func_77960_j());

		host.use(player);
		// Switched on again with the chakra set to 0, it is off after the next tick.
		props.setCurrentMana(0);
		host.tick(1);
		assertEquals(0, stack.func_77960_j());
	}

	@Test
	void eightGatesOpenWithTheirEffectsAndCloseAgain() {
		Potion[] effects = {Potion.field_76429_m, Potion.field_76430_j, Potion.field_76424_c, Potion.field_76420_g};
		// Each row gives the gate, the amplifiers for the four effects in order, and its open and
		// close messages.
		Object[][] gates = {
				{"GateOfHealing", new int[] {1, 2, 2, 2}, "Gate of Healing: OPEN!", "You Closed Healing"},
				{"GateOfLimit", new int[] {2, 7, 10, 10}, "Gate of Limit: OPEN!!!", "You Closed The Gate Of Limit"},
				{"GateOfPain", new int[] {2, 5, 5, 5}, "Gate of Pain: OPEN!!", "You Closed The Gate Of Pain"},
		};
		for (Object[] g : gates) {
			String name = (String) g[0];
			Example h = new Example();
			h.give(h.player, name);
			ItemStack stack = h.use(h.player);
			for (int i = 0; i < effects.length; i++) assertEquals(((int[]) g[1])[i], amplifier(h.player, effects[i]), name);
			// Gate of Limit also carries Potion.field_76433_i at amplifier 0.
			if (name.equals("GateOfLimit")) assertEquals(0, amplifier(h.player, Potion.field_76433_i), "the harm the host deals each tick");
			assertEquals(50, stack.func_77960_j(), name);
			// A player in a second host opening the same gate gets only the open message, so the
			// first player's open gate does not block them.
			Example other = new Example();
			other.give(other.player, name);
			other.use(other.player);
			assertEquals(java.util.Arrays.asList(g[2]), other.player.received, name + " opened by a second player");
			// A second use closes the gate: all four effects are removed, the damage returns to 0,
			// and the chat holds the open message then the close message.
			h.use(h.player);
			for (Potion p : effects) assertFalse(h.player.func_70644_a(p), name);
			assertEquals(0, stack.func_77960_j(), name);
			assertEquals(java.util.Arrays.asList(g[2], g[3]), h.player.received, name);
		}
	}
}
