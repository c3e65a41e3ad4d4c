/*
 * Each test takes the TestWorld built for it by the instance fields and sets the player's
 * ExtendedPlayer stats. It then casts or uses one jutsu item and checks what followed: spawned
 * entities, placed blocks, potion amplifiers, chakra left, counters in the stack's NBT and the
 * chat lines the player received. Time moves only through host.tick, so checks made before a tick
 * see what the cast itself did, and checks after it see what the spawned entities or the item's
 * update did. The kirin, mode and clay/fire tests build their own TestWorld or Example for each
 * case, so no state carries from one case to the next.
 */
package rensanex.Mathioks.Final;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.amplifier;
import static rensanex.Mathioks.TestWorld.lost;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld;
import rensanex.Mathioks.Entity.EntityPhoenixFlowerJutsu;
import rensanex.Mathioks.Entity.EntityWindAirBullets;
import rensanex.Mathioks.Entity.EntityWindVacuumSerialWaves;
import rensanex.Mathioks.block.Blockss;

/**
 * The elemental release jutsu, cast from their items by the player at (0.5, 4, 0.5) facing +Z.
 */
class ReleaseJutsuTest {
	/**
	 * JUnit Jupiter makes a new test instance for every test method, so each test gets a fresh
	 * host; player, world and props are taken from that host and stay tied to it for the whole
	 * test.
	 */
	private final TestWorld host = new TestWorld();
	private final EntityPlayerMP player = host.player;
	private final World world = host.world;
	private final ExtendedPlayer props = host.props;

	/**
	 * Counts the positions whose block is the same instance as block, over x and z from -16 to 16
	 * and y from 0 to 12 inclusive: 33 by 13 by 33, or 14157 positions. Anything placed outside
	 * that box is not counted, so the block totals asserted in these tests only hold for jutsu
	 * that stay near the origin.
	 */
	static int blocks(World world, Block block) {
		int n = 0;
		for (int x = -16; x <= 16; x++)
			for (int y = 0; y <= 12; y++)
				for (int z = -16; z <= 16; z++)
					if (world.func_147439_a(x, y, z) == block) n++;
		return n;
	}

	@Test
	void fireBallPutsALargeFireball5BlocksAheadThatHurtsWhatItMeets() {
		props.setFireRelease(1);
		props.setNinjutsu(1200);
		props.setCurrentMana(100);
		EntityBat bat = host.bat(9, true);
		ItemStack stack = host.cast("FireReleaseFireBallJutsu");
		// The fireball is read as the last entry of the world's entity list, so the cast must be
		// the last thing to add an entity; the bat is spawned before the cast for that reason.
		EntityLargeFireball ball = (EntityLargeFireball) world.field_72996_f.get(world.field_72996_f.size() - 1);
		// With the player at z 0.5 facing +Z, 5 blocks ahead gives z 5.5, while x 0.5 and y 4 are
		// the player's own.
		assertEquals(0.5, ball.field_70165_t, 1e-9);
		assertEquals(4.0, ball.field_70163_u, 1e-9);
		assertEquals(5.5, ball.field_70161_v, 1e-9);
		assertEquals(0.3, ball.field_70230_d, 1e-9);
		// 100 less 12 leaves 88 with ninjutsu 1200, against a cost of 10 in the next test, where
		// ninjutsu is left unset.
		assertEquals(88, props.getCurrentMana());
		assertEquals(7, ((JutsuItem) stack.func_77973_b()).getCooldown(stack));
		assertEquals(1, player.received.size());
		// Forty ticks is long enough for the fireball to reach the bat 9 blocks ahead and be gone;
		// the test asks only for some damage, not an amount.
		host.tick(40);
		assertEquals(0, host.count(EntityLargeFireball.class));
		assertTrue(lost(bat) > 0);
	}

