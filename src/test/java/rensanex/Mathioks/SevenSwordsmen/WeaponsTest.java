/*
 * Each test hits a bat spawned 1 to 4 blocks ahead, or another player, with one Seven Swordsmen
 * weapon, or uses the weapon. It then checks damage lost, potion effects, push, wear and chakra,
 * and for some weapons the counter, cooldown and Owner tags in the stack's NBT. Loops reuse the
 * same host and call func_70106_y on each round's bat before the next round spawns a new one.
 */
package rensanex.Mathioks.SevenSwordsmen;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.lost;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld;
import rensanex.Mathioks.Final.CT.SharinganKagutsuchiSwordThrowEntity;
import rensanex.Mathioks.item.EntitySmokeGun;

class WeaponsTest {
	private final TestWorld host = new TestWorld();
	private final EntityPlayerMP player = host.player;
	private final ExtendedPlayer props = host.props;

	/**
	 * Looks the effect up by id in Potion.field_76425_a and checks its duration and amplifier;
	 * each failure message names the id.
	 */
	private static void assertEffect(net.minecraft.entity.EntityLivingBase e, int id, int duration, int amplifier) {
		PotionEffect effect = e.func_70660_b(net.minecraft.potion.Potion.field_76425_a[id]);
		assertNotNull(effect, "potion " + id);
		assertEquals(duration, effect.func_76459_b(), "duration of " + id);
		assertEquals(amplifier, effect.func_76458_c(), "amplifier of " + id);
	}

	@Test
	void plainSwordsDealTheirMaterialDamageAndTheLegendaryOnesDoNotWear() {
		// All eight weapons deal 7, add no effects and cause no push. Only ItemKaguyaBone2 takes 1
		// wear, and using it returns the same stack with its wear back at 0.
		for (String name : new String[] {"HiramekareiItem", "ItemShakujoMadara", "ItemShakujoObito", "KabutowariItem", "UchihaKusanagiItem", "UchihaKusanagiItem2", "ScytheHidanItem", "ItemKaguyaBone2"}) {
			EntityBat bat = host.bat(1);
			ItemStack sword = host.give(player, name);
			player.func_71059_n(bat);
			assertEquals(7.0F, lost(bat), name);
			assertTrue(bat.func_70651_bq().isEmpty(), name);
			assertEquals(0.0, bat.field_70179_y, name);
			assertEquals(name.equals("ItemKaguyaBone2") ? 1 : 0, sword.func_77960_j(), name + " wear");
			bat.func_70106_y();
		}
		ItemStack bone = host.give(player, "ItemKaguyaBone2");
		assertSame(bone, host.use(player));
		assertEquals(0, bone.func_77960_j());
	}

	@Test
	void kibaNuibariAndKubikiribochoAfflictTheTargetTheyHit() {
		// Each row is the item, the potion id and the duration, all at amplifier 5. The wielder
		// gets no effects, and the sword takes no wear.
		Object[][] cases = {{"KibaItem", 2, 60}, {"NuibariItem", 2, 100}, {"KubikiribochoItem", 18, 60}};
		for (Object[] c : cases) {
			EntityBat bat = host.bat(1);
			ItemStack sword = host.give(player, (String) c[0]);
			player.func_71059_n(bat);
			assertEquals(7.0F, lost(bat), (String) c[0]);
			assertEffect(bat, (int) c[1], (int) c[2], 5);
			assertTrue(player.func_70651_bq().isEmpty());
			assertEquals(0, sword.func_77960_j());
			bat.func_70106_y();
		}
	}

	@Test
	void gunbaiKagutsuchiAndKubikiribochoPushTheTargetTheWayTheAttackerFaces() {
		player.func_70101_b(-90.0F, 0.0F);
		// With the player's rotation set to -90, 0, the push goes into field_70159_w: 65 times 0.5
		// over 8 is 4.0625 for gunbai and kagutsuchi, and over 88 it is about 0.369 for
		// kubikiribocho; field_70181_x gets 0.1.
		Object[][] cases = {{"GunbaiItem", 65 * 0.5 / 8}, {"KagutsuchiSwordItem", 65 * 0.5 / 8}, {"KubikiribochoItem", 65 * 0.5 / 88}};
		for (Object[] c : cases) {
			EntityBat bat = host.bat(1);
			host.give(player, (String) c[0]);
			player.func_71059_n(bat);
			assertEquals((double) c[1], bat.field_70159_w, 1e-5, (String) c[0]);
			assertEquals(0.1, bat.field_70181_x, 1e-5, (String) c[0]);
			assertEquals(0.0, bat.field_70179_y, 1e-5, (String) c[0]);
			bat.func_70106_y();
		}
	}

