/*
 * Tests drive a TestWorld host, whose player stands at (0.5, 4, 0.5) facing +Z, through summoning
 * items, ridden legendary summons, escort quest papers, the Itachi boss and several jutsu,
 * checking chat, chakra, entities and blocks tick by tick. Each test builds its own worlds, so
 * only the static Keyboard.pressed set carries across tests, and the tests that press keys clear
 * it before and after. The helpers seenDuring, summon, hand and giver stand in for the host's tick
 * loop, for a finished summoning, for a right click on an entity and for placing a quest giver.
 */
package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import rensanex.Mathioks.Boss.AkatsukiItachi;
import rensanex.Mathioks.Entity.EntityAmaterasu;
import rensanex.Mathioks.Entity.EntityFireBulletJutsu;
import rensanex.Mathioks.Entity.EntityTsukuyomi;
import rensanex.Mathioks.Final.CT.GreatFireBallEntity;
import rensanex.Mathioks.Final.CT.RashomonEntity;
import rensanex.Mathioks.Final.Summons.Entity.*;
import rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018EggsorcismEntity;
import rensanex.Mathioks.HolidayEvents.Easter2018.Easter2018PandorasEggEntity;
import rensanex.Mathioks.HolidayEvents.Easter2018.KurousagiEntity;
import rensanex.Mathioks.Kinjutsu.EntityCurseMandala;
import rensanex.Mathioks.NPC.EntityAmbusherBoss;
import rensanex.Mathioks.NPC.EntityAmbusherGenin;
import rensanex.Mathioks.NPC.EntityQuestGiver;
import rensanex.Mathioks.TailedBeastJutsu.TailedBeastContinuousJutsuEntity;
import rensanex.Mathioks.Taijutsu.LeafDragonGodEntity;
import rensanex.Mathioks.block.Blockss;
import rensanex.Mathioks.item.ShurikenSmallEntity;

class SummonsQuestsBossTest {
	/**
	 * Indexed as [dx + 1][dz + 1] for the 3x3 square at y 4 around (0, 0); for example
	 * CIRCLE[0][0], summoningCorner4, is expected at (-1, 4, -1).
	 */
	private static final Block[][] CIRCLE = {
			{Blockss.summoningCorner4, Blockss.summoningSide4, Blockss.summoningCorner3},
			{Blockss.summoningSide1, Blockss.summoningMiddle, Blockss.summoningSide3},
			{Blockss.summoningCorner1, Blockss.summoningSide2, Blockss.summoningCorner2}};

	/** every entity of the type that was in the world after any of the ticks */
	private static List<Entity> seenDuring(TestWorld w, int ticks, Class<? extends Entity> type) {
		// The LinkedHashSet counts an entity that stays alive over many ticks only once and keeps
		// first-seen order. Because the world is checked only after each tick, an entity that
		// comes and goes within one tick is missed.
		Set<Entity> seen = new LinkedHashSet<Entity>();
		for (int t = 0; t < ticks; t++) {
			w.tick(1);
			seen.addAll(w.all(type));
		}
		return new ArrayList<Entity>(seen);
	}

	private static void circleIs(TestWorld w, boolean drawn) {
		// When not drawn, every cell must be Blocks.field_150350_a, the block left once the circle
		// is cleared.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				assertSame(drawn ? CIRCLE[dx + 1][dz + 1] : Blocks.field_150350_a, w.world.func_147439_a(dx, 4, dz), dx + "," + dz);
	}

