/*
 * Casts jutsu items through TestWorld.Cast and checks what each cast leaves behind. The checks
 * cover the chakra spent, the cooldown or counter tag written on the stack, and the entities,
 * damage and potions on the caster and a target mob. use picks the item and grants its release
 * through one of the ObjIntConsumer constants. spent, tag, holds and hits are then chained on the
 * same Cast, so they run in the order written. Every case builds a new Cast, so no world or chakra
 * state is shared between cases.
 */
package rensanex.Mathioks.Entity;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.lost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.ObjIntConsumer;

import org.junit.jupiter.api.Test;

import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld.Cast;
import rensanex.Mathioks.FinalUtilities.SubstitutionUtil;
import rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu;
import rensanex.Mathioks.Jutsu.EntityIllusionWolfKurama;
import rensanex.Mathioks.Jutsu.EntityJutsuSummon;
import rensanex.Mathioks.Jutsu.EntitySnakeJutsu2;
import rensanex.Mathioks.Rinnegan.EntityLimbo;

/**
 * Elemental, kekkei genkai, Sharingan, Rinnegan, clan and taijutsu jutsu cast from their registered
 * items by the player at (0.5, 4, 0.5) facing +Z with 1000 chakra, ninjutsu 1200, genjutsu 100 and
 * level 400.
 */
class JutsuEntitiesTest {
	/**
	 * Each constant sets one release level on the player's ExtendedPlayer; NONE changes nothing,
	 * for jutsu that need no release.
	 */
	private static final ObjIntConsumer<ExtendedPlayer> NONE = (p, v) -> {}, FIRE = ExtendedPlayer::setFireRelease,
			WATER = ExtendedPlayer::setWaterRelease, WIND = ExtendedPlayer::setWindRelease, CRYSTAL = ExtendedPlayer::setcrystalRelease,
			BOIL = ExtendedPlayer::setboilRelease, LAVA = ExtendedPlayer::setlavaRelease, STORM = ExtendedPlayer::setstormRelease;

	@Test
	void shotsSpendChakraFlyAndStrikeTheMobInTheirPath() {
		// For example, the fire bullet costs 37 chakra, writes Cooldown 10, and leaves one entry
		// "EntityFireBulletJutsu 17.0".
		new Cast().use("FireReleaseFireBulletJutsu", FIRE).spent(37).tag("Cooldown", 10).holds(false).hits("EntityFireBulletJutsu 17.0");
		new Cast().use("FireReleaseGreatFireAnnihilation", FIRE).spent(25).tag("Cooldown", 17).holds(false).hits("EntityGreatAnnihilation 15.0", "onFire");
		// The water prison expects five entries of 2.0 in place of a single hit.
		new Cast().use("WaterReleaseWaterPrisonJutsu", WATER).spent(22).holds(false, 2, 8).hits(Collections.nCopies(5, "EntityWaterPrisonJutsu2 2.0"));
		new Cast().use("WindReleaseVacuumSphere", WIND).spent(11).tag("counter", 100).holds(false).hits("EntityWindVacuumJutsu 5.0");
		new Cast().use("CrystalReleaseCrystalNeedles", CRYSTAL).spent(25).holds(false).hits("EntityCrystalReleaseJutsu 10.0");
		new Cast().use("CrystalReleaseCrimsonFruit", CRYSTAL).spent(15).holds(false).hits("EntityCrystalFruit 6.0");
		// Ash Stone and, below, Yamanaka Curse expect an empty list of hits.
		new Cast().use("LavaReleaseAshStone", LAVA).spent(20).tag("counter", 60).holds(false, 2, 8).hits(Collections.<String>emptyList());
		new Cast().use("LavaReleaseExpandingFlameRings", LAVA).spent(30).tag("Cooldown", 10).holds(true).hits("EntityLavaRing 12.0", "onFire");
		new Cast().use("StormReleaseBlackHunting", STORM).spent(35).tag("counter", 200).holds(true).hits("StormReleaseBlackHuntingEntity 25.0", "onFire");
		new Cast().use("YamanakaCurse", NONE).spent(70).tag("Cooldown", 40).holds(false, 2, 8).hits(Collections.<String>emptyList());

		Cast palm = new Cast().use("WindReleaseBeastTearingPalm", WIND).spent(35).tag("counter", 140);
		// Potion 11 must already be active on the caster straight after the palm is used, before
		// any tick.
		assertTrue(palm.player.func_82165_m(11));
		palm.holds(false);
		// The target must already sit beyond z 7.5 between holds and hits.
		assertTrue(palm.target.field_70161_v > 7.5, "thrown back " + palm.target.field_70161_v);
		palm.hits("EntityWindBeastTearingPalm 15.0");
	}

