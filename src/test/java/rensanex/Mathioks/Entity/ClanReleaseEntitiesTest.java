/*
 * Spawns the mod's registered jutsu entities by name in a Range world and ticks them. The checks
 * cover how each entity hurts, marks with potions, moves or lives around a bat, its thrower and
 * sometimes a second player. Range builds each entity by reflection through its (World,
 * EntityLivingBase) constructor and adds it to the world. tickUntilGone reports how many ticks
 * passed before the entity was marked dead. Each case gets a fresh Range, so damage and potions
 * never carry from one case to the next. Static key and flag state is reset in finally blocks.
 */
package rensanex.Mathioks.Entity;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.lost;


import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import org.lwjgl.input.Keyboard;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld;

class ClanReleaseEntitiesTest {
	/** a world whose player (facing +Z, 20 health) throws the registered entities */
	static class Range extends TestWorld {
		/**
		 * props is inherited from TestWorld and already exists here, since the superclass
		 * constructor runs first.
		 */
		Range() {
			props.setCurrentMana(1000);
			props.setNinjutsu(100);
		}

		/** a second player with 1000 health standing dz ahead */
		EntityPlayerMP other(double dz) {
			// Placed at (0.5, 4, 0.5 + dz) with yaw and pitch 0, on the line the thrower faces.
			// For example, other(8) stands at z 8.5.
			EntityPlayerMP other = server.join("Other");
			tough(other).func_70012_b(0.5, 4.0, 0.5 + dz, 0, 0);
			return other;
		}

		/** the registered entity, made with the player as its thrower or owner and added to the world */
		Entity spawn(String name) {
			return spawn(name, player);
		}

		Entity spawn(String name, EntityLivingBase owner) {
			try {
				// Looks the class up by registry name and calls its (World, EntityLivingBase)
				// constructor. A class lacking that constructor, or one whose constructor throws,
				// surfaces as an AssertionError carrying the entity name.
				Entity e = (Entity) EntityRegistry.entities.get(name).getConstructor(World.class, EntityLivingBase.class).newInstance(world, owner);
				// Added before it is returned, so the very next tick already updates it.
				world.func_72838_d(e);
				return e;
			} catch (ReflectiveOperationException ex) {
				throw new AssertionError(name, ex);
			}
		}

		/** ticks until the entity is gone, at most n times; the ticks it took */
		int tickUntilGone(Entity e, int n) {
			int t = 0;
			// The dead flag is checked before each tick. An entity already dead returns 0, and one
			// still alive after n ticks returns n. Callers assert a result below the limit to
			// prove the entity went.
			while (t < n && !e.field_70128_L) {
				tick(1);
				t++;
			}
			return t;
		}
	}

	/**
	 * Each listed potion id must be active, and the size check rejects any extra effect. For
	 * example, ids {2, 8} pass only with exactly two active effects. Listing an id twice would
	 * make the count fail.
	 */
	static void assertEffects(EntityLivingBase e, String name, int... potions) {
		for (int id : potions) assertTrue(e.func_82165_m(id), name + " potion " + id);
		assertEquals(potions.length, e.func_70651_bq().size(), name + " potions");
	}