	@Test
	void eachSummoningDrawsItsCircleCallsItsCreatureAndClearsTheCircle() {
		// Pairs of item name and the entity class that item should bring.
		Object[][] summons = {
				{"SummonAoda", SummonAodaEntity.class}, {"SummonArmoredNinken", SummonArmoredNinkenEntity.class},
				{"SummonGamakichi", SummonGamakichiEntity.class}, {"SummonKatsuyu", SummonKatsuyuEntity.class},
				{"SummonLog", SummonLogEntity.class}, {"SummonManda", SummonMandaEntity.class},
				{"SummonNinjaZombie", SummonNinjaZombieEntity.class}, {"RashomonItem", RashomonEntity.class},
				{"Easter2018Summon", KurousagiEntity.class}};
		for (Object[] s : summons) {
			String name = (String) s[0];
			// A fresh world per item keeps one summon's circle, cooldown and creature from
			// affecting the next.
			TestWorld w = new TestWorld();
			w.props.setSummoning(100);
			w.props.setCurrentMana(1000);
			ItemStack stack = w.give(w.player, name);
			// Sets the stack's "Obtained" tag to 1. Without it, the Easter summon refuses outside
			// the event window, as the Easter test shows.
			if (name.startsWith("Easter")) stack.field_77990_d.func_74768_a("Obtained", 1);
			w.use(w.player);
			// Exactly one chat message, the "Summoning : " announcement, and some chakra spent.
			assertEquals(1, w.player.received.size(), name + " " + w.player.received);
			assertTrue(w.player.received.get(0).startsWith("Summoning : "), name);
			assertTrue(w.props.getCurrentMana() < 1000, name);
			// The timing traced: the circle is drawn by tick 35, no creature exists at tick 54,
			// and exactly one exists at tick 55.
			w.tick(35);
			circleIs(w, true);
			w.tick(19);
			assertTrue(w.all((Class<?>) s[1]).isEmpty(), name);
			w.tick(1);
			List<? extends Entity> called = w.all((Class<? extends Entity>) s[1]);
			assertEquals(1, called.size(), name);
			Entity creature = called.get(0);
			// The creature appears within 0.8 blocks of the circle's centre in x and z.
			assertEquals(0.0, creature.field_70165_t, 0.8, name);
			assertEquals(0.0, creature.field_70161_v, 0.8, name);
			String uuid = w.player.func_110124_au().toString();
			// Ownership is checked by type. Horses and tameables must carry the player's UUID and
			// be tamed, a throwable must have the player as thrower, and any other type goes
			// unchecked.
			if (creature instanceof EntityHorse) {
				assertEquals(uuid, ((EntityHorse) creature).func_152119_ch(), name);
				assertTrue(((EntityHorse) creature).func_110248_bS(), name);
			} else if (creature instanceof EntityTameable) {
				assertEquals(uuid, ((EntityTameable) creature).func_152113_b(), name);
				assertTrue(((EntityTameable) creature).func_70909_n(), name);
			} else if (creature instanceof EntityThrowable) {
				assertSame(w.player, ((EntityThrowable) creature).func_85052_h(), name);
			}
			// By tick 80 every circle block is cleared again.
			w.tick(25);
			circleIs(w, false);
		}
	}

	@Test
	void summoningIsRefusedBelowItsLevelAndWhileCoolingDown() {
		TestWorld w = new TestWorld();
		w.props.setCurrentMana(1000);
		// Summoning 69 is refused; 70 is the lowest level Gamakichi accepts.
		w.props.setSummoning(69);
		w.cast("SummonGamakichi");
		w.props.setSummoning(70);
		w.use(w.player);
		// The second use at level 70 falls within the cooldown, so only the first succeeds. Mana
		// drops from 1000 to 600, so one Gamakichi costs 400, and over 100 ticks only one appears.
		w.use(w.player);
		assertEquals("Your Summoning isn't high enough!", w.player.received.get(0));
		assertEquals("Summoning : Gamakichi!!!", w.player.received.get(1));
		assertEquals("You cannot summon this creature yet!", w.player.received.get(2));
		assertEquals(600, w.props.getCurrentMana());
		assertEquals(1, seenDuring(w, 100, SummonGamakichiEntity.class).size());

		TestWorld gate = new TestWorld();
		gate.props.setSummoning(50);
		gate.props.setCurrentMana(1000);
		// Rashomon, used again 40 ticks after its cast, is neither consumed nor charged twice:
		// 1000 - 950 = 50 chakra in all, for the first use only.
		ItemStack rashomon = gate.cast("RashomonItem");
		gate.tick(40);
		gate.use(gate.player);
		assertEquals(1, rashomon.field_77994_a);
		assertEquals(950, gate.props.getCurrentMana());
	}

