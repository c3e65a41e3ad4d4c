/*
 * Each test sets chakra, health, kinjutsu or taijutsu on the shared TestWorld's player. It then
 * uses an item, or attacks with it, and checks health, chakra, potion effects, item damage, the
 * counter tag and the last chat line. For the toggled jutsu, item damage marks on and off:
 * creation rebirth and the strength seal read 100 when on and 0 when off. The loop test keeps the
 * same host across its items, so chakra and health are reset at the top of each round.
 */
package rensanex.Mathioks.Medical;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld;

class MedicalSealingTest {
	private final TestWorld host = new TestWorld();
	private final EntityPlayerMP player = host.player;
	private final ExtendedPlayer props = host.props;

	@Test
	void creationRebirthHealsTheMissingHealthForChakraAtItsInterval() {
		Object[][] items = {{"MedicalCreationRebirth", 50}, {"MedicalNinjaArtCreationRebirthSOAHT", 5}};
		for (Object[] it : items) {
			int interval = (Integer) it[1];
			props.setCurrentMana(100);
			player.func_70606_j(10.0F);
			ItemStack stack = host.give(player, (String) it[0]);
			// Switching on costs 20 (100 to 80); the first tick heals 10 health back to 20 for 10
			// chakra.
			host.use(player);
			assertEquals(100, stack.func_77960_j());
			assertEquals(80, props.getCurrentMana());
			host.tick(1);
			assertEquals(20.0F, player.func_110143_aJ(), 0.0F, (String) it[0]);
			assertEquals(70, props.getCurrentMana());
			// Health cut to 15 stays there for interval minus 1 ticks and is healed on the
			// interval tick for 5 chakra: tick 50 for MedicalCreationRebirth and tick 5 for the
			// SOAHT item.
			player.func_70606_j(15.0F);
			host.tick(interval - 1);
			assertEquals(15.0F, player.func_110143_aJ(), 0.0F);
			host.tick(1);
			assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
			assertEquals(65, props.getCurrentMana());
			host.use(player);
			assertEquals(0, stack.func_77960_j());
		}
	}

