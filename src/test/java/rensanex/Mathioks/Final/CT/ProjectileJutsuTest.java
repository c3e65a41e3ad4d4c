/*
 * Casts jutsu items from a Host world and checks what each cast leaves behind. Host's player has
 * every release this file needs and 1000 chakra. The checks cover chakra spent, the Cooldown or
 * counter tag on the used stack, the entities spawned, and what reaches a 1000-health bat dz
 * ahead. uses keeps the returned stack for tag, and spent is 1000 minus current chakra. The hits
 * helper ticks ten times and allows up to 2 extra loss only for a shot that sets the bat alight.
 */
package rensanex.Mathioks.Final.CT;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.lost;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import rensanex.Mathioks.TestWorld;
import rensanex.Mathioks.Entity.EntityKagutsuchiFallingSwords;
import rensanex.Mathioks.Final.ChinoikeGenjutsuEntity;
import rensanex.Mathioks.Final.EntityYangReleaseFlashOfLight;
import rensanex.Mathioks.Final.EntityYinReleaseFlashOfDarkness;
import rensanex.Mathioks.Final.ExplosiveClaySpidersEntity;

class ProjectileJutsuTest {
	/**
	 * A fresh world whose player may cast every jutsu here: all the releases, level 100, ninjutsu
	 * 1800 (+3 to a cost per 600, +6 per 300), genjutsu 80, Ketsuryugan, Matatabi, 1000 chakra; and
	 * a 1000-health bat on a stone block dz ahead of the player's eyes.
	 */
	static class Host extends TestWorld {
		/**
		 * Made last in the constructor, after all props and flags are set.
		 */
		final EntityBat bat;
		ItemStack stack;

		Host(double dz) {
			props.setwoodRelease(1);
			props.setboilRelease(1);
			props.setWaterRelease(1);
			props.setFireRelease(1);
			props.setLightningRelease(1);
			props.setcrystalRelease(1);
			props.setexplosionRelease(1);
			props.setstormRelease(1);
			props.setLevel(100);
			props.setNinjutsu(1800);
			props.setGenjutsu(80);
			set("bijuuKind", 2);
			set("ketsuryuganActive", true);
			// spent() counts down from exactly this 1000.
			props.setCurrentMana(1000);
			bat = bat(dz);
		}

		Host uses(String item) {
			// Keeps the stack cast returns so tag() reads it. Returning this allows new
			// Host(dz).uses(item) in one line.
			stack = cast(item);
			return this;
		}

		int spent() {
			// For example, 967 chakra left reports 33 spent.
			return 1000 - props.getCurrentMana();
		}

		int tag(String key) {
			// stack must have been set by uses first; otherwise this throws NullPointerException.
			return stack.field_77990_d.func_74762_e(key);
		}
	}

	/** the shot's damage within the ten ticks after a cast, with at most 2 more from the burning it sets */
	private static void hits(Host host, String item, float damage, boolean burns, Potion effect) {
		host.tick(10);
		// more is the loss beyond the expected damage. Exactly 0 passes, and so does 0 < more ≤ 2
		// when burns is true. For example, expecting 18 and losing 19.5 passes only for a burning
		// shot.
		float more = lost(host.bat) - damage;
		assertTrue(more == 0 || burns && more > 0 && more <= 2, item + " took " + lost(host.bat));
		// Burning must match the flag both ways, so a shot not meant to burn fails if it sets
		// fire.
		assertEquals(burns, host.bat.func_70027_ad(), item);
		if (effect != null) assertTrue(host.bat.func_70644_a(effect), item);
	}