	@Test
	void projectilesHurtOrAfflictTheFirstTargetInReachOnceThenGo() {
		// Each row gives the registry name, the exact loss for a bat 3 ahead, and the potion ids
		// it must leave. A loss of 0 means the shot only applies potions.
		Object[][] cases = {
				{"Aburame_1_Entity", 0, new int[] {2, 8}}, {"Aburame_4_Entity", 50, new int[] {19, 15}},
				{"Akimichi_2_Entity", 100, new int[0]}, {"Akimichi_5_Entity", 200, new int[0]},
				{"Bullet_1_Entity", 100, new int[] {2, 9}}, {"Bullet_2_Entity", 10, new int[0]},
				{"Chinoike_1_Entity", 100, new int[0]}, {"Chinoike_2_Entity", 75, new int[0]},
				{"Earth_2_Entity", 40, new int[0]}, {"Earth_4_Entity", 50, new int[0]}, {"Earth_5_Entity", 300, new int[0]},
				{"Earth_6_Entity", 200, new int[0]}, {"Earth_8_Entity", 20, new int[0]},
				{"Fire_2_Entity", 20, new int[0]}, {"Fire_3_Entity", 200, new int[0]}, {"Fuma_2_Entity", 20, new int[0]},
				{"Hatake_1_Entity", 50, new int[0]}, {"Hatake_2_Entity", 150, new int[0]},
				{"Hozuki_2_Entity", 60, new int[0]}, {"Hozuki_3_Entity", 13, new int[0]}, {"Hozuki_4_Entity", 250, new int[0]},
				{"Hyuga_4_Entity", 200, new int[0]}, {"Iburi_2_Entity", 50, new int[0]}, {"Iburi_3_Entity", 0, new int[] {2, 15}},
				{"Jugo_5_Entity", 80, new int[0]}, {"Kaguya_4_Entity", 50, new int[0]},
				{"Lighting_1_Entity", 200, new int[0]}, {"Lighting_3_Entity", 70, new int[] {9, 15}}, {"Lighting_4_Entity", 9, new int[0]},
				{"Sarutobi_1_Entity", 80, new int[0]}, {"Senju_3_Entity", 100, new int[0]}, {"Shirogane_2_Entity", 100, new int[] {2, 9}},
				{"Tsuchigumo_2_Entity", 0, new int[] {2, 19, 9, 15}}, {"Uzumaki_1_Entity", 50, new int[0]},
				{"Water_1_Entity", 100, new int[0]}, {"Water_2_Entity", 50, new int[0]}, {"Water_3_Entity", 10, new int[0]},
				{"Water_4_Entity", 10, new int[0]}, {"Water_5_Entity", 200, new int[0]}, {"Water_6_Entity", 10, new int[0]},
				{"Wind_1_Entity", 35, new int[0]}, {"Wind_2_Entity", 0, new int[] {2}}, {"Wind_3_Entity", 200, new int[0]},
				{"Wind_4_Entity", 80, new int[] {9}}, {"Yamanaka_2_Entity", 50, new int[] {2, 8, 15}}, {"Yuki_2_Entity", 50, new int[] {2, 8}}};
		for (Object[] c : cases) {
			String name = (String) c[0];
			Range w = new Range();
			EntityBat bat = w.bat(3);
			Entity shot = w.spawn(name);
			// Fewer than 10 ticks proves the shot marked itself dead after its hit rather than
			// flying on.
			assertTrue(w.tickUntilGone(shot, 10) < 10, name + " gone");
			assertEquals((int) c[1], lost(bat), 0.01F, name + " damage");
			assertEffects(bat, name, (int[]) c[2]);
			// The thrower keeps 20 health and no effects, so a shot never strikes its own owner.
			assertEquals(20.0F, w.player.func_110143_aJ(), name + " spares its thrower");
			assertTrue(w.player.func_70651_bq().isEmpty(), name);
			// Five more ticks with no extra loss show the shot struck only once.
			w.tick(5);
			assertEquals((int) c[1], lost(bat), 0.01F, name + " hits once");
			// Only these two also push the bat, which must end beyond z 4.5, further along +Z, the
			// way the thrower faces.
			if (name.equals("Water_2_Entity") || name.equals("Wind_1_Entity")) assertTrue(bat.field_70161_v > 4.5, name + " shoves the target the way it faces");
		}
		// area shots reach as far to +x as to -x: a target 2.5 blocks on the +x side of the path
		for (String name : new String[] {"Hatake_1_Entity", "Hozuki_4_Entity", "Hyuga_4_Entity", "Iburi_2_Entity", "Kaguya_4_Entity", "Hatake_2_Entity", "Aburame_4_Entity", "Akimichi_2_Entity", "Akimichi_5_Entity", "Jugo_5_Entity"}) {
			Range w = new Range();
			EntityBat bat = w.place(Range.tough(new EntityBat(w.world)), 3.0, 5, 3.5);
			w.tickUntilGone(w.spawn(name), 10);
			// Any loss counts here; the exact amounts were already checked with the bat on the
			// path above.
			assertTrue(lost(bat) > 0, name);
		}
		// shots that move twice their motion a tick meet a target in the second half of the move
		for (String name : new String[] {"Hozuki_2_Entity", "Hozuki_3_Entity", "Chinoike_1_Entity", "Chinoike_2_Entity"}) {
			Range w = new Range();
			EntityBat bat = w.bat(2.25);
			w.tickUntilGone(w.spawn(name), 10);
			assertTrue(lost(bat) > 0, name);
		}
	}