	@Test
	void theSummonerRidesEachLegendarySummonAndItsKeysFireItsTwoTechniques() {
		// Each row gives the item, the entity its V key fires, the entity its C key fires or null,
		// and the expected hits on the target. For Aoda and Manda, null means C is checked instead
		// through a block it removes, and no hits are checked.
		Object[][] mounts = {
				{"SummonGamakichi", StarchSyrupGunEntity.class, EntityFireBulletJutsu.class, "[EntityFireBulletJutsu 15.0]"},
				{"SummonKatsuyu", ToadOilBulletEntity.class, WaterGunshotEntity.class, "[ToadOilBulletEntity 6.0, WaterGunshotEntity 8.0]"},
				{"SummonAoda", EntityLargeFireball.class, null, null}, {"SummonManda", EntityLargeFireball.class, null, null}};
		for (Object[] m : mounts) {
			String name = (String) m[0];
			TestWorld w = new TestWorld();
			SummonMountEntity mount = summon(w, name);
			// A Target 6 blocks ahead of the mount at y 5 records each shot's class and damage.
			TestWorld.Target target = w.target(mount.field_70165_t, 5, mount.field_70161_v + 6);
			Keyboard.pressed.clear();
			Keyboard.pressed.add(Keyboard.KEY_V);
			// Unridden, 20 ticks of V see only the three entities already present (player, mount
			// and target), so nothing was fired.
			assertEquals(3, seenDuring(w, 20, Entity.class).size(), name + " fired unridden");
			// A right click on the mount must succeed and seat the player on it.
			assertTrue(mount.func_70085_c(w.player), name);
			assertSame(mount, w.player.field_70154_o, name);
			assertEquals(1, seenDuring(w, 20, (Class<? extends Entity>) m[1]).size(), name);
			Keyboard.pressed.clear();
			Keyboard.pressed.add(Keyboard.KEY_C);
			if (m[2] != null) assertEquals(1, seenDuring(w, 20, (Class<? extends Entity>) m[2]).size(), name);
			else {
				// For the null rows, the block at (0, 3, 3) must still be field_150349_c while C
				// is held, and it turns into field_150350_a one tick later.
				assertSame(Blocks.field_150349_c, w.world.func_147439_a(0, 3, 3), name);
				w.tick(1);
				assertSame(Blocks.field_150350_a, w.world.func_147439_a(0, 3, 3), name);
			}
			Keyboard.pressed.clear();
			// The target's hit list is compared as one string, such as "[EntityFireBulletJutsu
			// 15.0]" for Gamakichi.
			if (m[3] != null) assertEquals(m[3], target.shots.toString(), name);
			// Gamakichi's shot also leaves the target with amplifier 2 of Potion.field_76421_d.
			if (name.equals("SummonGamakichi")) assertEquals(2, TestWorld.amplifier(target, Potion.field_76421_d));
		}
		TestWorld w = new TestWorld();
		SummonMountEntity mount = summon(w, "SummonGamakichi");
		// A second player made the mount's owner rides it while the host's keys are pressed. No
		// StarchSyrupGunEntity may appear, since V stands for the host's keyboard, not the
		// rider's.
		EntityPlayerMP guest = w.server.join("Guest");
		mount.func_152120_b(guest.func_110124_au().toString());
		assertTrue(mount.func_70085_c(guest));
		Keyboard.pressed.add(Keyboard.KEY_V);
		assertEquals(0, seenDuring(w, 20, StarchSyrupGunEntity.class).size(), "the host's V fired the guest's mount");
		Keyboard.pressed.clear();
	}