	@Test
	void cooldownJutsuSpendChakraSetTheirCooldownAndHitTheMobAhead() {
		Object[][] cases = {
				// item, cost, cooldown, shot, shots, damage to the bat, burns, effect
				{"YinReleaseSwordsOfDarkness", 33, 10, YinReleaseSwordsEntity.class, 1, 15.0F, false, null},
				{"YangReleaseSwordsOfLight", 33, 10, YangReleaseSwordsEntity.class, 1, 15.0F, false, null},
				{"YinReleaseMultipleSwordsOfDarkness", 63, 16, YinReleaseSwordsEntity.class, 13, 75.0F, false, null},
				{"YangReleaseMultipleSwordsOfLight", 63, 16, YangReleaseSwordsEntity.class, 13, 75.0F, false, null},
				{"YinReleaseFlashOfDarkness", 83, 3, EntityYinReleaseFlashOfDarkness.class, 1, 0.0F, false, Potion.field_76440_q},
				{"WaterReleaseWaterSharkJutsu", 49, 13, WaterSharkEntity.class, 1, 16.5F, false, null},
				{"BoilReleaseMeltdown", 38, 7, BoilReleaseMeltdownEntity.class, 1, 18.0F, true, null},
		};
		for (Object[] c : cases) {
			String item = (String) c[0];
			Host host = new Host(5).uses(item);
			// Row one, for instance, spends 33, writes Cooldown 10 and leaves one
			// YinReleaseSwordsEntity.
			assertEquals(c[1], host.spent(), item);
			assertEquals(c[2], host.tag("Cooldown"), item);
			List<? extends Entity> shots = host.all((Class<? extends Entity>) c[3]);
			assertEquals(c[4], shots.size(), item);
			// Every shot heads along +Z with z motion 1.5.
			for (Entity shot : shots) assertEquals(1.5, shot.field_70179_y, 1e-6, item);
			hits(host, item, (Float) c[5], (Boolean) c[6], (Potion) c[7]);
		}
	}

	@Test
	void flashOfLightBlindsTheMobAheadAndEndsThere() {
		Host host = new Host(5).uses("YangReleaseFlashOfLight");
		assertEquals(83, host.spent());
		host.tick(2);
		// Two ticks are enough for blindness, and the flash entity is already gone by then.
		assertTrue(host.bat.func_70644_a(Potion.field_76440_q));
		assertEquals(0, host.count(EntityYangReleaseFlashOfLight.class));
	}

	@Test
	void dragonsFireballAndSwordThrowSpendChakraAndHitTheMobAhead() {
		Object[][] cases = {
				// item, cost, shot, damage to the bat, burns
				{"CrystalDragonItem", 68, CrystalDragonEntity.class, 21.0F, false},
				{"FlameDragonItem", 56, FlameDragonEntity.class, 26.0F, true},
				{"WaterDragonItem", 68, WaterDragonEntity.class, 21.0F, false},
				{"MatatabiGreatFireballFastItem", 33, MatatabiGreatFireBallEntity.class, 23.0F, true},
				{"KagutsuchiSwordItem", 35, SharinganKagutsuchiSwordThrowEntity.class, 15.0F, true},
		};
		for (Object[] c : cases) {
			String item = (String) c[0];
			Host host = new Host(5).uses(item);
			assertEquals(c[1], host.spent(), item);
			List<? extends Entity> shots = host.all((Class<? extends Entity>) c[2]);
			assertEquals(1, shots.size(), item);
			assertEquals(1.5, shots.get(0).field_70179_y, 1e-6, item);
			hits(host, item, (Float) c[3], (Boolean) c[4], null);
		}
	}