	@Test
	void aCastIsRefusedWithoutTheReleaseWithoutChakraAndDuringTheCooldown() {
		// The first attempt has chakra but no fire release, so nothing spawns and the player
		// receives no chat at all.
		props.setCurrentMana(100);
		host.cast("FireReleaseFireBallJutsu");
		assertEquals(0, host.count(EntityLargeFireball.class));
		assertTrue(player.received.isEmpty());

		props.setFireRelease(1);
		// Chakra 9 is one short of the 10 this cast takes below, so the use is refused and its
		// message is the first chat line.
		props.setCurrentMana(9);
		host.use(player);
		assertEquals(0, host.count(EntityLargeFireball.class));
		assertEquals("\u0412\u0430\u043c \u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u0447\u0430\u043a\u0440\u044b.", player.received.get(0));

		props.setCurrentMana(100);
		// Two uses in a row: the first fires and takes 10, and the second falls in the cooldown.
		// That makes the third chat line, at index 2, "Cooldown: 7", after the refusal and the
		// cast's own message.
		host.use(player);
		host.use(player);
		assertEquals(1, host.count(EntityLargeFireball.class));
		assertEquals("Cooldown: 7", player.received.get(2));
		assertEquals(90, props.getCurrentMana());
	}

	@Test
	void phoenixFlowerShootsFourFireballsThatEachHurtTheBat() {
		props.setFireRelease(1);
		props.setLevel(100);
		props.setCurrentMana(100);
		EntityBat bat = host.bat(6, true);
		ItemStack stack = host.cast("FireReleasePhoenixFlowerJutsu");
		// 100 less 16 leaves 84, and counter2 is set to 100 at the cast.
		assertEquals(84, props.getCurrentMana());
		assertEquals(100, stack.field_77990_d.func_74762_e("counter2"));
		assertEquals(1, player.received.size());
		// The first fireball exists after 5 ticks. Each round sees one, one tick later it has hit
		// and gone, and 9 more ticks bring the next, so the shots are 10 ticks apart.
		host.tick(5);
		for (int shot = 1; shot <= 4; shot++) {
			assertEquals(1, host.count(EntityPhoenixFlowerJutsu.class), "shot " + shot);
			host.tick(1);
			assertEquals(0, host.count(EntityPhoenixFlowerJutsu.class), "shot " + shot);
			// Damage must be a whole multiple of 5.5 and at least 5.5 for each shot so far; after
			// shot 2, for example, the bat has lost at least 11.
			assertTrue(lost(bat) >= shot * 5.5F, "shot " + shot);
			assertEquals(0, lost(bat) % 5.5F, 1e-3);
			host.tick(9);
		}
		assertFalse(stack.field_77990_d.func_74767_n("FireMode"));
	}

	@Test
	void runningFireLaysARingOfFireAndGuardsThePlayerFromFire() {
		props.setFireRelease(1);
		props.setCurrentMana(50);
		ItemStack stack = host.cast("FireReleaseRunningFireJutsu");
		// The ring holds exactly 40 fire blocks at the player's y of 4, among them (-3,4,3) and
		// (2,4,0), while (1,4,1) inside the ring stays empty.
		assertEquals(40, blocks(world, Blocks.field_150480_ab));
		assertSame(Blocks.field_150480_ab, world.func_147439_a(-3, 4, 3));
		assertSame(Blocks.field_150480_ab, world.func_147439_a(2, 4, 0));
		assertTrue(world.func_147437_c(1, 4, 1));
		// The player gets amplifier 1 of field_76426_n, the stack gets a cooldown of 5, and chakra
		// drops from 50 to 40.
		assertEquals(1, amplifier(player, Potion.field_76426_n));
		assertEquals(5, ((JutsuItem) stack.func_77973_b()).getCooldown(stack));
		assertEquals(40, props.getCurrentMana());
	}

	@Test
	void fireWallRaisesARowOfFireFiveWideTwoBlocksAhead() {
		props.setFireRelease(1);
		props.setCurrentMana(100);
		host.cast("FireReleaseFireWall");
		// Exactly 5 fire blocks means the row checked below is the only fire placed.
		assertEquals(5, blocks(world, Blocks.field_150480_ab));
		// The player stands at z 0.5 facing +Z, so the row lies at z 2, x from -2 to 2, on the
		// player's y of 4.
		for (int x = -2; x <= 2; x++) assertSame(Blocks.field_150480_ab, world.func_147439_a(x, 4, 2));
		assertEquals(90, props.getCurrentMana());
	}

