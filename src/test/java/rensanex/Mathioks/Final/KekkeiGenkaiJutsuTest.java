/*
 * Checks Ice, Lava, Scorch, Magnet and Steel Release jutsu through TestWorld's Cast helper. Each
 * check chains an item use under a release with the chakra spent, NBT tags, spawned shots and
 * their hits. Single shots, ticked volleys, the ice dome's upkeep and the Steel effects are
 * covered, as is refusal without the release or with too little chakra. Refusals go through a
 * two-phase helper, and row builds the expected start points of volleys.
 */
package rensanex.Mathioks.Final;

import static org.junit.jupiter.api.Assertions.*;
import static rensanex.Mathioks.TestWorld.amplifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.ObjIntConsumer;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.TestWorld.Cast;

/**
 * Ice, Lava, Scorch, Magnet and Steel Release jutsu, cast from their registered items by the player
 * at (0.5, 4, 0.5) facing +Z with 1000 chakra, 1200 ninjutsu and level 400.
 */
class KekkeiGenkaiJutsuTest {
	/**
	 * Setters of the five release levels as method references; Cast.use receives one, and
	 * assertRefused applies them to a Cast's props with level 1.
	 */
	private static final ObjIntConsumer<ExtendedPlayer> ICE = ExtendedPlayer::seticeRelease, LAVA = ExtendedPlayer::setlavaRelease,
			SCORCH = ExtendedPlayer::setscorchRelease, MAGNET = ExtendedPlayer::setmagnetRelease, STEEL = ExtendedPlayer::setsteelRelease;
	/**
	 * All five in a fixed order; assertRefused copies this list and drops one entry to get every
	 * release but the item's own.
	 */
	private static final List<ObjIntConsumer<ExtendedPlayer>> RELEASES = Arrays.asList(ICE, LAVA, SCORCH, MAGNET, STEEL);

	@Test
	void shotsSpendChakraSetTheirCooldownAndStrikeTheMobInTheirPath() {
		// The mirror and prison casts also close ice round the target, checked by caged; the casts
		// below it get no cage check.
		caged(new Cast().use("IceReleaseDemonicIceMirrors", ICE).spent(50)
				.spawns(0, "IceReleaseDemonicMirrorEntity 0.5 5.0 0.5").hits("IceReleaseDemonicMirrorEntity 20.0"));
		caged(new Cast().use("IceReleaseIcePrisonTechnique", ICE).spent(30)
				.spawns(0, "IceReleaseIcePrison 0.5 5.5 0.5").hits(Collections.<String>emptyList()));
		new Cast().use("IceReleaseIceDragon", ICE).spent(60).tag("Cooldown", 10)
				.spawns(0, "IceReleaseIceDragonEntity 0.5 5.0 0.5", "IceReleaseIceDragonEntity 0.5 10.0 0.5").hits("IceReleaseIceDragonEntity 25.0");
		new Cast().use("SteelReleaseSteelProjectile", STEEL).spent(22)
				.spawns(0, "SteelReleaseSteelProjectileEntity 0.5 5.5 0.5").hits("SteelReleaseSteelProjectileEntity 8.0");
		new Cast().use("ScorchReleaseExtremelySteamingMurder", SCORCH).spent(27).tag("counter", 100)
				.spawns(0, "ScorchReleaseSteamingEntity 0.5 5.5 0.5").hits("ScorchReleaseSteamingEntity 11.0", "onFire");
		new Cast().use("ScorchReleaseHeath", SCORCH).spent(52).tag("counter", 200)
				.spawns(0, "ScorchReleaseHeathEntity 0.5 5.0 0.5", "ScorchReleaseHeathEntity2 0.5 14.0 0.5").hits("ScorchReleaseHeathEntity 12.0", "explosion");
		new Cast().use("ScorchReleaseIncineratingFlare", SCORCH).spent(177).tag("counter", 300)
				.spawns(0, "ScorchReleaseIncineratingEntity 0.5 5.5 0.5").hits("ScorchReleaseIncineratingEntity 17.0", "explosion");
		Cast setup = new Cast(0.5, 4, 8.5);
		setup.player.field_70125_A = 8.0F; // looking down at the target on the ground 8 blocks ahead
		// Four setup shots ring (0.5, 6, 0.5) one block out along x and z, and each hits for 17.
		setup.use("ScorchReleaseSetup", SCORCH).spent(17).tag("counter", 100)
				.spawns(0, "ScorchReleaseSetupEntity 1.5 6.0 0.5", "ScorchReleaseSetupEntity 0.5 6.0 1.5", "ScorchReleaseSetupEntity -0.5 6.0 0.5", "ScorchReleaseSetupEntity 0.5 6.0 -0.5")
				.hits(Collections.nCopies(4, "ScorchReleaseSetupEntity 17.0"));
		// Nine suns start at y 54 on a 3 by 3 grid spaced 10 blocks apart, from -9.5 to 10.5 on x
		// and z.
		new Cast(0.5, 5, 10.5).use("ScorchReleaseMultipleFallingSuns", SCORCH).spent(47).tag("counter", 200)
				.spawns(0, "ScorchReleaseMultipleSunsEntity 0.5 54.0 0.5", "ScorchReleaseMultipleSunsEntity 10.5 54.0 0.5", "ScorchReleaseMultipleSunsEntity 0.5 54.0 10.5",
						"ScorchReleaseMultipleSunsEntity 10.5 54.0 10.5", "ScorchReleaseMultipleSunsEntity -9.5 54.0 0.5", "ScorchReleaseMultipleSunsEntity 0.5 54.0 -9.5",
						"ScorchReleaseMultipleSunsEntity -9.5 54.0 -9.5", "ScorchReleaseMultipleSunsEntity 10.5 54.0 -9.5", "ScorchReleaseMultipleSunsEntity -9.5 54.0 10.5")
				.hits("ScorchReleaseMultipleSunsEntity 11.0", "onFire");
		// Congealing lists no hits but leaves its target with field_76421_d at amplifier 4.
		Cast lime = new Cast().use("LavaReleaseCongealing", LAVA).spent(27).tag("counter", 200)
				.spawns(0, "LavaCongealingEntity 0.5 5.5 0.5").hits(Collections.<String>emptyList());
		assertEquals(4, lime.target.func_70660_b(Potion.field_76421_d).func_76458_c());
	}