	/** the legendary summon that the player's summoning item brings, once it has come */
	private static SummonMountEntity summon(TestWorld w, String name) {
		// Summoning 100 and 1000 chakra pass every level and cost check. The 55 ticks are the
		// point at which the first test shows the creature exists.
		w.props.setSummoning(100);
		w.props.setCurrentMana(1000);
		w.cast(name);
		w.tick(55);
		return w.all(SummonMountEntity.class).get(0);
	}

	/** the player's right click on the entity with the held item, as the host hands it to the item */
	private static boolean hand(EntityPlayer p, Entity target) {
		// Calls the held item's entity interaction directly. An emptied stack is then removed from
		// the selected slot, as the host would do after a use.
		ItemStack held = p.func_70694_bm();
		boolean done = held.func_77973_b().func_111207_a(held, p, (EntityLivingBase) target);
		if (held.field_77994_a <= 0) p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = null;
		return done;
	}

	private static EntityQuestGiver giver(TestWorld w, double x, double z) {
		EntityQuestGiver giver = new EntityQuestGiver(w.world);
		// Placed at ground height 4, then added to the world.
		giver.func_70012_b(x, 4.0, z, 0, 0);
		w.world.func_72838_d(giver);
		return giver;
	}

	private static int count(EntityPlayer p, String item) {
		int n = 0;
		// Sums stack sizes of the named item over the main inventory, skipping empty slots.
		for (ItemStack s : p.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == TestWorld.item(item)) n += s.field_77994_a;
		return n;
	}