	@Test
	void creationRebirthSpendsTheLastChakraOnAPartHealAndSwitchesOff() {
		// Of 24 chakra, switching on takes 20 and leaves 4, which heals 10 only up to 14. At 0
		// chakra the jutsu switches off and posts the de-activate line.
		props.setCurrentMana(24);
		player.func_70606_j(10.0F);
		ItemStack stack = host.give(player, "MedicalCreationRebirth");
		host.use(player);
		host.tick(1);
		assertEquals(14.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(0, props.getCurrentMana());
		assertEquals(0, stack.func_77960_j());
		assertEquals("Medical Ninjutsu: Creation Rebirth De-Activate", host.lastChat());
	}

	@Test
	void strengthSealKeepsStrengthOnWhileActiveAndChargesFiveChakraEveryFiftyTicks() {
		props.setCurrentMana(100);
		ItemStack stack = host.give(player, "MedicalStrengthOfAHundredSeal");
		// Switching on costs 20, the first tick 5 more, and 50 ticks later another 5. After
		// switching off, 10 ticks take nothing and the strength effect is gone.
		host.use(player);
		assertEquals(80, props.getCurrentMana());
		host.tick(1);
		assertTrue(player.func_70644_a(Potion.field_76420_g));
		assertEquals(75, props.getCurrentMana());
		host.tick(50);
		assertEquals(70, props.getCurrentMana());
		host.use(player);
		assertEquals(0, stack.func_77960_j());
		host.tick(10);
		assertFalse(player.func_70644_a(Potion.field_76420_g));
		assertEquals(70, props.getCurrentMana());
	}

	@Test
	void nourishmentFeedsTheUserOrTheStruckPlayerOnEveryFiftiethUse() {
		props.setCurrentMana(100);
		host.give(player, "MedicalNourishmentJutsu");
		// Forty-nine uses leave the player's value at 5.0; the fiftieth raises it to 5.4 and takes
		// 5 chakra.
		for (int i = 0; i < 49; i++) host.use(player);
		assertEquals(5.0F, player.func_71024_bL().func_75115_e(), 1e-6F);
		host.use(player);
		assertEquals(5.4F, player.func_71024_bL().func_75115_e(), 1e-6F);
		assertEquals(95, props.getCurrentMana());
		assertEquals("Medical jutsu: Nourishment Jutsu!", host.lastChat());

		EntityPlayerMP other = host.server.join("Other");
		// Fifty hits on Other raise Other's value to 5.4, leave Other at 20 health and take 5 more
		// chakra.
		for (int i = 0; i < 50; i++) player.func_71059_n(other);
		assertEquals(5.4F, other.func_71024_bL().func_75115_e(), 1e-6F);
		assertEquals(20.0F, other.func_110143_aJ(), 0.0F);
		assertEquals(90, props.getCurrentMana());

		EntityBat bat = host.bat(1);
		// Fifty hits on a bat followed by one use take another 5, down to 85.
		for (int i = 0; i < 50; i++) player.func_71059_n(bat);
		host.use(player);
		assertEquals(85, props.getCurrentMana());
	}

	@Test
	void chakraSealSlowsABadlyHurtTargetAndEmptiesAPlayersChakra() {
		props.setKinjutsu(50);
		props.setCurrentMana(100);
		EntityPlayerMP other = host.server.join("Other");
		ExtendedPlayer.get(other).setCurrentMana(300);
		other.func_70606_j(2.0F);
		ItemStack stack = host.give(player, "ChakraSeal");
		EntityBat bat = host.bat(1);
		// The bat's health is set to 101, so the hit leaves it unslowed and takes no chakra; Other
		// at 2 health is slowed.
		bat.func_70606_j(101.0F);
		player.func_71059_n(bat);
		assertFalse(bat.func_70644_a(Potion.field_76421_d));
		assertEquals(100, props.getCurrentMana());

		player.func_71059_n(other);
		assertTrue(other.func_70644_a(Potion.field_76421_d));
		// Other's 300 chakra is emptied and the user pays 25. A second hit costs nothing, and the
		// counter is set to 500.
		assertEquals(0, ExtendedPlayer.get(other).getCurrentMana());
		assertEquals(75, props.getCurrentMana());
		player.func_71059_n(other);
		assertEquals(75, props.getCurrentMana());
		assertEquals(500, stack.field_77990_d.func_74762_e("counter"));
	}

	@Test
	void contractSealKnocksTheTargetAlongTheFacingAndWaitsFiveHundredTicks() {
		props.setTaijutsu(2);
		EntityBat bat = host.bat(1);
		ItemStack stack = host.give(player, "ContractSeal");
		player.func_71059_n(bat);
		// With taijutsu 2, the hit sets field_70179_y to 8.0 and leaves field_70159_w at 0. The
		// expected 996 health is 1000 less 3 and less 1.
		assertEquals(8.0D, bat.field_70179_y, 1e-9);
		assertEquals(0.0D, bat.field_70159_w, 1e-9);
		assertEquals(1000.0F - 3 - 1, bat.func_110143_aJ(), 0.0F);
		assertEquals(500, stack.field_77990_d.func_74762_e("counter"));

		bat.field_70179_y = 0;
		// During the 500-tick counter, a hit leaves the zeroed field_70179_y at 0; after 500 ticks
		// the push returns.
		player.func_71059_n(bat);
		assertEquals(0.0D, bat.field_70179_y, 1e-9);
		host.tick(500);
		player.func_71059_n(bat);
		assertEquals(8.0D, bat.field_70179_y, 1e-9);
	}

	@Test
	void jutsuAreRefusedWithoutEnoughChakraOrKinjutsu() {
		// 19 is one short of the 20 that switching on takes, so damage stays 0 and chakra is
		// unchanged.
		props.setCurrentMana(19);
		ItemStack stack = host.give(player, "MedicalCreationRebirth");
		host.use(player);
		assertEquals(0, stack.func_77960_j());
		assertEquals(19, props.getCurrentMana());
		assertEquals("You don't have enough chakra", host.lastChat());

		props.setCurrentMana(100);
		EntityPlayerMP other = host.server.join("Other");
		other.func_70606_j(1.0F);
		// Kinjutsu is left unset, against the 50 set in the other ChakraSeal test, so the hit is
		// refused. The chat line ends with 50 and no chakra is spent.
		host.give(player, "ChakraSeal");
		player.func_71059_n(other);
		assertFalse(other.func_70644_a(Potion.field_76421_d));
		assertEquals(100, props.getCurrentMana());
		assertTrue(host.lastChat().endsWith("50"));
	}
}