	@Test
	void auraEntitiesHurtWhatIsNearTheThrowerEveryTickUntilTheyEnd() {
		// name, damage a tick, potions, ticks it lasts, follows the thrower
		Object[][] cases = {
				{"Aburame_3_Entity", 3, new int[] {2}, 301, true}, {"Aburame_5_Entity", 15, new int[] {19}, 100, false},
				{"Akamaru_3_Entity", 20, new int[0], 101, true}, {"Akimichi_1_Entity", 20, new int[] {2}, 201, true},
				{"Akimichi_3_Entity", 50, new int[0], 41, true}, {"Hyuga_2_Entity", 15, new int[] {2, 8}, 201, true},
				{"Iburi_1_Entity", 150, new int[] {15}, 101, true}, {"Jugo_4_Entity", 150, new int[0], 41, true},
				{"Kaguya_2_Entity", 25, new int[0], 100, false}, {"Nara_4_Entity_1", 25, new int[0], 400, false},
				{"Shirogane_3_Entity", 15, new int[] {2, 15}, 400, false}, {"Yamanaka_1_Entity", 10, new int[] {18, 9}, 200, false},
				{"Yuki_1_Entity", 10, new int[] {2, 8}, 200, true}, {"Yuki_3_Entity", 10, new int[] {2, 8, 15}, 400, true},
				{"Yuki_4_Entity", 20, new int[0], 200, true}, {"Fire_6_Entity", 0, new int[0], 300, true},
				{"Jugo_3_Entity", 0, new int[0], 10, true}};
		for (Object[] c : cases) {
			String name = (String) c[0];
			// life counts the three ticks spent before tickUntilGone starts, two checked plus one
			// after the move. For example, a 301-tick Aburame_3_Entity should go after about 298
			// more, within one either way.
			int damage = (int) c[1], life = (int) c[3];
			Range w = new Range();
			EntityBat bat = w.bat(1);
			Entity aura = w.spawn(name);
			w.tick(2);
			// Two ticks at d a tick must cost exactly 2d, e.g. 2 × 3 = 6 for Aburame_3_Entity.
			// Rows with 0 damage must leave the bat untouched.
			assertEquals(2 * damage, lost(bat), 0.01F, name + " damage");
			assertEffects(bat, name, (int[]) c[2]);
			assertEquals(20.0F, w.player.func_110143_aJ(), name + " spares its thrower");
			// x is taken before the thrower jumps 20 blocks along +x. Followers must then sit at
			// the new x 20.5, and the rest stay at this x.
			double x = aura.field_70165_t;
			w.player.func_70107_b(20.5, 4.0, 0.5);
			w.tick(1);
			assertEquals((boolean) c[4] ? 20.5 : x, aura.field_70165_t, 0.01, name + " place");
			assertEquals(life, 3 + w.tickUntilGone(aura, 1000), 1, name + " life");
		}
	}
	@Test
	void stickyProjectilesFastenToTheirTargetAndHurtItEveryTick() {
		Object[][] cases = {{"Earth_3_Entity", 10, new int[0]}, {"Kurama_1_Entity", 10, new int[] {2, 8}}, {"Nara_1_Entity", 8, new int[0]}, {"Nara_2_Entity", 100, new int[0]}};
		for (Object[] c : cases) {
			String name = (String) c[0];
			Range w = new Range();
			EntityBat bat = w.bat(4);
			w.player.func_70101_b(10.0F, 0.0F);
			Entity shot = w.spawn(name);
			w.tick(8);
			// After 8 ticks the shot must share the bat's z, sitting on it rather than short of it
			// or past it.
			assertEquals(bat.field_70161_v, shot.field_70161_v, 0.01, name + " sits on its target");
			float lost = lost(bat);
			assertTrue(lost > 0, name);
			w.tick(2);
			// Per-tick damage is measured from the loss already taken once stuck. For example,
			// Earth_3_Entity at 10 a tick must add exactly 20 over two ticks, and the shot must
			// still be alive.
			assertEquals(lost + 2 * (int) c[1], lost(bat), 0.01F, name + " damage a tick");
			assertEffects(bat, name, (int[]) c[2]);
			assertFalse(shot.field_70128_L, name);
			// Only Nara_2_Entity also leaves one Nara_2_Entity_1 in the world.
			assertEquals(name.equals("Nara_2_Entity") ? 1 : 0, w.count(rensanex.Mathioks.Entity.NewClanEntity.Nara.Nara_2_Entity_1.class), name + " shadow");
		}
	}