	@Test
	void cloudsStayOnTheCasterAndHurtWhatIsNearUntilTheyEnd() {
		new Cast(0.5, 5, 2.5).use("StormReleaseInnerWave", STORM).spent(20).tag("Cooldown", 30).holds(false)
				.hits(Collections.nCopies(10, "EntityStormInnerWave 5.0"));
		Cast mist = new Cast(0.5, 5, 2.5).use("BoilReleaseSkilledMistTechnique", BOIL).spent(56).tag("counter", 200).holds(false)
				.hits(Collections.nCopies(10, "EntitySkilledMistTechnique 17.0"), "onFire");
		assertTrue(mist.target.func_82165_m(15));
		Cast suns = new Cast(6.5, 4, 0.5).use("BoilReleaseFlowerRepentanceTechniqe", BOIL).spent(30).tag("counter", 200);
		// Flower Repentance puts 8 entities in the world at once.
		assertEquals(8, suns.all(EntityFlowerRepentance.class).size());
		suns.holds(true).hits("EntityFlowerRepentance 10.0", "onFire");
		Cast demon = new Cast().use("StormReleaseDemon", STORM).spent(20);
		demon.tick(10);
		// Ten ticks at 0.3 make 3.0 of travel, so a z of 3.4 puts the demon's start about 0.4
		// along z.
		assertEquals(3.4, demon.all(EntityStormDemon.class).get(0).field_70161_v, 0.05, "the storm demon creeps 0.3 a tick");
	}

	@Test
	void noJutsuWithLessChakraThanItCostsNorForAnyoneButTheOwner() {
		// Each row gives the item, its grant and its cost. A balance of cost - 1 must leave both
		// chakra and the entity list unchanged.
		Object[][] jutsu = {{"FireReleaseFireBulletJutsu", FIRE, 37}, {"FireReleaseGreatFireAnnihilation", FIRE, 47},
				{"WaterReleaseWaterPrisonJutsu", WATER, 22}, {"WindReleaseBeastTearingPalm", WIND, 35}, {"WindReleaseVacuumSphere", WIND, 12},
				{"CrystalReleaseCrystalNeedles", CRYSTAL, 25}, {"CrystalReleaseCrimsonFruit", CRYSTAL, 15}, {"BoilReleaseFlowerRepentanceTechniqe", BOIL, 30},
				{"BoilReleaseSkilledMistTechnique", BOIL, 56}, {"LavaReleaseAshStone", LAVA, 20}, {"LavaReleaseExpandingFlameRings", LAVA, 30},
				{"StormReleaseInnerWave", STORM, 20}, {"StormReleaseBlackHunting", STORM, 35}, {"YamanakaCurse", NONE, 70}, {"YamanakaMindBody", NONE, 70},
				{"KuramaClanHerd", NONE, 45}, {"BindingSnakeGlare", NONE, 30}, {"SharinganCrows", NONE, 7}, {"SharinganGenjutsuCrows", NONE, 10}};
		for (Object[] j : jutsu) {
			String item = (String) j[0];
			int cost = (Integer) j[2];
			Cast poor = new Cast().with("sharinganActive", true);
			poor.props.setCurrentMana(cost - 1);
			poor.use(item, (ObjIntConsumer<ExtendedPlayer>) j[1]);
			poor.tick(10);
			assertEquals(cost - 1, poor.props.getCurrentMana(), item);
			// The world still holds only the player and the target, so nothing was spawned.
			assertEquals(Arrays.asList(poor.player, poor.target), poor.world.field_72996_f, item);
			// SharinganGenjutsuCrows is left out of the owner check below.
			if (item.equals("SharinganGenjutsuCrows")) continue;

			Cast other = new Cast().with("sharinganActive", true);
			((ObjIntConsumer<ExtendedPlayer>) j[1]).accept(other.props, 1);
			other.give(other.player, item).field_77990_d.func_74778_a("Owner", "Other");
			other.use(other.player);
			other.tick(10);
			assertEquals(1000, other.props.getCurrentMana(), item);
			assertEquals(Arrays.asList(other.player, other.target), other.world.field_72996_f, item);
		}
	}