	@Test
	void woodAndGenjutsuSpendChakraStartTheirWaitAndTakeTheMobAhead() {
		Host cutting = new Host(5).uses("WoodReleaseCutting");
		Host prison = new Host(5).uses("WoodReleasePillarPrison");
		Host genjutsu = new Host(5).uses("ChinoikeGenjutsu");
		ItemStack untagged = new ItemStack(TestWorld.item("ChinoikeGenjutsu"));
		// The item's right-click hands back the very same untagged ChinoikeGenjutsu stack
		// instance.
		assertSame(untagged, untagged.func_77973_b().func_77659_a(untagged, genjutsu.world, genjutsu.player));
		Host[] hosts = {cutting, prison, genjutsu};
		// Each pair is {chakra spent, counter tag} for cutting, prison and genjutsu, in that
		// order.
		int[][] costAndWait = {{100, 100}, {33, 200}, {100, 400}};
		for (int i = 0; i < hosts.length; i++) {
			assertEquals(costAndWait[i][0], hosts[i].spent());
			assertEquals(costAndWait[i][1], hosts[i].tag("counter"));
			hosts[i].tick(10);
		}
		// Cutting leaves a column of logs at x 0, z 5 from y 5 to 8.
		for (int y = 5; y < 9; y++) assertSame(Blocks.field_150364_r, cutting.world.func_147439_a(0, y, 5));

		// The prison keeps air at (0, 5, 5) and logs at the six listed spots.
		assertTrue(prison.world.func_147437_c(0, 5, 5));
		for (int[] log : new int[][] {{1, 5, 5}, {-1, 6, 5}, {0, 5, 4}, {0, 6, 6}, {1, 7, 6}, {0, 7, 5}})
			assertSame(Blocks.field_150364_r, prison.world.func_147439_a(log[0], log[1], log[2]));

		// The genjutsu takes the bat out of the loaded entities and leaves one
		// ChinoikeGenjutsuEntity owned by the caster at z 5.5.
		assertFalse(genjutsu.world.field_72996_f.contains(genjutsu.bat));
		List<ChinoikeGenjutsuEntity> zombies = genjutsu.all(ChinoikeGenjutsuEntity.class);
		assertEquals(1, zombies.size());
		assertSame(genjutsu.player, zombies.get(0).func_70902_q());
		assertEquals(5.5, zombies.get(0).field_70161_v, 1e-6);
		// its melee task's two hits kill a 6-health bat, which the owner gains experience for
		EntityBat bat = genjutsu.place(new EntityBat(genjutsu.world), 0.5, 4, 7.5);
		// At health 6 two strikes kill it; the first must report a hit, and the kill adds exactly
		// 1 chakra experience.
		bat.func_70606_j(6.0F);
		int experience = genjutsu.props.getChakraExperience();
		assertTrue(zombies.get(0).func_70652_k(bat));
		zombies.get(0).func_70652_k(bat);
		assertEquals(0.0F, bat.func_110143_aJ());
		assertEquals(experience + 1, genjutsu.props.getChakraExperience());
	}

	@Test
	void c3FallsFromAHundredBlocksAboveTheCasterAndBlastsTheMobNearby() {
		Host host = new Host(5);
		// Pitch is set to 90 before the cast. The cast costs 200 and writes counter 6000, and the
		// C3 must be dead within 100 ticks with the caster still at 20 health.
		host.player.field_70125_A = 90.0F;
		host.uses("ExplosionReleaseC3");
		assertEquals(200, host.spent());
		assertEquals(6000, host.tag("counter"));
		ExplosionReleaseC3Entity c3 = host.all(ExplosionReleaseC3Entity.class).get(0);
		assertEquals(104.0, c3.field_70163_u, 1e-6);
		host.tick(100);
		assertTrue(c3.field_70128_L);
		assertTrue(lost(host.bat) > 0);
		assertEquals(20.0F, host.player.func_110143_aJ());
	}

	@Test
	void claySpidersSpendChakraStandBesideTheCasterAndBlowUpAtTheirTarget() {
		Host host = new Host(3).uses("ExplosiveClaySpiders");
		assertEquals(28, host.spent());
		List<ExplosiveClaySpidersEntity> spiders = host.all(ExplosiveClaySpidersEntity.class);
		assertEquals(3, spiders.size());
		for (int i = 0; i < 3; i++) {
			// The spiders stand at x 2.5, 0.5 and -1.5 (2.5 − 2i), all at z 2.5 and owned by the
			// caster.
			assertEquals(2.5 - 2 * i, spiders.get(i).field_70165_t, 1e-6);
			assertEquals(2.5, spiders.get(i).field_70161_v, 1e-6);
			assertSame(host.player, spiders.get(i).func_70902_q());
		}
		// Only the middle spider is aimed at the bat; it must be dead within two ticks and the bat
		// hurt.
		spiders.get(1).func_70624_b(host.bat);
		host.tick(2);
		assertTrue(spiders.get(1).field_70128_L);
		assertTrue(lost(host.bat) > 0);
	}

