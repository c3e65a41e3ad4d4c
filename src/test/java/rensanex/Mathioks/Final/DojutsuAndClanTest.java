/*
 * Drives the mod's dojutsu and clan jutsu through a TestWorld host. Each test sets eye flags and
 * ninja stats on the player's ExtendedPlayer, then casts or uses a jutsu item and advances the
 * world by ticks. It then checks the chakra left, target health, potion effects, placed blocks,
 * entity counts, Cooldown tags and chat. Target bats come from host.bat at a given distance, and
 * their expected health is measured down from 1000. JUnit makes a fresh instance for each test
 * method, so every test gets its own host, player and props.
 */
package rensanex.Mathioks.Final;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.TestWorld;
import rensanex.Mathioks.DimensionKamui.EntityKamui;
import rensanex.Mathioks.Entity.EntityAmaterasu;
import rensanex.Mathioks.Entity.EntityCoercion;
import rensanex.Mathioks.Entity.EntityShacklingStakesTechnique;
import rensanex.Mathioks.Entity.KetsuryuganGenjutsuEntity;
import rensanex.Mathioks.Entity.KetsuryuganGenjutsuEntity2;
import rensanex.Mathioks.block.Blockss;

class DojutsuAndClanTest {
	/**
	 * One world per test instance; player and props are read from it while the instance is built,
	 * so they always belong to this same host.
	 */
	private final TestWorld host = new TestWorld();
	private final EntityPlayerMP player = host.player;
	private final ExtendedPlayer props = host.props;

	/**
	 * Walks the player's main inventory array slot by slot, skips null slots, and reports whether
	 * any stack holds exactly this item.
	 */
	private boolean holds(Item item) {
		for (ItemStack s : player.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == item) return true;
		return false;
	}

	@Test
	void genjutsuProjectilesPutTheirEffectsOnTheTargetForTheirChakra() {
		host.set("sharinganActive", true);
		host.set("sharingan", 4);
		host.set("ketsuryuganActive", true);
		props.setGenjutsu(45);
		// Each row holds the item name, the chakra given, the expected damage to the bat and the
		// effects the bat must carry. The chakra given is exactly the cost, since it must fall to
		// 0. Only KetsuryuganGenjutsu expects damage: 13, so its bat ends at 987.
		Object[][] casts = {
				{"ItemTsukuyomi", 200, 0, new Potion[] {Potion.field_76421_d, Potion.field_76440_q, Potion.field_76437_t, Potion.field_82731_v}},
				{"SharinganCoercion", 20, 0, new Potion[] {Potion.field_76421_d, Potion.field_76440_q, Potion.field_76437_t}},
				{"SharinganNegativeConfusion", 25, 0, new Potion[] {Potion.field_76431_k}},
				{"KetsuryuganGenjutsu", 40, 13, new Potion[] {Potion.field_76437_t, Potion.field_76440_q}},
				{"KetsuryuganGenjutsu2", 20, 0, new Potion[] {Potion.field_76421_d, Potion.field_76431_k}},
				{"KuramaClanEclipse", 30, 0, new Potion[] {Potion.field_76421_d, Potion.field_76440_q, Potion.field_82731_v}}};
		for (Object[] c : casts) {
			String name = (String) c[0];
			props.setCurrentMana((Integer) c[1]);
			// A fresh bat for every row, removed at the end of the loop body, so effects from one
			// cast cannot satisfy the next row's checks.
			EntityBat bat = host.bat(5);
			host.cast(name);
			host.tick(1);
			assertEquals(0, props.getCurrentMana(), name);
			assertEquals(1000.0F - (Integer) c[2], bat.func_110143_aJ(), 0.0F, name);
			for (Potion p : (Potion[]) c[3]) assertTrue(bat.func_70644_a(p), name + " " + p.func_76393_a());
			bat.func_70106_y();
		}

		// shots the world loads again after a restart fly on without their thrower
		EntityBat bat = host.bat(5);
		// Each shot is built from a position alone, so it has no thrower; field_70179_y is set to
		// 1.5 so it flies on toward the bat.
		for (EntityThrowable shot : new EntityThrowable[] {new EntityCoercion(host.world, 0.5, 5.5, 1.5), new KetsuryuganGenjutsuEntity2(host.world, 0.5, 5.5, 1.5),
				new KetsuryuganGenjutsuEntity(host.world, 0.5, 5.5, 1.5), new EntityShacklingStakesTechnique(host.world, 0.5, 5.5, 1.5)}) {
			shot.field_70179_y = 1.5;
			host.world.func_72838_d(shot);
		}
		// After five ticks none of the four may remain, and the bat must carry field_76421_d,
		// which the Coercion and KetsuryuganGenjutsu2 rows above also give.
		host.tick(5);
		assertEquals(0, host.count(EntityThrowable.class));
		assertTrue(bat.func_70644_a(Potion.field_76421_d));
	}