	@Test
	void escortMissionsBringAmbushersAndPayAtTheirOwnGiver() {
		// Each row gives the paper, the coin it pays in, and the mission letter used in chat and
		// quest counts.
		String[][] missions = {{"AQuestEscort", "RyoGold", "A"}, {"BQuestEscort", "RyoSilver", "B"}};
		for (String[] m : missions) {
			TestWorld w = new TestWorld();
			// nextInt returns 1, or 0 when the bound is 1, so the world's random rolls come out
			// the same on every run.
			w.world.field_73012_v = new Random() {
				public int nextInt(int bound) { return Math.min(1, bound - 1); }
			};
			EntityQuestGiver giver = giver(w, 0.5, 2.5);
			EntityQuestGiver other = giver(w, 2.5, 0.5);
			ItemStack stack = w.give(w.player, m[0]);
			// The first hand-over only starts the mission: it returns false and sets the damage to
			// 50.
			assertFalse(hand(w.player, giver));
			assertEquals(50, stack.func_77960_j(), m[0]);
			w.tick(10);
			// Ambushers appear within 10 ticks; an A mission also brings a boss.
			assertFalse(w.all(EntityAmbusherGenin.class).isEmpty(), m[0]);
			if (m[2].equals("A")) assertFalse(w.all(EntityAmbusherBoss.class).isEmpty());
			// The player is moved to the destination stored in the paper's tags. One tick later
			// the damage becomes 100 and "Location Reached!" is said.
			w.player.func_70107_b(stack.field_77990_d.func_74769_h("XpositionDestination"), 4.0, stack.field_77990_d.func_74769_h("ZpositionDestination"));
			w.tick(1);
			assertEquals(100, stack.func_77960_j(), m[0]);
			assertTrue(w.player.received.contains("Location Reached!"), m[0]);
			w.player.func_70107_b(0.5, 4.0, 0.5);
			// Another giver neither pays nor despawns; the mission pays only at its own giver.
			assertFalse(hand(w.player, other), m[0]);
			assertEquals(0, count(w.player, m[1]), m[0]);
			assertFalse(other.field_70128_L, m[0]);
			// The same call made with the client-side player returns false.
			assertFalse(stack.func_77973_b().func_111207_a(stack, Minecraft.func_71410_x().field_71439_g, giver), m[0] + " on the client");
			// At its own giver the paper is consumed and the giver is marked dead.
			assertTrue(hand(w.player, giver), m[0]);
			assertTrue(giver.field_70128_L, m[0]);
			assertNull(w.player.func_70694_bm(), m[0]);
			List<String> said = w.player.received;
			// The last three messages are the completion line, then the ryo and the experience
			// paid; the second space-separated word of each of the last two is parsed as a number.
			assertEquals(m[2] + "-Mission Completed", said.get(said.size() - 3));
			int ryo = Integer.parseInt(said.get(said.size() - 2).split(" ")[1]);
			int xp = Integer.parseInt(said.get(said.size() - 1).split(" ")[1]);
			assertTrue(ryo > 0 && xp > 0, m[0]);
			assertEquals(ryo, count(w.player, m[1]), m[0]);
			assertEquals(xp, w.props.getChakraExperience(), m[0]);
			// The client's copy of the player data must match the experience and show one quest of
			// that letter.
			ExtendedPlayer client = ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g);
			assertEquals(xp, client.getChakraExperience(), m[0]);
			assertEquals(1, m[2].equals("A") ? client.getAQuests() : client.getBQuests(), m[0]);
		}
	}

	@Test
	void anEscortPaperWaitsForItsGiverThenFailsWhenItsTimeRunsOutAndIsConsumedLater() {
		TestWorld w = new TestWorld();
		EntityQuestGiver giver = giver(w, 0.5, 2.5);
		ItemStack stack = w.give(w.player, "AQuestEscort");
		// Left unhanded for 1200 ticks, the paper stays in the player's hand, so its clock starts
		// only at the hand-over.
		w.tick(1200);
		assertSame(stack, w.player.func_70694_bm());
		hand(w.player, giver);
		// From the hand-over, 14999 ticks leave the damage at 50 and the 15000th sets it to 500,
		// the failed state.
		w.tick(14999);
		assertEquals(50, stack.func_77960_j());
		w.tick(1);
		assertEquals(500, stack.func_77960_j());
		assertTrue(w.player.received.contains("Time is up, Mission Failed!"));
		EntityQuestGiver other = giver(w, 2.5, 0.5);
		// Even failed, the paper is taken only by its own giver, which despawns and pays nothing.
		assertFalse(hand(w.player, other));
		assertFalse(other.field_70128_L);
		assertFalse(hand(w.player, giver));
		assertTrue(giver.field_70128_L);
		assertEquals("Is this what I pay ninja for?!", w.lastChat());
		assertEquals(0, count(w.player, "RyoGold"));
		assertEquals(0, w.props.getAQuests());
		// The failed paper stays 999 more ticks and is gone on the 1000th.
		w.tick(999);
		assertSame(stack, w.player.func_70694_bm());
		w.tick(1);
		assertNull(w.player.func_70694_bm());
	}

	private static int count(Set<Entity> seen, Class<?> type) {
		int n = 0;
		for (Entity e : seen) if (type.isInstance(e)) n++;
		return n;
	}

	@Test
	void itachiUsesHisScheduleOfTechniquesOnTheNearestPlayer() {
		TestWorld w = new TestWorld();
		TestWorld.tough(w.player);
		AkatsukiItachi itachi = new AkatsukiItachi(w.world);
		// Ten blocks ahead of the player, who is given 1000 health to survive the fight.
		itachi.func_70012_b(0.5, 4.0, 10.5, 0, 0);
		w.world.func_72838_d(itachi);
		Set<Entity> seen = new LinkedHashSet<Entity>(seenDuring(w, 20, Entity.class));
		assertEquals(1, count(seen, EntityLargeFireball.class));
		EntityLargeFireball first = w.all(EntityLargeFireball.class).get(0);
		assertSame(itachi, first.field_70235_a);
		// The first fireball comes from Itachi with negative field_70230_d, towards the player's
		// smaller z.
		assertTrue(first.field_70230_d < 0);
		// By tick 120 the player is hurt, and the counts so far pin down the schedule. Tick 400
		// then checks totals such as 52 shuriken, twice the 26 seen by tick 120.
		seen.addAll(seenDuring(w, 100, Entity.class));
		assertTrue(w.player.func_110143_aJ() < 1000.0F);
		assertEquals(1, count(seen, GreatFireBallEntity.class));
		assertEquals(2, count(seen, EntityLargeFireball.class));
		assertEquals(26, count(seen, ShurikenSmallEntity.class));
		seen.addAll(seenDuring(w, 280, Entity.class));
		assertEquals(5, count(seen, EntityLargeFireball.class));
		assertEquals(2, count(seen, GreatFireBallEntity.class));
		assertEquals(52, count(seen, ShurikenSmallEntity.class));
		assertEquals(1, count(seen, EntityTsukuyomi.class));
		assertEquals(8, count(seen, EntityBat.class));
		assertEquals(1, count(seen, EntityAmaterasu.class));
		assertTrue(itachi.func_82165_m(Potion.field_76441_p.field_76415_H));
		for (Entity e : seen)
			if (e instanceof GreatFireBallEntity) assertSame(itachi, ((EntityThrowable) e).func_85052_h());
	}

	@Test
	void aSecondItachiGetsHisSusanooAfterTheFirstOneDismissedHis() {
		TestWorld w = new TestWorld();
		for (float share : new float[] {0.1F, 0.25F}) {
			AkatsukiItachi itachi = new AkatsukiItachi(w.world);
			itachi.func_70012_b(0.5, 4.0, 10.5, 0, 0);
			w.world.func_72838_d(itachi);
			// The first Itachi, at a tenth of his health, brings no CalleVan.EntityCalleVan. He is
			// removed, and a second one at a quarter of his health in the same world brings one.
			itachi.func_70606_j(itachi.func_110138_aP() * share);
			w.tick(5);
			assertEquals(share == 0.1F ? 0 : 1, w.count(CalleVan.EntityCalleVan.class), "health share " + share);
			itachi.func_70106_y();
		}
	}

	@Test
	void itachiOnTheClientLeavesHisSusanooAndTechniquesToTheServer() {
		// Built only for the Minecraft client it prepares; the instance is not kept.
		new TestWorld();
		EntityPlayer seen = Minecraft.func_71410_x().field_71439_g;
		seen.func_70012_b(0.5, 4.0, 0.5, 0, 0);
		seen.field_70170_p.func_72838_d(seen);
		AkatsukiItachi itachi = new AkatsukiItachi(seen.field_70170_p);
		itachi.func_70012_b(0.5, 4.0, 10.5, 0, 0);
		seen.field_70170_p.func_72838_d(itachi);
		// A quarter of his health, the share at which the server-side Itachi in the test above
		// brings one.
		itachi.func_70606_j(itachi.func_110138_aP() / 4);
		// Only the client world's entity update runs. After 100 updates, just the player and
		// Itachi must remain.
		for (int t = 0; t < 100; t++) seen.field_70170_p.func_72939_s();
		assertEquals(2, seen.field_70170_p.field_72996_f.size());
	}

	@Test
	void easterJutsuAreRefusedOutsideTheEventWindow() {
		Calendar today = Calendar.getInstance();
		int month = today.get(Calendar.MONTH) + 1, day = today.get(Calendar.DAY_OF_MONTH);
		// Skips the test from March 30 to April 9 inclusive, when the event window would let the
		// casts through.
		assumeFalse(month == 3 && day >= 30 || month == 4 && day <= 9);
		TestWorld w = new TestWorld();
		w.props.setCurrentMana(1000);
		w.props.setGenjutsu(30);
		w.props.setKinjutsu(30);
		w.props.setSummoning(45);
		w.cast("Easter2018Genjutsu");
		w.cast("Easter2018Kinjutsu");
		w.cast("Easter2018Summon");
		w.tick(60);
		// Only two of the three casts send a message, both the refusal. No chakra is spent, no
		// event entity appears and no circle block is set at (0, 4, 0).
		assertEquals(2, w.player.received.size());
		for (String said : w.player.received) assertEquals("You can only use this jutsu if you obtained it during the Easter Event", said);
		assertEquals(1000, w.props.getCurrentMana());
		assertTrue(w.all(Easter2018EggsorcismEntity.class).isEmpty());
		assertTrue(w.all(Easter2018PandorasEggEntity.class).isEmpty());
		assertTrue(w.all(KurousagiEntity.class).isEmpty());
		assertSame(Blocks.field_150350_a, w.world.func_147439_a(0, 4, 0));
	}

	@Test
	void tailedBeastBarrageFiresFourBombsForOneCharge() {
		TestWorld w = new TestWorld();
		w.props.setCurrentMana(1000);
		w.props.setLevel(20);
		EntityBat bat = w.bat(10);
		w.cast("TailedBeastContinuousJutsuItem");
		w.use(w.player);
		assertEquals(847, w.props.getCurrentMana());
		List<Entity> bombs = seenDuring(w, 40, TailedBeastContinuousJutsuEntity.class);
		assertEquals(4, bombs.size());
		// The four bombs take at least 4 * 140 = 560 from the bat and none from the caster.
		assertTrue(bat.func_110143_aJ() <= 1000.0F - 4 * 140.0F);
		assertEquals(20.0F, w.player.func_110143_aJ());
		w.use(w.player);
		assertEquals(694, w.props.getCurrentMana());
	}

	@Test
	void leafDragonGodCoilsAroundItsUserHurtingWhatIsNear() {
		TestWorld w = new TestWorld();
		w.props.setCurrentMana(100);
		w.props.setTaijutsu(9);
		EntityBat bat = w.bat(2);
		w.cast("LeafDragonGodItem");
		// Taijutsu 9 is refused with nothing spawned and no cost; 10 is enough.
		assertTrue(w.all(LeafDragonGodEntity.class).isEmpty());
		assertEquals(100, w.props.getCurrentMana());
		w.props.setTaijutsu(10);
		w.use(w.player);
		// The cast costs 40, and within 10 ticks the bat 2 blocks ahead loses 150. The dragon is
		// gone by tick 100.
		assertEquals(60, w.props.getCurrentMana());
		w.tick(10);
		assertEquals(850.0F, bat.func_110143_aJ());
		assertEquals(20.0F, w.player.func_110143_aJ());
		w.tick(90);
		assertTrue(w.all(LeafDragonGodEntity.class).isEmpty());
	}

	@Test
	void curseMandalaHitsAheadAndThenCoolsDown() {
		TestWorld w = new TestWorld();
		w.props.setCurrentMana(100);
		w.props.setKinjutsu(30);
		EntityBat bat = w.bat(5);
		w.cast("CurseMandala");
		w.use(w.player);
		// Kinjutsu 30 costs 35 chakra, sends one mandala, and takes 25 from the bat 5 blocks
		// ahead.
		assertEquals(65, w.props.getCurrentMana());
		assertEquals(1, seenDuring(w, 10, EntityCurseMandala.class).size());
		assertEquals(975.0F, bat.func_110143_aJ());
	}

	@Test
	void curseMandalaBreaksInAnExplosionOnAFarStrongerPlayer() {
		TestWorld w = new TestWorld();
		w.props.setCurrentMana(100);
		w.props.setKinjutsu(30);
		// The caster is level 5, and the target player level 36, 5 blocks ahead with 1000 health.
		w.props.setLevel(5);
		EntityPlayerMP strong = w.server.join("Strong");
		ExtendedPlayer.get(strong).setLevel(36);
		TestWorld.tough(strong).func_70012_b(0.5, 4.0, 5.5, 0, 0);
		w.cast("CurseMandala");
		w.tick(10);
		// A loss above 25, more than the bat takes from the same jutsu, shows the added explosion.
		assertTrue(strong.func_110143_aJ() < 1000.0F - 25.0F);
	}
}