	@Test
	void volleysFireFromTheInventoryTickUntilTheirCounterRunsDown() {
		// row yields nine needle start points: three columns times the heights 4.0, 4.5 and 5.0.
		Cast needles = new Cast().use("IceReleaseIceNeedles", ICE).spent(32).tag("counter", 200)
				.spawns(1, row("IceReleaseIceNeedleseEntity", 4.0, 4.5, 5.0));
		needles.use(needles.player);
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		// Ticks a copy of the item with damage 50 in the client player's inventory; the client
		// world's entity list must stay empty.
		needles.stack.func_77973_b().func_77663_a(new ItemStack(needles.stack.func_77973_b(), 1, 50), client.field_70170_p, client, 0, true);
		assertTrue(client.field_70170_p.field_72996_f.isEmpty(), "no needles in the client's world");
		// The needle volley lands 50 hits of 4.0 in all.
		needles.hits(Collections.nCopies(50, "IceReleaseIceNeedleseEntity 4.0"));
		new Cast().use("MagnetReleaseIronDrizzle", MAGNET).spent(37).tag("counter", 200)
				.spawns(1, row("MagnetReleaseIronDrizzleEntity", 3.0, 4.0, 5.0)).hits(Collections.nCopies(50, "MagnetReleaseIronDrizzleEntity 4.0"));
		// Only two heights are given, so row yields six shrapnel start points.
		new Cast().use("SteelReleaseAssimilationShrapnel", STEEL).spent(37).tag("counter", 200)
				.spawns(1, row("SteelReleaseAssimilationShrapnelEntity", 5.0, 4.0)).hits(Collections.nCopies(50, "SteelReleaseAssimilationShrapnelEntity 4.0"));
		// Gold push starts from three shots and lands 20 hits of 17.
		new Cast().use("MagnetReleaseGoldPush", MAGNET).spent(27).tag("counter", 100)
				.spawns(1, "MagnetReleaseGoldDust2Entity2 0.5 5.0 0.5", "MagnetReleaseGoldDust2Entity2 0.5 5.0 1.5", "MagnetReleaseGoldDust2Entity2 1.5 5.0 0.5")
				.hits(Collections.nCopies(20, "MagnetReleaseGoldDust2Entity2 17.0"));
		// Stream rock lands five hits of 12 and sets the target on fire.
		new Cast().use("LavaReleaseStreamRockTechnique", LAVA).spent(28).tag("counter", 100)
				.spawns(5, "LavaReleaseStreamRockTechniqueEntity 0.5 5.5 0.5").hits(Collections.nCopies(5, "LavaReleaseStreamRockTechniqueEntity 12.0"), "onFire");
	}

	@Test
	void iceDomeMeltsWhenTheChakraRunsOut() {
		// The dome places ice round the caster, for example at (2,4,0). With chakra cut to 1, one
		// tick ends it: item damage goes to 0, and the wall at (2,4,0) and the roof at (0,6,0)
		// turn to air.
		Cast dome = new Cast().use("IceReleaseDome", ICE);
		assertSame(Blocks.field_150432_aD, dome.world.func_147439_a(2, 4, 0));
		dome.props.setCurrentMana(1);
		dome.tick(1);
		assertEquals(0, dome.stack.func_77960_j());
		assertSame(Blocks.field_150350_a, dome.world.func_147439_a(2, 4, 0));
		assertSame(Blocks.field_150350_a, dome.world.func_147439_a(0, 6, 0));
	}