	@Test
	void sandWaterfallFuneralRaisesItsWallARowAClickAndChargesEachTwentyClicks() {
		props.setEarthRelease(1);
		props.setCurrentMana(100);
		host.give(player, "EarthReleaseSandWaterfallFuneral");
		// Twenty-one uses, with 5 ticks after each. By click 3 the box holds 15 sand blocks and
		// one charge of 10 has been taken; by click 21 a second charge brings chakra down to 80.
		for (int click = 1; click <= 21; click++) {
			host.use(player);
			host.tick(5);
			if (click == 3) {
				assertEquals(15, blocks(world, Blocks.field_150354_m));
				assertEquals(90, props.getCurrentMana());
			}
		}
		assertEquals(80, props.getCurrentMana());
	}

	@Test
	void earthSpearHurtsTheBatAndBuriesItInSand() {
		props.setEarthRelease(1);
		props.setCurrentMana(100);
		EntityBat bat = host.bat(4, true);
		host.cast("EarthReleaseEarthSpear");
		// 100 less 15 leaves 85. After 10 ticks the bat at z 4 has lost exactly 5, and the two
		// sand blocks sit above it at y 5 and y 6.
		assertEquals(85, props.getCurrentMana());
		assertEquals(1, player.received.size());
		host.tick(10);
		assertEquals(5.0F, lost(bat), 1e-3);
		assertSame(Blockss.blockSandDown, world.func_147439_a(0, 5, 4));
		assertSame(Blockss.blockSandTop, world.func_147439_a(0, 6, 4));
	}