	@Test
	void summonsComeOwnedByTheCasterStrikeForTheirDamageAndLeaveAfterTheirTime() {
		Object[][] cases = {
				// item, chakra, cooldown, creature, how many are owned, damage of a strike, lifetime, potion on the caster
				{"KuramaClanHerd", 45, 20, EntityIllusionWolfKurama.class, 3, 6.0F, 400, 7},
				{"BindingSnakeGlare", 30, 30, EntitySnakeJutsu2.class, 2, 4.0F, 600, null},
				{"RinneganLimbo", 0, 40, EntityLimbo.class, 3, 10.0F, 800, null},
				{"SharinganCrows", 7, 25, EntityCrowDisguiseJutsu.class, 25, 2.0F, 200, 14}};
		for (Object[] c : cases) {
			String item = (String) c[0];
			// with sets sharinganActive and rinnegan on every row, whatever the item.
			Cast w = new Cast().with("sharinganActive", true).with("rinnegan", 1).use(item, NONE).spent((Integer) c[1]).tag("Cooldown", (Integer) c[2]);
			if (c[7] != null) assertTrue(w.player.func_82165_m((Integer) c[7]), item);
			List<EntityJutsuSummon> owned = new ArrayList<EntityJutsuSummon>();
			for (EntityJutsuSummon s : w.all((Class<EntityJutsuSummon>) c[3])) {
				// Every summon of the class, owned or not, must stand within 1.5 of the caster.
				assertTrue(s.func_70032_d(w.player) <= 1.5F, item + " near the caster");
				// Only tamed summons whose owner is the caster count, e.g. 25 for SharinganCrows.
				if (s.func_70909_n() && s.func_70902_q() == w.player) owned.add(s);
			}
			assertEquals(c[4], owned.size(), item);
			EntityJutsuSummon first = owned.get(0);
			// One melee strike from the first owned summon must cost the target exactly the row's
			// damage, e.g. 6.0 for a Kurama wolf.
			first.func_70652_k(w.target);
			assertEquals((Float) c[5], lost(w.target), 0.01F, item);
			if (item.equals("BindingSnakeGlare")) assertEquals(3, w.target.func_70660_b(Potion.field_76421_d).func_76458_c());
			if (item.equals("RinneganLimbo")) assertTrue(first.func_82150_aj());
			// The summon is alive two ticks before its lifetime ends and every one is gone by it.
			// For the wolves that means alive at 398 and gone at 400.
			w.tick((Integer) c[6] - 2);
			assertTrue(first.func_70089_S(), item);
			w.tick(2);
			assertTrue(w.all((Class<?>) c[3]).isEmpty(), item + " gone");
		}
	}

	@Test
	void genjutsuCrowsStrikeTheMobAheadAndFlockOnItOwnedByTheCaster() {
		Cast w = new Cast().with("sharinganActive", true).use("SharinganGenjutsuCrows", NONE).spent(10).tag("Cooldown", 25);
		w.tick(10);
		// The target records exactly one hit, 10.0 from the crows' shot, which is itself gone
		// after 10 ticks.
		assertEquals(Arrays.asList("EntityGenjutsuCrows 10.0"), w.target.shots);
		assertTrue(w.target.func_82165_m(2));
		assertTrue(w.all(EntityGenjutsuCrows.class).isEmpty());
		List<EntityCrowDisguiseJutsu> crows = w.all(EntityCrowDisguiseJutsu.class);
		// 96 crows in all, each owned by the caster and standing at z 5.5.
		assertEquals(4 * 24, crows.size(), "four rounds of crows");
		for (EntityCrowDisguiseJutsu crow : crows) {
			assertSame(w.player, crow.func_70902_q());
			assertEquals(5.5, crow.field_70161_v, 0.01);
		}
	}