	@Test
	void castsAreRefusedWithoutTheEyeWithoutChakraAndDuringTheCooldown() {
		props.setGenjutsu(35);
		props.setCurrentMana(100);
		// The Sharingan flag is not set yet, so the cast is refused with the activation message
		// even though 100 chakra is available.
		host.cast("SharinganCoercion");
		assertEquals("§4Шаринган §rдолжен быть активирован!", host.lastChat());

		host.set("sharinganActive", true);
		// 19 is one below the 20 that SharinganCoercion costs in the first test's table, so this
		// use must be refused and spawn nothing.
		props.setCurrentMana(19);
		host.use(player);
		assertEquals("У вас недостаточно чакры!", host.lastChat());
		assertEquals(0, host.count(EntityCoercion.class));

		props.setCurrentMana(100);
		// The first use spawns one shot and spends 20 (100 → 80). The second comes at once, inside
		// the five-unit cooldown, and is refused, leaving a single shot.
		host.use(player);
		host.use(player);
		assertEquals("Cooldown: 5", host.lastChat());
		assertEquals(1, host.count(EntityCoercion.class));
		assertEquals(80, props.getCurrentMana());
	}

	@Test
	void kuramaEclipseCanBeCastAgainOnceItsCooldownHasRunOut() {
		props.setGenjutsu(35);
		props.setCurrentMana(60);
		// Costs 30 of the 60 and puts field_76431_k on the caster itself.
		host.cast("KuramaClanEclipse");
		assertEquals(30, props.getCurrentMana());
		assertTrue(player.func_70644_a(Potion.field_76431_k));
		// After 220 ticks the cooldown has run out, so the next use spends the other 30; the chat
		// log serves as the failure message to show why a use was refused.
		host.tick(220);
		host.use(player);
		assertEquals(0, props.getCurrentMana(), player.received.toString());
	}

	@Test
	void shacklingStakesHurtAPlayerByGenjutsuAndCostWhatTheTooltipSays() {
		host.set("sharinganActive", true);
		props.setGenjutsu(60);
		props.setNinjutsu(1200);
		props.setCurrentMana(100);
		// A second player joins and is placed at z 5.5, in the shot's path.
		EntityPlayerMP other = host.server.join("Other");
		other.func_70012_b(0.5, 4.0, 5.5, 0, 0);
		ItemStack stack = host.cast("SharinganShacklingStakesTechnique");
		host.tick(1);
		// With genjutsu 60 the struck player loses 15 of its 20 health.
		assertEquals(20.0F - 15, other.func_110143_aJ(), 0.0F);
		assertTrue(other.func_70644_a(Potion.field_76421_d));
		assertTrue(other.func_70644_a(Potion.field_76440_q));
		List<String> tooltip = new ArrayList<String>();
		// Builds the item's tooltip; its next-to-last line must end in the cost, 30, which matches
		// chakra falling from 100 to 70.
		stack.func_77973_b().func_77624_a(stack, player, tooltip, false);
		assertTrue(tooltip.get(tooltip.size() - 2).endsWith(": 30"));
		assertEquals(70, props.getCurrentMana());
	}

	@Test
	void genjutsuShotsEndOnAWallAndTakeAMobThrowerAsNone() {
		host.set("sharinganActive", true);
		host.set("ketsuryuganActive", true);
		props.setGenjutsu(60);
		// A block placed at (0,5,3) stands in every shot's path; each shot must be gone two ticks
		// after its cast.
		host.world.func_147449_b(0, 5, 3, Blocks.field_150348_b);
		for (String name : new String[] {"SharinganNegativeConfusion", "KetsuryuganGenjutsu", "SharinganShacklingStakesTechnique"}) {
			props.setCurrentMana(100);
			host.cast(name);
			host.tick(2);
			assertEquals(0, host.count(EntityThrowable.class), name);
		}
		// The block is set back to field_150350_a so the mob-thrown shots below have a free path.
		host.world.func_147449_b(0, 5, 3, Blocks.field_150350_a);
		// A bat behind the player at -1 throws two shots; both must vanish within two ticks and
		// leave the bat at 4 at full health.
		EntityBat thrower = host.bat(-1);
		EntityBat bat = host.bat(4);
		host.world.func_72838_d(new KetsuryuganGenjutsuEntity(host.world, thrower));
		host.world.func_72838_d(new EntityShacklingStakesTechnique(host.world, thrower));
		host.tick(2);
		assertEquals(0, host.count(EntityThrowable.class));
		assertEquals(1000.0F, bat.func_110143_aJ(), 0.0F);
	}