	@Test
	void shieldOfSandEnclosesThePlayerAndASecondUseTakesItDown() {
		props.setEarthRelease(1);
		props.setCurrentMana(100);
		ItemStack stack = host.cast("EarthReleaseShieldOfSand");
		// The shell is 41 blocks of field_150322_A. It includes (0,6,0) over the player, while
		// (0,5,0), one above the player's feet at y 4, stays empty.
		assertEquals(41, blocks(world, Blocks.field_150322_A));
		assertSame(Blocks.field_150322_A, world.func_147439_a(0, 6, 0));
		assertTrue(world.func_147437_c(0, 5, 0));
		// Item damage 50 marks the shield as up and the second use sets it back to 0; raising it
		// costs 10 chakra.
		assertEquals(50, stack.func_77960_j());
		assertEquals(90, props.getCurrentMana());
		// The tick after raising gives the player amplifier 200 of field_76421_d and 0 of
		// field_76429_m.
		host.tick(1);
		assertEquals(200, amplifier(player, Potion.field_76421_d));
		assertEquals(0, amplifier(player, Potion.field_76429_m));

		// The second use removes every one of the 41 blocks.
		host.use(player);
		assertEquals(0, blocks(world, Blocks.field_150322_A));
		assertEquals(0, stack.func_77960_j());
		// With the shield down, a block placed by hand next to the player and an amplifier-1
		// effect are both left as they are by the next tick.
		world.func_147449_b(2, 4, 0, Blocks.field_150322_A);
		player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 100, 1));
		host.tick(1);
		assertSame(Blocks.field_150322_A, world.func_147439_a(2, 4, 0));
		assertEquals(1, amplifier(player, Potion.field_76429_m));
	}

	@Test
	void chidoriScrollGivesTheChidoriAndSpeedAndIsUsedUp() {
		ItemStack scroll = host.cast("LightningReleaseChidori");
		// The scroll stack drops to size 0 and ItemChidori appears in inventory slot 1, along with
		// amplifier 20 of field_76424_c.
		assertEquals(0, scroll.field_77994_a);
		assertSame(Example.item("ItemChidori"), player.field_71071_by.field_70462_a[1].func_77973_b());
		assertEquals(20, amplifier(player, Potion.field_76424_c));
		assertEquals(1, player.received.size());
		// Arrays.fill puts the same GateOfHealing stack instance in every slot. With no room left,
		// the second scroll cast leaves exactly one EntityItem in the world.
		java.util.Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(Example.item("GateOfHealing")));
		host.cast("LightningReleaseChidori");
		assertEquals(1, host.count(net.minecraft.entity.item.EntityItem.class), "dropped from a full inventory");
	}

	@Test
	void chidoriDashesAndTearsThroughWhatIsNearForItsWindow() {
		props.setCurrentMana(300);
		EntityBat bat = host.bat(4.5, false);
		ItemStack stack = host.cast("ItemChidori");
		// The dash shows as field_70179_y of 4.0 on the player. Chakra goes from 300 to 200, and
		// the counter is set to 200.
		assertEquals(4.0, player.field_70179_y, 1e-9);
		assertEquals(2, amplifier(player, Potion.field_76424_c));
		assertEquals(200, props.getCurrentMana());
		assertEquals(200, stack.field_77990_d.func_74762_e("counter"));
		assertEquals(1, player.received.size());
		// One tick after the cast, the bat 4.5 ahead has lost 25 and has amplifier 2 of
		// field_76421_d.
		host.tick(1);
		assertEquals(25.0F, lost(bat), 1e-3);
		assertEquals(2, amplifier(bat, Potion.field_76421_d));
	}

	@Test
	void rasenganHitHurtsAndThrowsTheTargetThenWaitsForItsCooldown() {
		props.setCurrentMana(100);
		props.setNinjutsu(600);
		host.give(player, "ItemRasengan");
		EntityBat bat = host.bat(1, true);
		player.func_71059_n(bat);
		// The 1 is what the second hit below adds on its own, so the Rasengan adds 23 on top; 100
		// less 27 leaves 73.
		assertEquals(1 + 23, lost(bat), 1e-3);
		assertEquals(3.0, bat.field_70179_y, 1e-6);
		assertEquals(73, props.getCurrentMana());
		// During the cooldown the hit adds only the plain 1 and takes no chakra.
		player.func_71059_n(bat);
		assertEquals(1 + 23 + 1, lost(bat), 1e-3);
		assertEquals(73, props.getCurrentMana());
	}

	@Test
	void propulsionFistHurtsAndThrowsTheTargetAboutThreeBlocks() {
		props.setboilRelease(1);
		props.setCurrentMana(100);
		host.give(player, "BoilReleasePropulsionFist");
		EntityBat bat = host.bat(1);
		player.func_71059_n(bat);
		assertEquals(1 + 8, lost(bat), 1e-3);
		// 64 times 0.5 divided by 11 is about 2.909, the throw of about three blocks; 100 less 25
		// leaves 75.
		assertEquals(64 * 0.5 / 11, bat.field_70179_y, 1e-5);
		assertEquals(75, props.getCurrentMana());
	}

	@Test
	void landmineFistBlowsUpOnceOnTheTickAfterItsHit() {
		props.setexplosionRelease(1);
		props.setCurrentMana(100);
		host.give(player, "ExplosionReleaseLandmineFist");
		EntityBat bat = host.bat(1);
		player.func_71059_n(bat);
		assertEquals(1 + 8, lost(bat), 1e-3);
		assertEquals(75, props.getCurrentMana());
		host.tick(1);
		// The blast lands on the first tick after the hit. A second tick adds nothing, so it goes
		// off once, and the player's health stays at 20.
		float blasted = lost(bat);
		assertTrue(blasted > 1 + 8);
		host.tick(1);
		assertEquals(blasted, lost(bat));
		assertEquals(20.0F, player.func_110143_aJ());
	}

	@Test
	void chidoriNagashiShocksEverythingWithinThreeBlocks() {
		props.setLightningRelease(1);
		props.setCurrentMana(10);
		EntityBat bat = host.bat(2, false);
		ItemStack stack = host.cast("LightningReleaseChidoriNagashi");
		// The bat 2 blocks away loses 8, gets amplifier 10 of field_76421_d and field_70179_y of
		// 0.75. Chakra goes from 10 to 8, and the counter is set to 100.
		assertEquals(8.0F, lost(bat), 1e-3);
		assertEquals(10, amplifier(bat, Potion.field_76421_d));
		assertEquals(0.75, bat.field_70179_y, 1e-9);
		assertEquals(8, props.getCurrentMana());
		assertEquals(100, stack.field_77990_d.func_74762_e("counter"));
	}

	@Test
	void chidoriNagashiReachesTenBlocksWhenThePlayerStandsOnWater() {
		props.setLightningRelease(1);
		props.setCurrentMana(10);
		// The block placed at (0,3,0), right under the player's feet at y 4, lets the shock reach
		// the bat 8 blocks away, past the 3 of the dry case. There it lands weaker: 1 lost and
		// amplifier 4.
		world.func_147449_b(0, 3, 0, Blocks.field_150355_j);
		EntityBat far = host.bat(8, false);
		host.cast("LightningReleaseChidoriNagashi");
		assertEquals(1.0F, lost(far), 1e-3);
		assertEquals(4, amplifier(far, Potion.field_76421_d));
	}

	@Test
	void lariatDashesAndHitsWhatItMeetsForTenPlusTaijutsu() {
		props.setCurrentMana(100);
		props.setTaijutsu(4.7);
		EntityBat bat = host.bat(7, false);
		ItemStack stack = host.cast("LightningReleaseLariat");
		// The first cast has no lightning release, so field_70179_y stays at 0 and no chat line is
		// sent.
		assertEquals(0.0, player.field_70179_y, 1e-9, "no dash without lightning release");
		props.setLightningRelease(1);
		host.use(player);
		// With the release set, the dash gives 6.0, chakra goes from 100 to 70, and the counter is
		// set to 60.
		assertEquals(6.0, player.field_70179_y, 1e-9);
		assertEquals(70, props.getCurrentMana());
		assertEquals(60, stack.field_77990_d.func_74762_e("counter"));
		assertEquals(1, player.received.size());
		host.tick(1);
		// Taijutsu is 4.7, yet the expected loss is exactly 14 rather than 14.7.
		assertEquals(14.0F, lost(bat), 1e-3);
	}

	@Test
	void kirinStrikesWhereThePlayerLooksAndCostsLessInRainAndStorm() {
		// Each row is rain flag, thunder flag and chakra cost: clear weather costs 50, rain 15 and
		// storm 4.
		int[][] weathers = {{0, 0, 50}, {1, 0, 15}, {1, 1, 4}};
		for (int[] w : weathers) {
			TestWorld h = new TestWorld();
			ExtendedPlayer p = ExtendedPlayer.get(h.player);
			p.setLightningRelease(1);
			p.setCurrentMana(100);
			h.world.func_72912_H().func_76084_b(w[0] == 1);
			h.world.func_72912_H().func_76069_a(w[1] == 1);
			h.player.func_70101_b(0.0F, 20.0F);
			h.player.field_70127_C = 20.0F;
			EntityBat bat = h.bat(5, false);
			h.give(h.player, "LightningReleaseKirin");
			ItemStack stack = h.use(h.player);
			// Fourteen bolts exist right after the cast and are gone one tick later; the bat 5
			// ahead must lose at least 5 for each bolt, 70 in all.
			assertEquals(14, h.count(EntityLightningBolt.class));
			assertEquals(100 - w[2], p.getCurrentMana());
			// The counter is set to 400 whatever the weather.
			assertEquals(400, stack.field_77990_d.func_74762_e("counter"));
			h.tick(1);
			assertEquals(0, h.count(EntityLightningBolt.class));
			assertTrue(lost(bat) >= 5 * 14, "weather " + w[0] + w[1]);
		}

		// the wait runs out after a refused use with no mist, and once water has ended the mist
		TestWorld h = new TestWorld();
		// Chakra is never set here, so this first use is refused.
		ExtendedPlayer p = ExtendedPlayer.get(TestWorld.tough(h.player));
		p.setLightningRelease(1);
		h.player.func_70101_b(0.0F, 20.0F);
		h.player.field_70127_C = 20.0F;
		h.bat(5, false);
		h.give(h.player, "LightningReleaseKirin");
		ItemStack stack = h.use(h.player);
		h.tick(400);
		assertEquals(0, stack.field_77990_d.func_74762_e("counter"));
		p.setCurrentMana(100);
		h.world.func_147449_b(0, 3, 0, Blocks.field_150355_j);
		h.use(h.player);
		h.tick(1);
		assertFalse(stack.field_77990_d.func_74767_n("MistMode"));
		// One tick plus 399 adds up to the same 400 ticks as the first wait.
		h.tick(399);
		assertEquals(0, stack.field_77990_d.func_74762_e("counter"));
	}

	@Test
	void modesBuffThePlayerDrainChakraAndStopWhenItRunsOut() {
		// Each row is the item name, the chakra taken over 20 ticks, the potions to check and
		// their expected amplifiers.
		Object[][] cases = {
				{"LightningReleaseLightningMode", 2, new Potion[] {Potion.field_76424_c, Potion.field_76430_j, Potion.field_76420_g, Potion.field_76422_e}, new int[] {6, 2, 1, 1}},
				{"WindReleaseWindMode", 1, new Potion[] {Potion.field_76424_c, Potion.field_76430_j, Potion.field_76429_m, Potion.field_76422_e}, new int[] {3, 7, 0, 2}},
				{"LavaReleaseChakraMode", 2, new Potion[] {Potion.field_76420_g}, new int[] {0}},
		};
		for (Object[] c : cases) {
			String name = (String) c[0];
			Example h = new Example();
			ExtendedPlayer p = ExtendedPlayer.get(h.player);
			// All three releases are set, so whichever mode item the row names can pass its check.
			p.setLightningRelease(1);
			p.setWindRelease(1);
			p.setlavaRelease(1);
			p.setCurrentMana(100);
			h.give(h.player, name);
			ItemStack stack = h.use(h.player);
			// Damage 50 marks the mode as on, and switching it on costs 5.
			assertEquals(50, stack.func_77960_j(), name);
			assertEquals(95, p.getCurrentMana(), name);
			h.tick(20);
			Potion[] effects = (Potion[]) c[2];
			for (int i = 0; i < effects.length; i++) assertEquals(((int[]) c[3])[i], amplifier(h.player, effects[i]), name);
			// 95 less the row's drain: 93 for the lightning and lava modes and 94 for wind.
			assertEquals(95 - (Integer) c[1], p.getCurrentMana(), name);

			// The second use switches the mode off and the third switches it on again. Then, with
			// chakra at 0, two ticks turn it off by itself, and the player has four chat lines by
			// then.
			h.use(h.player);
			assertEquals(0, stack.func_77960_j(), name);
			h.use(h.player);
			p.setCurrentMana(0);
			h.tick(2);
			assertEquals(0, stack.func_77960_j(), name);
			assertFalse(stack.field_77990_d.func_74767_n("EarthMode"), name);
			assertEquals(4, h.player.received.size(), name);
		}
	}

	@Test
	void clayAndFireModesBuffOnlyThePlayerWhoseStackIsOn() {
		for (String name : new String[] {"ExplosiveClay", "FireRelease"}) {
			Example h = new Example();
			// Other holds the same item but never uses it, so after one tick only the player who
			// used it has field_76424_c.
			EntityPlayerMP other = h.server.join("Other");
			h.give(other, name);
			h.give(h.player, name);
			h.use(h.player);
			h.tick(1);
			assertTrue(h.player.func_82165_m(Potion.field_76424_c.field_76415_H), name);
			assertFalse(other.func_82165_m(Potion.field_76424_c.field_76415_H), name);
		}
	}

	@Test
	void hiddenMistBlindsAndSlowsOthersNearbyButNotItsCaster() {
		props.setCurrentMana(20);
		props.setNinjutsu(1250);
		EntityBat bat = host.bat(5, false);
		EntityPlayerMP other = host.server.join("Other");
		other.func_70012_b(0.5, 4.0, -5.5, 0, 0);
		ItemStack stack = host.cast("WaterReleaseHiddenMist");
		// 20 less 7 leaves 13 with ninjutsu 1250.
		assertEquals(13, props.getCurrentMana());
		assertEquals(1, player.received.size());
		// After one tick, the bat 5 ahead gets amplifier 2 of field_76421_d and 10 of
		// field_76440_q. Other, 6 blocks behind at z -5.5, gets field_76440_q but not
		// field_76421_d, and the caster gets neither.
		host.tick(1);
		assertEquals(2, amplifier(bat, Potion.field_76421_d));
		assertEquals(10, amplifier(bat, Potion.field_76440_q));
		assertEquals(10, amplifier(other, Potion.field_76440_q));
		assertFalse(other.func_70644_a(Potion.field_76421_d));
		assertFalse(player.func_70644_a(Potion.field_76440_q));
		// After 1 plus 299 ticks, 300 in all, MistMode is false again.
		host.tick(299);
		assertFalse(stack.field_77990_d.func_74767_n("MistMode"));
	}

	@Test
	void greatWaterArmStrengthensThePlayer() {
		props.setWaterRelease(1);
		props.setCurrentMana(15);
		host.cast("WaterReleaseGreatWaterArm");
		// The 15 chakra pay exactly, leaving 0; in return the player gets amplifier 1 of
		// field_76420_g lasting 300.
		assertEquals(1, amplifier(player, Potion.field_76420_g));
		assertEquals(300, player.func_70660_b(Potion.field_76420_g).func_76459_b());
		assertEquals(0, props.getCurrentMana());
		assertEquals(1, player.received.size());
	}

	@Test
	void explodingWaterWaveFloodsTheAirAroundThePlayerUntilTurnedOff() {
		props.setWaterRelease(1);
		props.setCurrentMana(200);
		host.cast("WaterReleaseExplodingWaterCollidingWave");
		// The cast takes 100 of 200, and the first tick places the water and takes 1 more.
		assertEquals(100, props.getCurrentMana());
		host.tick(1);
		int water = blocks(world, Blockss.jutsuWater);
		assertTrue(water > 0);
		assertEquals(99, props.getCurrentMana());
		// Once switched off, 10 ticks neither add nor remove jutsuWater blocks and take no chakra.
		host.use(player);
		host.tick(10);
		assertEquals(water, blocks(world, Blockss.jutsuWater));
		assertEquals(99, props.getCurrentMana());
		assertEquals(2, player.received.size());
	}

	@Test
	void airBulletsFireSevenBulletsAroundThePlayerThatHitForTwenty() {
		props.setWindRelease(1);
		props.setCurrentMana(100);
		EntityBat bat = host.bat(5, true);
		host.cast("WindReleaseAirBullets");
		// All seven bullets exist right after the cast, and the player has not moved from (0.5, 4,
		// 0.5).
		assertEquals(7, host.count(EntityWindAirBullets.class));
		assertEquals(0.5, player.field_70165_t, 1e-9);
		assertEquals(4.0, player.field_70163_u, 1e-9);
		assertEquals(0.5, player.field_70161_v, 1e-9);
		assertEquals(85, props.getCurrentMana());
		host.tick(6);
		// Each hit counts 20, so the loss is a whole multiple of 20 and at least one hit.
		assertTrue(lost(bat) >= 20);
		assertEquals(0, lost(bat) % 20, 1e-3);
	}

	@Test
	void vacuumSerialWavesSendThreeWavesTwentyTicksApart() {
		props.setWindRelease(1);
		props.setCurrentMana(100);
		EntityBat bat = host.bat(7, true);
		ItemStack stack = host.cast("WindReleaseVacuumSerialWaves");
		// 100 less 22 leaves 78.
		assertEquals(78, props.getCurrentMana());
		host.tick(10);
		// the wave pushes the bat ahead of it and meets it again on three ticks
		assertEquals(18.0F, lost(bat), 1e-3);
		assertTrue(bat.field_70179_y > 0);
		// At tick 24 one wave exists, and at tick 45 there are three; 5 ticks later FireMode is
		// false.
		host.tick(14);
		assertEquals(1, host.count(EntityWindVacuumSerialWaves.class));
		host.tick(21);
		assertEquals(3, host.count(EntityWindVacuumSerialWaves.class));
		host.tick(5);
		assertFalse(stack.field_77990_d.func_74767_n("FireMode"));
	}

	@Test
	void scatteringBuffsThePlayerOncePerCooldown() {
		ItemStack stack = host.cast("WindReleaseScattering");
		// No release or chakra is set, yet the cast gives amplifiers 10, 7 and 3 and sets the
		// counter to 300.
		assertEquals(10, amplifier(player, Potion.field_76424_c));
		assertEquals(7, amplifier(player, Potion.field_76430_j));
		assertEquals(3, amplifier(player, Potion.field_76420_g));
		assertEquals(300, stack.field_77990_d.func_74762_e("counter"));
		// The second use comes while the counter is running, and after it the player has exactly
		// one chat line.
		host.use(player);
		assertEquals(1, player.received.size());
	}
}