	@Test
	void samehadaDrainsChakraFromPlayersAndFeedsItsWielder() {
		props.setCurrentMana(50);
		host.give(player, "SamehadaItem");
		// A hit on the bat gives 10 (50 to 60). A hit on Other takes 25 of Other's 100 but gives
		// the wielder only 10, from 60 to 70.
		player.func_71059_n(host.bat(1));
		assertEquals(60, props.getCurrentMana());

		EntityPlayerMP other = host.server.join("Other");
		ExtendedPlayer.get(other).setCurrentMana(100);
		player.func_71059_n(other);
		assertEquals(75, ExtendedPlayer.get(other).getCurrentMana());
		assertEquals(70, props.getCurrentMana());
	}

	@Test
	void shibukiShieldsItsWielderAndBlowsUpAroundThemOnTheNextTick() {
		EntityBat bat = host.bat(1);
		host.give(player, "ShibukiItem");
		player.func_71059_n(bat);
		assertEquals(7.0F, lost(bat));
		// The hit gives the wielder potion 11 for 10 ticks at amplifier 10. Other, also holding
		// Shibuki, is still at 20 before the tick.
		assertEffect(player, 11, 10, 10);
		EntityPlayerMP other = host.server.join("Other");
		host.give(other, "ShibukiItem");
		assertEquals(20.0F, other.func_110143_aJ());
		// The blast on the next tick hurts the bat but leaves the wielder at 20, and a further
		// tick adds nothing.
		host.tick(1);
		float afterBlast = lost(bat);
		assertTrue(afterBlast > 7.0F);
		assertEquals(20.0F, player.func_110143_aJ());
		host.tick(1);
		assertEquals(afterBlast, lost(bat));
	}

	@Test
	void scytheRitualHurtsTheMarkedTargetAndItsUserThenCoolsDown() {
		NBTTagCompound saved = new NBTTagCompound();
		player.func_70109_d(saved);
		// deathPossession 2 is written into the player's saved tag and loaded back. Until
		// HitEntity names the bat's UUID, a use does nothing.
		saved.func_74775_l(ExtendedPlayer.EXT_PROP_NAME).func_74768_a("deathPossession", 2);
		props.loadNBTData(saved);
		EntityBat bat = host.bat(3);
		ItemStack scythe = host.give(player, "ScytheHidanItem");
		host.use(player);
		assertEquals(0.0F, lost(bat));

		scythe.field_77990_d.func_74778_a("HitEntity", bat.func_110124_au().toString());
		// With the mark set, a use costs the bat 5 and the wielder 5 (20 to 15) and sets Counter
		// to 40. Uses within those 40 ticks do nothing, and after them another 5 lands.
		host.use(player);
		assertEquals(5.0F, lost(bat));
		assertEquals(15.0F, player.func_110143_aJ());
		assertEquals(40, scythe.field_77990_d.func_74762_e("Counter"));
		host.use(player);
		assertEquals(5.0F, lost(bat));
		host.tick(40);
		host.use(player);
		assertEquals(10.0F, lost(bat));

		// With deathPossession loaded back as 1, even after the 40 ticks the use does nothing.
		saved.func_74775_l(ExtendedPlayer.EXT_PROP_NAME).func_74768_a("deathPossession", 1);
		props.loadNBTData(saved);
		host.tick(40);
		host.use(player);
		assertEquals(10.0F, lost(bat));
	}

	@Test
	void kagutsuchiSwordThrowsABurningSwordFor35ChakraAndGunbaiOnlyRaisesItsFan() {
		EntityBat bat = host.bat(4);
		// At 34 chakra the use is refused, with no throw entity and no charge. At 35 it spends all
		// 35, and 5 ticks later the bat 4 ahead has lost between 15 and 20 and func_70027_ad is
		// true.
		props.setCurrentMana(34);
		host.give(player, "KagutsuchiSwordItem");
		host.use(player);
		assertEquals(0, host.count(SharinganKagutsuchiSwordThrowEntity.class));
		assertEquals(34, props.getCurrentMana());

		props.setCurrentMana(35);
		host.use(player);
		assertTrue(player.func_71039_bw());
		assertEquals(0, props.getCurrentMana());
		host.tick(5);
		assertTrue(lost(bat) >= 15.0F && lost(bat) < 20.0F, "lost " + lost(bat));
		assertTrue(bat.func_70027_ad());

		Example fresh = new Example();
		ItemStack fan = fresh.give(fresh.player, "GunbaiItem");
		// On a fresh host, using the fan returns the same stack and sets func_71039_bw, and the
		// world still holds a single entity, so nothing was thrown.
		assertSame(fan, fresh.use(fresh.player));
		assertTrue(fresh.player.func_71039_bw());
		assertEquals(1, fresh.world.field_72996_f.size());
	}

