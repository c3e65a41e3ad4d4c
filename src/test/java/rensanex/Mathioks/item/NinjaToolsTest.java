/*
 * JUnit checks of the thrown ninja tools and the shadow volleys, each case on its own fresh Range
 * so that no chakra, stack or entity carries over. A test sets the clan and skills it needs, calls
 * use, then reads the stack count, the chakra left and the spawned tool entities. Ticking lets the
 * tools fly, and the target's shots list holds one entry per hit (the tool's simple class name and
 * a number), compared whole and in order.
 */
package rensanex.Mathioks.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import rensanex.Mathioks.TestWorld;
import rensanex.Mathioks.Final.FlyingThunderUtilTele;

/**
 * Thrown ninja tools and the shadow volleys of the Fuma clan, used from their registered items by
 * the player at (0.5, 4, 0.5) facing +Z with 1000 chakra and ninjutsu 1200.
 */
class NinjaToolsTest {
	/** a fresh world with the target on a stone block dz ahead of the player, at the height of its eyes */
	static final class Range extends TestWorld {
		final Target target;
		/**
		 * The stack given by the last use; the assertions read its count and its tags after the
		 * click.
		 */
		ItemStack stack;

		Range(double dz) {
			// With dz 5 the target stands at (0.5, 5, 5.5), the spot the Flying Thunder case
			// expects the thrower to reach.
			target = target(0.5, 5, 0.5 + dz);
			props.setCurrentMana(1000);
			props.setNinjutsu(1200);
		}

		/** gives a stack of n of the item and right-clicks it */
		Range use(String item, int n) {
			stack = give(player, item);
			// The count is set after give, so every use begins from n tools in the selected slot.
			stack.field_77994_a = n;
			use(player);
			return this;
		}
	}

	@Test
	void thrownToolsWoundTheMobAheadOnce() {
		// Row one: clan 18 with no Shurikenjutsu throws for 5 chakra and keeps all 3 shuriken, so
		// 995 chakra is expected; with Shurikenjutsu 25 and no clan, a shuriken is spent and
		// chakra stays 1000.
		Object[][] cases = {
				// item, clan, Shurikenjutsu, tools left of 3, chakra spent, the thrown tool
				{"ShurikenItem", 18, 0, 3, 5, ShurikenEntity.class}, {"ShurikenItem", 0, 25, 2, 0, ShurikenEntity.class},
				{"FuhmaShurikenItem", 18, 0, 2, 0, FuhmaShurikenEntity.class}, {"FuhmaShurikenItem", 0, 25, 2, 0, FuhmaShurikenEntity.class},
				{"ChidoriSenbonItem", 0, 0, 2, 0, ChidoriSenbonEntity.class}};
		for (Object[] c : cases) {
			String name = c[0] + " clan " + c[1];
			Range w = new Range(5);
			w.props.setClan((Integer) c[1]);
			w.props.setShurikenjutsu((Integer) c[2]);
			w.use((String) c[0], 3);
			assertEquals(c[3], w.stack.field_77994_a, name);
			assertEquals(1000 - (Integer) c[4], w.props.getCurrentMana(), name);
			assertEquals(1, w.all((Class<?>) c[5]).size(), name);
			w.tick(10);
			// One hit worth 2.0, after which the thrown entity is gone and the thrower still reads
			// 20.0.
			assertEquals(Arrays.asList(((Class<?>) c[5]).getSimpleName() + " 2.0"), w.target.shots, name);
			assertEquals(1, w.target.func_85035_bI(), name + " arrows in the target");
			assertTrue(w.all((Class<?>) c[5]).isEmpty(), name);
			assertEquals(20.0F, w.player.func_110143_aJ(), name);
		}
		Range w = new Range(5);
		// Spawned without an item, so only the entity's own hit is tested.
		w.world.func_72838_d(new SenbonEntity(w.world, w.player, 2.0F));
		w.tick(10);
		assertEquals(20.0F, w.player.func_110143_aJ());
		assertEquals(Arrays.asList("SenbonEntity 2.0"), w.target.shots);
	}