	@Test
	void noJutsuWithoutItsReleaseOrWithLessChakraThanItCosts() {
		assertRefused("IceReleaseDemonicIceMirrors", ICE, 50);
		assertRefused("IceReleaseIceDragon", ICE, 60);
		assertRefused("IceReleaseIceNeedles", ICE, 30);
		assertRefused("IceReleaseIcePrisonTechnique", ICE, 30);
		assertRefused("LavaReleaseCongealing", LAVA, 25);
		assertRefused("LavaReleaseStreamRockTechnique", LAVA, 20);
		assertRefused("ScorchReleaseHeath", SCORCH, 50);
		assertRefused("ScorchReleaseIncineratingFlare", SCORCH, 175);
		assertRefused("ScorchReleaseMultipleFallingSuns", SCORCH, 45);
		assertRefused("ScorchReleaseSetup", SCORCH, 15);
		assertRefused("ScorchReleaseExtremelySteamingMurder", SCORCH, 25);
		assertRefused("MagnetReleaseGoldPush", MAGNET, 25);
		assertRefused("MagnetReleaseIronDrizzle", MAGNET, 35);
		assertRefused("SteelReleaseAssimilationShrapnel", STEEL, 35);
		assertRefused("SteelReleaseSteelProjectile", STEEL, 20);
	}

	@Test
	void imperviousArmourLeftOffTakesNoResistanceFromAPlayerOutOfChakra() {
		Cast idle = new Cast();
		idle.props.setCurrentMana(0);
		// The player already has field_76429_m for 100 ticks at amplifier 0 and has 0 chakra.
		// After the armour item is handed over, the effect must still be there.
		idle.player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 100, 0));
		idle.give(idle.player, "SteelReleaseImpervious");
		assertTrue(idle.player.func_82165_m(Potion.field_76429_m.field_76415_H));
	}

	@Test
	void ironCladGivesItsCasterResistanceAndSpeed() {
		// Costs 5 and leaves field_76429_m at amplifier 40 and field_76424_c at 2.
		Cast clad = new Cast().use("SteelReleaseIronClad", STEEL).spent(5);
		assertEquals(40, amplifier(clad.player, Potion.field_76429_m));
		assertEquals(2, amplifier(clad.player, Potion.field_76424_c));
	}

	/** neither with all the other releases and 1000 chakra nor with its own release and one chakra short does the item spawn or spend anything */
	private static void assertRefused(String item, ObjIntConsumer<ExtendedPlayer> release, int cost) {
		// Phase one gives every release except the item's own, with 1000 chakra. Phase two gives
		// only its own release, with cost - 1 chakra, for example 49 for the 50-cost mirrors.
		List<ObjIntConsumer<ExtendedPlayer>> others = new ArrayList<ObjIntConsumer<ExtendedPlayer>>(RELEASES);
		others.remove(release);
		assertRefused(item, 1000, others);
		assertRefused(item, cost - 1, Collections.singletonList(release));
	}

	private static void assertRefused(String item, int chakra, List<ObjIntConsumer<ExtendedPlayer>> releases) {
		Cast c = new Cast();
		// Each listed release is set to level 1 before chakra is set. Then the item is used and
		// ten ticks pass; chakra must be unchanged and c.others() empty.
		for (ObjIntConsumer<ExtendedPlayer> release : releases) release.accept(c.props, 1);
		c.props.setCurrentMana(chakra);
		c.give(c.player, item);
		c.use(c.player);
		c.tick(10);
		assertEquals(chakra, c.props.getCurrentMana(), item);
		assertEquals(Collections.emptyList(), c.others(), item);
	}

	/** the names and places of shots in three columns (x -0.5, 0.5, 1.5), at each of the heights in turn */
	private static String[] row(String name, double... heights) {
		List<String> shots = new ArrayList<String>();
		// x runs -0.5, 0.5, 1.5 in the outer loop and heights in the inner one; Locale.ROOT keeps
		// a dot as the decimal mark. Heights 5.0, 4.0 give "name -0.5 5.0 0.5", "name -0.5 4.0
		// 0.5", "name 0.5 5.0 0.5" and so on, six entries.
		for (double x = -0.5; x <= 1.5; x++) for (double y : heights) shots.add(String.format(Locale.ROOT, "%s %.1f %.1f 0.5", name, x, y));
		return shots.toArray(new String[0]);
	}

	/** ice walls and roof close round the target's column */
	private static void caged(Cast c) {
		// Looks at the column x 0, z 5: ice at (1,5,5) beside it and at (0,7,5) above, while
		// (0,6,5) inside stays air.
		assertSame(Blocks.field_150432_aD, c.world.func_147439_a(1, 5, 5));
		assertSame(Blocks.field_150432_aD, c.world.func_147439_a(0, 7, 5));
		assertSame(Blocks.field_150350_a, c.world.func_147439_a(0, 6, 5));
	}
}