	@Test
	void waterCuttingSwordShootsForItsOwnerThenWaitsOutItsCounter() {
		EntityBat bat = host.bat(4);
		props.setNinjutsu(1200);
		// At 5 chakra the use is refused, with the first chat line shown and no EntitySmokeGun
		// spawned.
		props.setCurrentMana(5);
		ItemStack sword = host.give(player, "ItemWatercuttingSword");
		host.use(player);
		assertEquals("У вас недостаточно Чакры!", player.received.get(0));
		assertEquals(0, host.count(EntitySmokeGun.class));

		props.setCurrentMana(100);
		// Each shot costs 12 and 1 wear, and the bat 4 ahead has lost 26 after 5 ticks. A use
		// before 100 ticks have passed takes nothing, while the one at 100 takes another 12.
		host.use(player);
		assertEquals(88, props.getCurrentMana());
		assertEquals(1, sword.func_77960_j());
		host.tick(5);
		assertEquals(26.0F, lost(bat));

		host.use(player);
		assertEquals(88, props.getCurrentMana());
		host.tick(95);
		host.use(player);
		assertEquals(76, props.getCurrentMana());

		// With Owner changed to Other, a use after the counter has run out is refused without a
		// chat line, so the first refusal stays the only one.
		sword.field_77990_d.func_74778_a("Owner", "Other");
		host.tick(100);
		host.use(player);
		assertEquals(76, props.getCurrentMana());
		assertEquals(1, player.received.size());
	}

	@Test
	void thunderBladeTradesChakraAndWearForTenSecondsOfStrengthSpeedAndJump() {
		props.setNinjutsu(1200);
		// At 11 chakra the use is refused. At 12 it spends all 12 and adds 2 wear, giving potions
		// 5, 1 and 8 for 200 ticks at amplifiers 2, 6 and 5.
		props.setCurrentMana(11);
		ItemStack blade = host.give(player, "ItemThunderBlade");
		host.use(player);
		assertTrue(player.func_70651_bq().isEmpty());
		assertEquals("У вас недостаточно Чакры!", player.received.get(0));

		props.setCurrentMana(12);
		host.use(player);
		assertEffect(player, 5, 200, 2);
		assertEffect(player, 1, 200, 6);
		assertEffect(player, 8, 200, 5);
		assertEquals(0, props.getCurrentMana());
		assertEquals(2, blade.func_77960_j());
	}

	@Test
	void iburiSmokeGunShootsForItsOwnerWithChakraAndACooldown() {
		EntityBat bat = host.bat(4);
		props.setNinjutsu(900);
		// At 22 chakra the use is refused. At 100 it shoots for 23 (leaving 77), and the bat 4
		// ahead has lost 25 after 5 ticks; the next use reports Cooldown: 5.
		props.setCurrentMana(22);
		ItemStack gun = host.give(player, "IburiClanSmokeGun");
		host.use(player);
		assertEquals("У вас недостаточно чакры!", player.received.get(0));

		props.setCurrentMana(100);
		host.use(player);
		assertEquals("\u00a77Выстрел Дыма!", player.received.get(1));
		assertEquals(77, props.getCurrentMana());
		host.tick(5);
		assertEquals(25.0F, lost(bat));
		host.use(player);
		assertEquals("Cooldown: 5", player.received.get(2));

		// With Cooldown cleared to 0 and Owner changed to Other, the use is refused with the
		// fourth chat line and costs nothing.
		gun.field_77990_d.func_74768_a("Cooldown", 0);
		gun.field_77990_d.func_74778_a("Owner", "Other");
		host.use(player);
		assertEquals("Вы не являетесь владельцем этого предмета", player.received.get(3));
		assertEquals(77, props.getCurrentMana());
	}

	@Test
	void smokeGunShootsFreelyAndItsShotFadesAfter100Ticks() {
		// No chakra is needed. Each shot lasts 100 ticks: both are still there after 99 ticks and
		// both are gone at 100.
		props.setCurrentMana(0);
		player.func_70107_b(0.5, 50.0, 0.5);
		host.give(player, "ItemSmokeGun");
		host.use(player);
		host.use(player);
		assertEquals(2, host.count(EntitySmokeGun.class));
		host.tick(99);
		assertEquals(2, host.count(EntitySmokeGun.class));
		host.tick(1);
		assertEquals(0, host.count(EntitySmokeGun.class));
	}

	@Test
	void intimidationTurnsSixLastingEffectsOnAndOff() {
		ItemStack stack = host.give(player, "ItemIntimidation");
		// Damage 50 marks the jutsu as on. All six ids are active, field_76424_c for 550000 ticks,
		// and the second use clears every effect and sets damage back to 0.
		host.use(player);
		assertEquals(50, stack.func_77960_j());
		for (int id : new int[] {1, 8, 5, 11, 12, 10}) assertTrue(player.func_82165_m(id), "potion " + id);
		assertEquals(550000, player.func_70660_b(net.minecraft.potion.Potion.field_76424_c).func_76459_b());
		host.use(player);
		assertEquals(0, stack.func_77960_j());
		assertTrue(player.func_70651_bq().isEmpty());
	}
}