	@Test
	void clayBirdsStrikeOnlyTheFirstMobTheyMeet() {
		Host host = new Host(3);
		// A second tough bat stands at x 1.5, z 3.5. One bat must lose over 50 and the other under
		// 50, so only one was struck.
		EntityBat beside = host.place(TestWorld.tough(new EntityBat(host.world)), 1.5, 5, 3.5);
		host.uses("ExplosiveClayBirds").tick(20);
		assertTrue(Math.max(lost(host.bat), lost(beside)) > 50);
		assertTrue(Math.min(lost(host.bat), lost(beside)) < 50);
	}

	@Test
	void spearJutsuTurnOnFireSpearsThatHitAndSlowTheMobAheadAndTurnOffAfterAHundredTicks() {
		for (String item : new String[] {"LightningReleaseChidoriSharpSpear", "StormReleaseLaserCircus"}) {
			Host host = new Host(5).uses(item);
			// The spear is on while the stack's damage is 50, and the damage falls to 0 after 100
			// ticks.
			assertEquals(50, host.stack.func_77960_j(), item);
			host.tick(5);
			// After 5 ticks the loss is a multiple of 5 and the bat is slowed. Laser Circus has by
			// then spent 10 + 3.
			assertTrue(lost(host.bat) > 0 && lost(host.bat) % 5 == 0, item);
			assertTrue(host.bat.func_70644_a(Potion.field_76421_d), item);
			if (item.startsWith("Storm")) assertEquals(10 + 3, host.spent());
			host.tick(95);
			assertEquals(0, host.stack.func_77960_j(), item);
			host.tick(20);
			assertTrue(host.all(LightningReleaseChidoriSharpSpearEntity.class).isEmpty(), item);
			// Once the spears are gone and chakra is 0, two more ticks add no message for the
			// player.
			int said = host.player.received.size();
			host.props.setCurrentMana(0);
			host.tick(2);
			assertEquals(said, host.player.received.size(), item + " says nothing while off");
		}
		Host unskilled = new Host(5);
		unskilled.props.setstormRelease(0);
		// Without storm release the Laser Circus stays at damage 0 and spends nothing.
		assertEquals(0, unskilled.uses("StormReleaseLaserCircus").stack.func_77960_j());
		assertEquals(0, unskilled.spent());
	}

	@Test
	void kagutsuchiFallingSwordsSlowTheMobTheyHitAndDropSwordsOnIt() {
		Host host = new Host(4);
		// Spawned directly rather than cast, so no chakra or tags are involved.
		host.world.func_72838_d(new EntityKagutsuchiFallingSwords(host.world, host.player));
		host.tick(3);
		// After 3 ticks the bat is slowed at amplifier 10, and 25 swords hang above y 30 within 2
		// of z 4.5.
		assertEquals(10, host.bat.func_70660_b(Potion.field_76421_d).func_76458_c());
		List<SharinganKagutsuchiFallingSwordsEntity> swords = host.all(SharinganKagutsuchiFallingSwordsEntity.class);
		assertEquals(25, swords.size());
		for (Entity sword : swords) assertTrue(sword.field_70163_u > 30 && Math.abs(sword.field_70161_v - 4.5) <= 2);
		host.tick(60);
		// Sixty more ticks bring the bat's total loss to 10.
		assertEquals(10.0F, lost(host.bat), 1e-3);
	}

	@Test
	void aSecondCastWhileTheCooldownOrWaitRunsSpendsNothing() {
		for (String item : new String[] {"YinReleaseSwordsOfDarkness", "WoodReleaseCutting"}) {
			Host host = new Host(5).uses(item);
			// One tick into the wait, a second use must leave spent unchanged. This holds whether
			// the wait is a Cooldown tag or a counter tag.
			int spent = host.spent();
			host.tick(1);
			host.use(host.player);
			assertEquals(spent, host.spent(), item);
		}
	}
}