	@Test
	void substitutionTakesTheCasterPastItsOwnCrowsToWhatIsAhead() {
		Cast w = new Cast();
		w.use("SharinganSubstitutionJutsu", NONE).spent(0).tag("Cooldown", 25);
		assertTrue(w.player.func_82165_m(11));
		assertTrue(w.player.func_82165_m(14));
		List<EntityCrowDisguiseJutsu> crows = w.all(EntityCrowDisguiseJutsu.class);
		// All 14 crows it spawns belong to the caster.
		assertEquals(14, crows.size());
		int owned = 0;
		for (EntityCrowDisguiseJutsu crow : crows) if (crow.func_70902_q() == w.player) owned++;
		assertEquals(14, owned);
		// Ticks one at a time, at most 10, until no SubstitutionUtil remains. The caster must then
		// stand at (0.5, 6.0, 5.5) with the target unhurt.
		for (int t = 0; t < 10 && !w.all(SubstitutionUtil.class).isEmpty(); t++) w.tick(1);
		assertTrue(w.all(SubstitutionUtil.class).isEmpty());
		assertEquals(0.5, w.player.field_70165_t, 0.01);
		assertEquals(6.0, w.player.field_70163_u, 0.01);
		assertEquals(5.5, w.player.field_70161_v, 0.01);
		assertEquals(0.0F, lost(w.target));
	}

	@Test
	void yamanakaMindBodyCarriesTheMobNearTheCasterUntilTheCasterReturnsToTheBodyLeft() {
		Cast w = new Cast(0.5, 5, 2.0).use("YamanakaMindBody", NONE).spent(70).tag("Cooldown", 40);
		// The cast leaves one EntityYamanakaFool, owned by the caster.
		List<EntityYamanakaFool> bodies = w.all(EntityYamanakaFool.class);
		assertEquals(1, bodies.size());
		assertSame(w.player, bodies.get(0).func_70902_q());
		w.tick(1);
		w.player.func_70107_b(8.5, 4.0, 0.5);
		// With the caster moved to x 8.5, twenty ticks later the target is at x 8.5 too. Chakra is
		// below 930, so more than the 70 the cast cost has drained.
		w.tick(20);
		assertEquals(8.5, w.target.field_70165_t, 0.01);
		assertTrue(w.player.func_82165_m(14));
		assertTrue(w.props.getCurrentMana() < 930);
		// A second use while the jutsu runs returns the caster to x 0.5 with 20 health and removes
		// the body.
		w.use(w.player);
		w.tick(2);
		assertEquals(0.5, w.player.field_70165_t, 0.01);
		assertEquals(Arrays.asList(w.player, w.target), w.world.field_72996_f);
		assertEquals(20.0F, w.player.func_110143_aJ());
		// Fifty more ticks clear the Mid tag. A use then is refused while the Cooldown runs, and
		// the last chat line begins "Cooldown: ".
		w.tick(50);
		assertFalse(w.stack.field_77990_d.func_74767_n("Mid"));
		w.use(w.player);
		assertEquals(Arrays.asList(w.player, w.target), w.world.field_72996_f, "no recast during the cooldown");
		assertTrue(w.lastChat().startsWith("Cooldown: "), w.lastChat());

		Cast slain = new Cast(0.5, 5, 2.0).use("YamanakaMindBody", NONE);
		slain.tick(1);
		// 2000 damage to the taken target kills the caster on the next tick.
		slain.target.func_70097_a(DamageSource.field_76377_j, 2000.0F);
		slain.tick(1);
		assertEquals(0.0F, slain.player.func_110143_aJ(), "the caster dies with the body taken");
	}

	@Test
	void knockingThrowsTheMobBackAndUpWithoutHarmSixTimesInARow() {
		Cast w = new Cast();
		// The stack is given directly and used with use(player), with no release granted.
		w.stack = w.give(w.player, "ItemKnocking");
		w.use(w.player);
		// The stack's damage is 600 after one use and 3597 after six. A seventh use leaves it
		// unchanged, and five EntityKnocking remain.
		assertEquals(600, w.stack.func_77960_j());
		w.tick(3);
		// Three ticks on, the target moves with z motion 1.5 and upward motion above 0.5, yet
		// loses nothing.
		assertEquals(1.5, w.target.field_70179_y, 0.01);
		assertTrue(w.target.field_70181_x > 0.5);
		assertEquals(0.0F, lost(w.target));
		for (int i = 0; i < 5; i++) w.use(w.player);
		assertEquals(3597, w.stack.func_77960_j());
		w.use(w.player);
		assertEquals(3597, w.stack.func_77960_j());
		assertEquals(5, w.all(EntityKnocking.class).size());
	}

}