	@Test
	void fire1SetsItsTargetAlightThenStrikesItOnce() {
		Range w = new Range();
		EntityBat bat = w.bat(3);
		Entity flame = w.spawn("Fire_1_Entity");
		w.tick(5);
		assertTrue(bat.func_70027_ad());
		// Just after ignition the bat has lost under 10, so the strike has not landed yet.
		assertTrue(lost(bat) < 10);
		w.tick(65);
		// By tick 70 the single strike has landed, and the total loss lies from 200 up to but not
		// including 250.
		assertTrue(lost(bat) >= 200 && lost(bat) < 250, "lost " + lost(bat));
		assertFalse(flame.field_70128_L);
	}

	@Test
	void piercingProjectilesHurtTheTargetEveryTickTheyPassAndFlyOn() {
		Object[][] cases = {{"Fire_5_Entity", 50}, {"Wind_5_Entity", 40}};
		for (Object[] c : cases) {
			String name = (String) c[0];
			Range w = new Range();
			EntityBat bat = w.bat(4);
			Entity shot = w.spawn(name);
			w.tick(12);
			// At least two ticks' worth of damage is required, e.g. 100 for Fire_5_Entity at 50.
			// The shot must also still be alive and past z 6.5.
			assertTrue(lost(bat) >= 2 * (int) c[1], name + " lost " + lost(bat));
			assertFalse(shot.field_70128_L, name);
			assertTrue(shot.field_70161_v > 6.5, name);
			assertEquals(20.0F, w.player.func_110143_aJ(), name);
		}
	}

	@Test
	void blastsHurtAndTsuchigumo3ThrowsTheTargetUp() {
		Range w = new Range();
		EntityBat bat = w.bat(3);
		w.tickUntilGone(w.spawn("Shirogane_4_Entity"), 10);
		assertTrue(lost(bat) > 50, "lost " + lost(bat));

		w = new Range();
		bat = w.bat(3);
		assertTrue(w.tickUntilGone(w.spawn("Tsuchigumo_3_Entity"), 10) < 10);
		// The Tsuchigumo_3 blast hits for between 0 and 50 and leaves the bat with upward motion
		// above 1.0.
		assertTrue(lost(bat) > 0 && lost(bat) < 50, "lost " + lost(bat));
		assertTrue(bat.field_70181_x > 1.0);
	}

	@Test
	void carriersHandOverToTheShotsTheySpawn() {
		Range w = new Range();
		EntityBat bat = w.bat(22);
		Entity carrier = w.spawn("Fire_4_Entity");
		// Within 30 ticks the carrier is dead and exactly one Fire_4_Entity_1 exists. That spawned
		// shot accounts for the whole loss of 150 on a bat 22 ahead by tick 90.
		w.tick(30);
		assertTrue(carrier.field_70128_L);
		assertEquals(1, w.count(rensanex.Mathioks.Entity.NewReleaseEntity.Fire.Fire_4_Entity_1.class));
		w.tick(60);
		assertEquals(150.0F, lost(bat), 0.01F);

		w = new Range();
		bat = w.bat(4);
		w.spawn("Shirogane_1_Entity");
		// There is no loss through tick 49, then exactly 100 with ids 2 and 9 by tick 54. These
		// match the Bullet_1_Entity row above.
		w.tick(49);
		assertEquals(0.0F, lost(bat));
		w.tick(5);
		assertEquals(100.0F, lost(bat), 0.01F);
		assertEffects(bat, "Bullet_1", 2, 9);

		w = new Range();
		bat = w.bat(4);
		Entity gun = w.spawn("Shirogane_5_Entity");
		// Shirogane_5_Entity lives exactly 150 ticks. The 50 lost by ten ticks later is what it
		// fired before going.
		assertEquals(150, w.tickUntilGone(gun, 200));
		w.tick(10);
		assertEquals(50.0F, lost(bat), 0.01F);
	}