	@Test
	void weaponJutsuPutTheirWeaponInTheInventory() {
		// Chakra is set only once and carries through the rows: 10 after the blade, 10 after the
		// rods, 5 after the camellia and 0 after the flower. So the blade and rods cost nothing
		// here, and each bone jutsu costs 5.
		props.setCurrentMana(10);
		Object[][] items = {{"SharinganTotsukaBlade", RensaNex.ItemSusanooSword, 10}, {"RinneganChakraRods", RensaNex.RinneganChakraRod, 10},
				{"KaguyaClanCamellia", RensaNex.ItemKaguyaBone2, 5}, {"KaguyaClanFlower", RensaNex.ItemKaguyaBone, 0}};
		for (Object[] it : items) {
			ItemStack stack = host.give(player, (String) it[0]);
			host.use(player);
			assertTrue(holds((Item) it[1]), (String) it[0]);
			assertEquals((Integer) it[2], props.getCurrentMana(), (String) it[0]);
		}
		props.setCurrentMana(10);
		// Fills every slot with the same stack object so nothing can be added; the camellia cast
		// must then spend no chakra.
		java.util.Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(RensaNex.ItemSusanooSword));
		host.cast("KaguyaClanCamellia");
		assertEquals(10, props.getCurrentMana(), "no chakra spent for a bone a full inventory cannot hold");
		// The first message recorded in the test is still the one from the blade use at the start
		// of the loop.
		assertEquals("Totsuka Blade!!", player.received.get(0));
		// Slots are refilled with rod stacks of size 1; using the rods must then leave the
		// Cooldown tag at 0.
		Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(RensaNex.RinneganChakraRod, 1));
		ItemStack rods = host.give(player, "RinneganChakraRods");
		host.use(player);
		assertEquals(0, rods.field_77990_d.func_74762_e("Cooldown"), "no rod fits, so no cooldown");
		host.give(player, "SharinganTotsukaBlade");
		// use returns the stack in hand; its size of 1 shows the blade item was not used up.
		assertEquals(1, host.use(player).field_77994_a, "no sword fits, so the blade is kept");
	}

	@Test
	void almightyPushHurtsEverythingNearAndThrowsBackWhatIsWithinSeven() {
		host.set("rinnegan", 1);
		host.set("sharinganSize", 3.0F);
		props.setCurrentMana(600);
		// One bat inside the seven-block reach and one beyond it; both lose 10 health.
		EntityBat near = host.bat(3);
		EntityBat far = host.bat(9);
		ItemStack stack = host.cast("RinneganAlmightyPush");
		assertEquals(990.0F, near.func_110143_aJ(), 0.0F);
		assertEquals(990.0F, far.func_110143_aJ(), 0.0F);
		// 3 × 4.75 / √10 ≈ 4.506 on the near bat's field_70179_y, while the far bat keeps 0.
		assertEquals(3 * 4.75 / Math.sqrt(10), near.field_70179_y, 1e-6, "pushed once");
		assertEquals(0.0, far.field_70179_y, 0.0);
		// The caster stays at 20 health, 550 chakra is spent (600 → 50) and the item's Cooldown
		// tag is 30.
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(50, props.getCurrentMana());
		assertEquals(30, stack.field_77990_d.func_74762_e("Cooldown"));
		assertEquals("Almighty Push!", host.lastChat());
	}

	@Test
	void amenotejikaraSwapsTheCasterWithTheEntityItHits() {
		host.set("rinnegan", 1);
		EntityBat bat = host.bat(5);
		// After one tick the caster stands at (0, 5, 5), where the bat was, and the bat has moved
		// to z 0 at height 4.
		ItemStack stack = host.cast("RinneganAmenotejikara");
		host.tick(1);
		assertEquals(0.0, player.field_70165_t, 1e-9);
		assertEquals(5.0, player.field_70163_u, 1e-9);
		assertEquals(5.0, player.field_70161_v, 1e-9);
		assertEquals(0.0, bat.field_70161_v, 1e-9);
		assertEquals(4.0, bat.field_70163_u, 1e-9);
		assertEquals(30, stack.field_77990_d.func_74762_e("Cooldown"));
	}

	@Test
	void vacuumPalmHitsAndPushesTheTargetForFifteenChakra() {
		host.set("byakugan", 1);
		props.setCurrentMana(20);
		// the palm flies on through the bat and meets it on two ticks
		EntityBat bat = host.bat(3.5);
		// Health 1000 → 960 is 40 in total; chakra 20 → 5 is a cost of 15, and the Cooldown tag is
		// 5.
		ItemStack stack = host.cast("ByakuganEightTrigramsVacuumPalm");
		host.tick(3);
		assertEquals(960.0F, bat.func_110143_aJ(), 0.0F);
		assertTrue(bat.field_70179_y > 0.0);
		assertEquals(5, props.getCurrentMana());
		assertEquals(5, stack.field_77990_d.func_74762_e("Cooldown"));
	}

	@Test
	void gentleFistHurtsByTaijutsuAndDrainsTheStruckPlayersChakra() {
		host.set("byakugan", 1);
		props.setTaijutsu(10);
		props.setCurrentMana(10);
		EntityPlayerMP other = host.server.join("Other");
		// The struck player starts with 100 chakra and loses 32 to a single hit. Its health drops
		// by 8 in all, written as 1 + 7, and the caster spends 5 (10 → 5).
		ExtendedPlayer.get(other).setCurrentMana(100);
		host.give(player, "ByakuganGentleFist");
		player.func_71059_n(other);
		assertEquals(100 - 32, ExtendedPlayer.get(other).getCurrentMana());
		assertEquals(20.0F - 1 - 7, other.func_110143_aJ(), 0.0F);
		assertEquals(5, props.getCurrentMana());
	}

	@Test
	void amaterasuHurtsAndSetsTheTargetAlightAndLeavesBlackFlames() {
		EntityBat bat = host.bat(5);
		// Spawned straight into the world with the player as thrower. After one tick the bat has
		// lost 15 and is on fire, a flame block sits at (0,5,5), none is at (0,1,0), and the shot
		// is gone.
		host.world.func_72838_d(new EntityAmaterasu(host.world, player));
		host.tick(1);
		assertEquals(985.0F, bat.func_110143_aJ(), 0.0F);
		assertTrue(bat.func_70027_ad());
		assertSame(Blockss.blockAmaterasu, host.world.func_147439_a(0, 5, 5));
		assertNotSame(Blockss.blockAmaterasu, host.world.func_147439_a(0, 1, 0));
		assertEquals(0, host.count(EntityAmaterasu.class));
	}

	@Test
	void kamuiTeleportsItsThrowerOntoTheBlockItHits() {
		// The block at (0,5,6) is what the shot hits. The thrower ends at (0,6,6), one block above
		// it, and the shot is removed.
		host.world.func_147449_b(0, 5, 6, Blocks.field_150348_b);
		host.world.func_72838_d(new KamuiTeleUtil(host.world, player));
		host.tick(1);
		assertEquals(0.0, player.field_70165_t, 1e-9);
		assertEquals(6.0, player.field_70163_u, 1e-9);
		assertEquals(6.0, player.field_70161_v, 1e-9);
		assertEquals(0, host.count(KamuiTeleUtil.class));
	}

	@Test
	void kamuiSendsTheEntityItHitsToTheKamuiPlace() {
		EntityBat bat = host.bat(3.5);
		// The destination is set on the shot's public fields before it is spawned. The bat count
		// staying at 1 shows the target was moved, not copied or killed.
		EntityKamui kamui = new EntityKamui(host.world, player);
		kamui.KamuiPosX = 100.5;
		kamui.KamuiPosY = 10.0;
		kamui.KamuiPosZ = -20.5;
		host.world.func_72838_d(kamui);
		host.tick(3);
		assertEquals(100.5, bat.field_70165_t, 1e-9);
		assertEquals(-20.5, bat.field_70161_v, 1e-9);
		assertEquals(1, host.count(EntityBat.class));
		assertEquals(0, host.count(EntityKamui.class));
	}

	@Test
	void kaguyaFernAndVineHurtTheTargetAndRaiseBones() {
		props.setCurrentMana(40);
		EntityBat bat = host.bat(8, false);
		// The fern costs 20 (40 → 20), takes 8 from the bat and raises three kinds of bone block
		// around it; none appears at (1,0,-1).
		host.cast("KaguyaClanFern");
		host.tick(3);
		assertEquals(992.0F, bat.func_110143_aJ(), 0.0F);
		assertSame(Blockss.blockBoneLowest, host.world.func_147439_a(1, 4, 7));
		assertSame(Blockss.blockBoneDown, host.world.func_147439_a(-1, 5, 9));
		assertSame(Blockss.blockBoneTop, host.world.func_147439_a(-3, 8, 7));
		assertNotSame(Blockss.blockBoneLowest, host.world.func_147439_a(1, 0, -1));
		assertEquals(20, props.getCurrentMana());

		// The bat is moved to z 12.5 for the vine. The vine takes another 10 (992 → 982), fills x
		// 0, z 12 with top bones from y 5 to 11, and spends the last 20.
		bat.func_70012_b(0.5, 4.0, 12.5, 0, 0);
		host.cast("KaguyaClanVine");
		host.tick(8);
		assertEquals(982.0F, bat.func_110143_aJ(), 0.0F);
		for (int y = 5; y <= 11; y++) assertSame(Blockss.blockBoneTop, host.world.func_147439_a(0, y, 12));
		assertNotSame(Blockss.blockBoneTop, host.world.func_147439_a(0, 5, 0));
		assertEquals(0, props.getCurrentMana());
	}

	@Test
	void boneWallGrowsOneRowAUseAndCostsFiveChakraAWall() {
		props.setCurrentMana(5);
		// Each use adds one row of five bones at x -2..2, z 2, starting at y 4; six uses reach y 9
		// with y 10 still empty. Only 5 chakra is given and all of it is spent, so later rows of
		// the same wall cost nothing; a single chat message is sent.
		host.give(player, "KaguyClanBoneWall");
		host.use(player);
		for (int x = -2; x <= 2; x++) assertSame(Blockss.blockBoneLowest, host.world.func_147439_a(x, 4, 2));
		assertTrue(host.world.func_147437_c(0, 5, 2));
		for (int i = 0; i < 5; i++) host.use(player);
		assertSame(Blockss.blockBoneLowest, host.world.func_147439_a(2, 9, 2));
		assertTrue(host.world.func_147437_c(0, 10, 2));
		assertEquals(0, props.getCurrentMana());
		assertEquals(1, player.received.size());
	}

	@Test
	void iburiSmokeFormProtectsForChakraUntilToggledOffOrDrained() {
		props.setCurrentMana(12);
		// Turning the form on costs 10 (12 → 2) and adds five effects. Each 30 ticks then take one
		// more chakra, and once chakra reaches 0 field_76441_p ends and the SmokeForm tag reads
		// false.
		ItemStack stack = host.cast("IburiClanSmokeForm2");
		for (Potion p : new Potion[] {Potion.field_76429_m, Potion.field_76426_n, Potion.field_76421_d, Potion.field_76437_t, Potion.field_76441_p})
			assertTrue(player.func_70644_a(p), p.func_76393_a());
		assertEquals(2, props.getCurrentMana());
		host.tick(30);
		assertEquals(1, props.getCurrentMana());
		host.tick(30);
		assertFalse(player.func_70644_a(Potion.field_76441_p));
		assertFalse(stack.field_77990_d.func_74767_n("SmokeForm"));

		// With 20 chakra, one use turns the form on for 10 and the next turns it off at no charge,
		// leaving 10.
		props.setCurrentMana(20);
		host.use(player);
		host.use(player);
		assertFalse(player.func_70644_a(Potion.field_76429_m));
		assertEquals(10, props.getCurrentMana());
	}

	@Test
	void uzumakiHealBiteHealsTheBitingTargetAndHurtsTheUser() {
		props.setCurrentMana(5);
		EntityBat bat = host.bat(1);
		host.give(player, "UzumakiHealBite");
		// Striking a dropped item entity costs nothing; only the bat counts as a target.
		player.func_71059_n(new EntityItem(host.world, 0.5, 4, 1.5, new ItemStack(Items.field_151016_H)));
		assertEquals(5, props.getCurrentMana());
		// The bat gains field_76432_h and keeps its 1000 health, while the user loses 5 of its 20
		// health and all 5 chakra.
		player.func_71059_n(bat);
		assertTrue(bat.func_70644_a(Potion.field_76432_h));
		assertEquals(1000.0F, bat.func_110143_aJ(), 0.0F);
		assertEquals(15.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(0, props.getCurrentMana());
		assertEquals("Uzumaki: Heal Bite", host.lastChat());
	}

	@Test
	void shadowImitationSpreadsAShadowSquareAndClearsItOnASecondUse() {
		props.setCurrentMana(100);
		// Costs 5 (100 → 95), and the shadow then grows with ticks. After 10 ticks only the centre
		// is shadow. After 35 the shadow reaches corners such as (-3,4,3) and (2,4,-1), and upkeep
		// has taken one more chakra.
		ItemStack stack = host.cast("NaraClanShadowImitationTechnique");
		assertEquals("Hidden Jutsu: Shadow Imitation Technique!", host.lastChat());
		assertEquals(95, props.getCurrentMana());
		host.tick(10);
		assertSame(Blockss.naraShadowBlock, host.world.func_147439_a(0, 4, 0));
		assertTrue(host.world.func_147437_c(1, 4, 1));
		host.tick(25);
		assertSame(Blockss.naraShadowBlock, host.world.func_147439_a(-3, 4, 3));
		assertSame(Blockss.naraShadowBlock, host.world.func_147439_a(2, 4, -1));
		assertTrue(player.func_70644_a(Potion.field_76421_d));
		assertEquals(94, props.getCurrentMana());
		// A second use sets the item damage to 0; 35 ticks later every checked shadow block is air
		// again.
		host.use(player);
		assertEquals(0, stack.func_77960_j());
		host.tick(35);
		assertTrue(host.world.func_147437_c(0, 4, 0));
		assertTrue(host.world.func_147437_c(-3, 4, 3));
		assertTrue(host.world.func_147437_c(2, 4, -1));
		// With field_75098_d set on the player's field_71075_bZ, a use leaves the item damage at
		// 600.
		player.field_71075_bZ.field_75098_d = true;
		host.use(player);
		assertEquals(600, stack.func_77960_j());
	}

	@Test
	void kuramaMindBuffsTheCasterAtTheCostOfPain() {
		props.setGenjutsu(10);
		props.setCurrentMana(20);
		// All 20 chakra is spent at genjutsu 10, the caster gains five effects and the Cooldown
		// tag is 20.
		ItemStack stack = host.cast("KuramaMind");
		for (Potion p : new Potion[] {Potion.field_76433_i, Potion.field_76422_e, Potion.field_76424_c, Potion.field_76439_r, Potion.field_76430_j})
			assertTrue(player.func_70644_a(p), p.func_76393_a());
		assertEquals(0, props.getCurrentMana());
		assertEquals(20, stack.field_77990_d.func_74762_e("Cooldown"));
	}

	@Test
	void kuramaCaveHurtsTheTargetAndLetsLooseABatSwarm() {
		props.setGenjutsu(20);
		props.setCurrentMana(25);
		EntityBat bat = host.bat(3);
		// Costs all 25 chakra. The bat 3 ahead loses 10 and gains field_76437_t, and the caster
		// gains field_76433_i. The world ends with 25 bats: the target plus 24 from the swarm.
		host.cast("KuramaClanCave");
		host.tick(1);
		assertEquals(990.0F, bat.func_110143_aJ(), 0.0F);
		assertTrue(bat.func_70644_a(Potion.field_76437_t));
		assertEquals(25, host.count(EntityBat.class));
		assertTrue(player.func_70644_a(Potion.field_76433_i));
		assertEquals(0, props.getCurrentMana());

		// A second, separate world checks reach: a bat 9 ahead is still hit within two ticks.
		TestWorld range = new TestWorld();
		range.props.setGenjutsu(20);
		range.props.setCurrentMana(25);
		EntityBat far = range.bat(9);
		range.cast("KuramaClanCave");
		range.tick(2);
		assertEquals(990.0F, far.func_110143_aJ(), 0.0F);
	}

	@Test
	void kuramaShotsThatStrikeABoatDoTheirWorkWithoutFailing() {
		props.setGenjutsu(35);
		// A boat stands in the path, and both shots must still finish. No eclipse shot is left
		// after one tick, and the cave still releases its 24 bats, with no target bat in this
		// world.
		host.place(new EntityBoat(host.world), 0.5, 5, 3.5);
		props.setCurrentMana(30);
		host.cast("KuramaClanEclipse");
		host.tick(1);
		assertEquals(0, host.count(rensanex.Mathioks.item.EntityKuramaGenjutsu2.class));
		props.setCurrentMana(25);
		host.cast("KuramaClanCave");
		host.tick(1);
		assertEquals(24, host.count(EntityBat.class));
	}
}