	@Test
	void shadowVolleysSpendChakraAndRainTheirToolsOnTheMobAhead() {
		// The cooldown is an int in the stack's tag: "counter" at 200 for the Kage scrolls,
		// "Cooldown" at 5 for Chidori Senbon.
		Object[][] cases = {
				// item, chakra spent, cooldown tag and value, the thrown tool
				{"KageShurikenJutsu", 37, "counter", 200, ShurikenEntity.class}, {"KageSmallShurikenJutsu", 27, "counter", 200, ShurikenSmallEntity.class},
				{"KageKunaiJutsu", 27, "counter", 200, KunaiEntity.class}, {"LightningReleaseChidoriSenbon", 42, "Cooldown", 5, ChidoriSenbonEntity.class}};
		for (Object[] c : cases) {
			String item = (String) c[0];
			String tool = ((Class<?>) c[4]).getSimpleName();
			Range w = new Range(5);
			// Clan, skill and lightning release are all set, so each row passes every requirement.
			w.props.setClan(18);
			w.props.setShurikenjutsu(50);
			w.props.setLightningRelease(1);
			w.use(item, 1);
			assertEquals(1000 - (Integer) c[1], w.props.getCurrentMana(), item);
			assertEquals(c[3], w.stack.field_77990_d.func_74762_e((String) c[2]), item);
			assertEquals(26, w.all((Class<?>) c[4]).size(), item);
			w.tick(20);
			// Of the 26 tools, 9 strike: 4 for 3.0, then 5 for 2.0.
			List<String> hits = new ArrayList<String>(Collections.nCopies(4, tool + " 3.0"));
			hits.addAll(Collections.nCopies(5, tool + " 2.0"));
			assertEquals(hits, w.target.shots, item);
			assertEquals(20.0F, w.player.func_110143_aJ(), item);
			int left = w.stack.field_77990_d.func_74762_e((String) c[2]);
			w.use(w.player);
			// A second click while cooling down must leave the cooldown unchanged.
			assertEquals(left, w.stack.field_77990_d.func_74762_e((String) c[2]), item + " a click while cooling down");
		}
	}

	@Test
	void flyingThunderKunaiTakesTheThrowerToWhatItHitsAndComesBack() {
		Range w = new Range(5);
		w.props.setShurikenjutsu(70);
		w.player.field_70143_R = 3.0F;
		w.use("FlyingThunderKunaiItem", 2);
		assertEquals(1, w.stack.field_77994_a);
		assertEquals(1, w.all(FlyingThunderKunaiEntity.class).size());
		w.tick(3);
		assertEquals(Arrays.asList("FlyingThunderKunaiEntity 2.0"), w.target.shots);
		assertTrue(w.all(FlyingThunderUtilTele.class).isEmpty());
		// The thrower lands at the target's x and z, 2 above its y of 5.
		assertEquals(0.5, w.player.field_70165_t, 0.01);
		assertEquals(7.0, w.player.field_70163_u, 0.01);
		assertEquals(5.5, w.player.field_70161_v, 0.01);
		assertEquals(0.0F, w.player.field_70143_R);
		// The thrown kunai returns, so the stack is back to 2.
		assertEquals(2, w.stack.field_77994_a, "one kunai comes back");

		Range ground = new Range(20);
		ground.props.setShurikenjutsu(70);
		// Rotated (0, 45), the kunai strikes a block short of the target, 20 ahead.
		ground.player.func_70101_b(0.0F, 45.0F);
		ground.use("FlyingThunderKunaiItem", 2);
		ground.tick(5);
		assertTrue(ground.all(FlyingThunderUtilTele.class).isEmpty());
		assertEquals(0.0, ground.player.field_70165_t, 0.01, "on the corner of the block struck");
		assertEquals(4.0, ground.player.field_70163_u, 0.01);
		assertEquals(2.0, ground.player.field_70161_v, 0.01);
		assertEquals(2, ground.stack.field_77994_a);
	}

	@Test
	void toolsAreRefusedWithoutTheirSkillClanOrChakra() {
		Range w = new Range(5);
		w.props.setShurikenjutsu(24);
		w.use("ShurikenItem", 3);
		w.use("FuhmaShurikenItem", 3);
		w.props.setShurikenjutsu(69);
		w.use("FlyingThunderKunaiItem", 3);
		w.props.setClan(18);
		w.props.setCurrentMana(4);
		w.use("ShurikenItem", 3);
		w.props.setShurikenjutsu(34);
		w.props.setCurrentMana(1000);
		// With Shurikenjutsu 34 the volley is refused, yet the counter tag already reads 200.
		w.use("KageKunaiJutsu", 1);
		assertEquals(200, w.stack.field_77990_d.func_74762_e("counter"));
		w.props.setClan(0);
		w.use("KageShurikenJutsu", 1);
		assertEquals(0, w.stack.field_77994_a, "only the Fuma clan keeps the scroll");
		assertEquals(1000, w.props.getCurrentMana());
		// Only player and target remain, so none of the refused uses threw anything.
		assertEquals(Arrays.asList(w.player, w.target), w.world.field_72996_f);
	}
}