	@Test
	void senju2WaitsOnItsThrowerUntilTheThrowerSneaks() {
		Range w = new Range();
		EntityBat bat = w.bat(8);
		Entity mark = w.spawn("Senju_2_Entity");
		// Moving the thrower to z 2.5 checks that the mark keeps to the thrower instead of flying
		// at the bat.
		w.player.func_70107_b(0.5, 4.0, 2.5);
		w.tick(20);
		assertEquals(2.5, mark.field_70161_v, 0.01);
		assertEquals(0.0F, lost(bat));
		// One tick of sneaking releases it. The mark dies, the bat loses 250 and the thrower
		// nothing. One Senju_2_Entity_1 appears and is gone 11 ticks later.
		w.player.func_70095_a(true);
		w.tick(1);
		assertTrue(mark.field_70128_L);
		assertEquals(250.0F, lost(bat), 0.01F);
		assertEquals(20.0F, w.player.func_110143_aJ());
		assertEquals(1, w.count(rensanex.Mathioks.Entity.NewClanEntity.Senju.Senju_2_Entity_1.class));
		w.tick(11);
		assertEquals(0, w.count(rensanex.Mathioks.Entity.NewClanEntity.Senju.Senju_2_Entity_1.class));
	}

	@Test
	void lighting2CallsLightningOnWhatIsNearItsThrowerAtTick66() {
		Range w = new Range();
		EntityBat bat = w.bat(4);
		w.spawn("Lighting_2_Entity");
		// Nothing lands through tick 66; on tick 67 the bat is hurt and set alight.
		w.tick(66);
		assertEquals(0.0F, lost(bat));
		w.tick(1);
		assertTrue(lost(bat) > 0);
		assertTrue(bat.func_70027_ad());
		assertEquals(20.0F, w.player.func_110143_aJ());
		// another player in reach keeps the marks where they are
		EntityPlayerMP other = w.other(8);
		// The second player at z 8.5 is struck on the same 66-tick cycle, one cycle on: unhurt
		// after 65 more ticks, hurt on the 66th.
		w.tick(65);
		assertEquals(0.0F, lost(other));
		w.tick(1);
		assertTrue(lost(other) > 0);
	}

	@Test
	void nara6HoldsTheTargetThreeBlocksBesideTheThrower() {
		Range w = new Range();
		EntityBat bat = w.bat(4);
		w.spawn("Nara_6_Entity");
		w.tick(3);
		// After 3 ticks the thrower moves to z 6.5. One tick later the bat must be at x 3.5, three
		// beside the thrower's x 0.5, and at the thrower's z.
		w.player.func_70107_b(0.5, 4.0, 6.5);
		w.tick(1);
		assertEquals(3.5, bat.field_70165_t, 0.01);
		assertEquals(6.5, bat.field_70161_v, 0.01);
	}

	@Test
	void hyuga1ShovesAndHurtsWhatComesNearItsThrower() {
		Range w = new Range();
		EntityBat bat = w.bat(1);
		w.spawn("Hyuga_1_Entity");
		w.tick(1);
		// A single tick costs exactly 10 and sets the bat's z motion to 2.0. That motion carries
		// it past z 4 within five more ticks.
		assertEquals(10.0F, lost(bat), 0.01F);
		assertEquals(2.0, bat.field_70179_y, 0.01);
		w.tick(5);
		assertTrue(bat.field_70161_v > 4);
	}

	@Test
	void fuma1HurtsItsTargetAndBringsTheThrowerAboveIt() {
		Range w = new Range();
		EntityBat bat = w.bat(4);
		assertTrue(w.tickUntilGone(w.spawn("Fuma_1_Entity"), 10) < 10);
		assertEquals(100.0F, lost(bat), 0.01F);
		// The thrower ends at the bat's z and 2 above the bat's y.
		assertEquals(bat.field_70161_v, w.player.field_70161_v, 0.01);
		assertEquals(bat.field_70163_u + 2, w.player.field_70163_u, 0.01);
	}

	@Test
	void projectilesThatHitAnotherPlayerSetItsEightGatesStage() {
		// Each row gives the registry name, the Eight Gates stage the hit player ends with, that
		// player's distance ahead, and the potion ids it must carry.
		Object[][] cases = {{"Aburame_1_Entity", 10, 3.0, new int[] {2, 8}}, {"Fuma_2_Entity", 18, 1.5, new int[] {2, 8}},
				{"Tsuchigumo_2_Entity", 39, 3.0, new int[] {2, 19, 9, 15}}, {"Water_4_Entity", 52, 3.0, new int[] {2, 8}}};
		for (Object[] c : cases) {
			String name = (String) c[0];
			Range w = new Range();
			EntityPlayerMP other = w.other((double) c[2]);
			assertTrue(w.tickUntilGone(w.spawn(name), 10) < 10, name);
			assertEquals((int) c[1], ExtendedPlayer.get(other).getEightGatesStage(), name);
			// Only the hit player's stage changes; the thrower stays at 0 and the hit player loses
			// no health.
			assertEquals(0, w.props.getEightGatesStage(), name);
			assertEffects(other, name, (int[]) c[3]);
			assertEquals(0.0F, lost(other), name);
		}
	}

	@Test
	void sandBurialCatchesAMobInAnyPartOfItsFlight() {
		Range w = new Range();
		EntityBat bat = w.bat(2.25);
		w.spawn("EntitySandBurial");
		w.tick(2);
		// A zero tolerance: the bat at 2.25 ahead must have lost exactly 4.0 after two ticks.
		assertEquals(4.0F, lost(bat), 0.0F);
	}

	@Test
	void theDivideKeyDismissesTheSusanooOfThePlayerWhoHoldsItAlone() {
		for (String name : new String[] {"NewEntitySusanoo", "EntitySusanooStage0", "EntityCyviZo", "EntityDalbeRa"}) {
			Range w = new Range();
			Entity own = w.spawn(name);
			Entity others = w.spawn(name, w.server.join("Other"));
			// The key is held for a single tick and cleared in finally. This keeps a failing tick
			// from leaving it pressed in the shared static set for later cases.
			Keyboard.pressed.add(Keyboard.KEY_DIVIDE);
			try {
				w.tick(1);
			} finally {
				Keyboard.pressed.clear();
			}
			assertTrue(own.field_70128_L, name);
			assertFalse(others.field_70128_L, name);
		}
	}

	@Test
	void susanooStaysSixAboveItsOwnerAndGoesWithoutOne() {
		for (String name : new String[] {"NewEntitySusanoo", "EntitySusanooStage0", "EntityCalleVan", "EntityCyviZo", "EntityDalbeRa"}) {
			Range w = new Range();
			// Every form but EntitySusanooStage0 must hold this same KibaItem stack; Stage0 holds
			// nothing.
			net.minecraft.item.ItemStack held = w.give(w.player, "KibaItem");
			EntityLivingBase susanoo = (EntityLivingBase) w.spawn(name);
			// The owner moves to (5.5, 4, 8.5) with yaw 90. One tick later each form sits at the
			// same x and z, 6 higher at y 10, with yaw 90.
			w.player.func_70080_a(5.5, 4.0, 8.5, 90.0F, 0.0F);
			w.tick(1);
			assertFalse(susanoo.field_70128_L, name);
			assertEquals(5.5, susanoo.field_70165_t, 0.01, name);
			assertEquals(10.0, susanoo.field_70163_u, 0.01, name);
			assertEquals(8.5, susanoo.field_70161_v, 0.01, name);
			assertEquals(90.0F, susanoo.field_70177_z, 0.01F, name);
			assertSame(name.equals("EntitySusanooStage0") ? null : held, susanoo.func_70694_bm(), name);
			// Stage0 alone also ends on its own, 599 ticks after the first.
			if (name.equals("EntitySusanooStage0")) assertEquals(599, w.tickUntilGone(susanoo, 1000), name);
			// A dead owner ends the Susanoo on the next tick.
			w.player.field_70128_L = true;
			w.tick(1);
			assertTrue(susanoo.field_70128_L, name + " outlived its dead owner");

			try {
				// Built with only a World, so it has no owner, and it must die on its first tick.
				Entity alone = (Entity) EntityRegistry.entities.get(name).getConstructor(World.class).newInstance(w.world);
				w.world.func_72838_d(alone);
				w.tick(1);
				assertTrue(alone.field_70128_L, name);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(name, e);
			}
		}
		Range w = new Range();
		Entity calleVan = w.spawn("EntityCalleVan");
		// The static OnByEntity flag on its own ends a live EntityCalleVan within one tick. It is
		// shared by all instances, so finally resets it.
		CalleVan.EntityCalleVan.OnByEntity = true;
		try {
			w.tick(1);
			assertTrue(calleVan.field_70128_L);
		} finally {
			CalleVan.EntityCalleVan.OnByEntity = false;
		}
	}
}
