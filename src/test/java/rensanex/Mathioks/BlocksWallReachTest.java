/*
 * Exercises the wall jutsu, Samehada and the jutsu blocks in a small test world. The player stands
 * with its feet at y 4 facing +z, so walls appear as 5-wide rows at z 2. Each test casts or uses
 * items through the host and then checks blocks, chakra, messages and entity state.
 */
package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import rensanex.Mathioks.Entity.EntityAmaterasu;
import rensanex.Mathioks.block.Blockss;

class BlocksWallReachTest {
	/**
	 * JUnit builds a new instance for each test, so every test starts with a fresh world and
	 * player.
	 */
	private final TestWorld host = new TestWorld();
	private final ExtendedPlayer props = host.props;

	/** true when every block of the 5-wide row at height y, two blocks ahead (z 2), is the given block */
	private boolean row(int y, Block block) {
		for (int x = -2; x <= 2; x++) {
			if (host.world.func_147439_a(x, y, 2) != block) return false;
		}
		return true;
	}

	@Test
	void earthWallRaisesTwoRowsOfStoneAheadForFiveChakraThenWaitsOutItsCooldown() {
		props.setEarthRelease(1);
		props.setCurrentMana(20);
		// Pre-placed stone in the second row checks that the wall fills only air.
		host.world.func_147449_b(0, 5, 2, Blocks.field_150348_b);
		host.cast("EarthReleaseEarthWall");
		assertTrue(row(4, Blockss.jutsuStone));
		assertEquals(Blocks.field_150348_b, host.world.func_147439_a(0, 5, 2));
		assertEquals(Blockss.jutsuStone, host.world.func_147439_a(2, 5, 2));
		assertTrue(row(6, Blocks.field_150350_a));
		assertEquals(Blocks.field_150350_a, host.world.func_147439_a(0, 4, 1));
		// The first cast costs 5 chakra, taking it from 20 to 15.
		assertEquals(15, props.getCurrentMana());

		host.use(host.player);
		// Using it again during the cooldown costs nothing and changes nothing.
		assertEquals(15, props.getCurrentMana());
		host.tick(100);
		host.use(host.player);
		assertEquals(10, props.getCurrentMana());
	}

	@Test
	void stormyBlockadeGrowsOneRowPerUseAndChargesFiveChakraOnTheSixthStep() {
		props.setWaterRelease(1);
		// Five chakra is exactly enough for the charge that comes at the sixth step.
		props.setCurrentMana(5);
		host.cast("WaterReleaseStormyBlockade");
		assertTrue(row(4, Blockss.jutsuWater));
		assertTrue(row(5, Blocks.field_150350_a));
		host.use(host.player);
		assertTrue(row(5, Blockss.jutsuWater));
		assertTrue(row(6, Blocks.field_150350_a));
		// Growing the wall by a row does not cost chakra.
		assertEquals(5, props.getCurrentMana());
		for (int i = 0; i < 4; i++) host.use(host.player);
		// Six steps in total give rows y 4 to 9, which is counter 5.
		assertTrue(row(9, Blockss.jutsuWater));
		assertTrue(row(10, Blocks.field_150350_a));
		assertEquals(0, props.getCurrentMana());
		assertEquals(1, host.player.received.size());
		// The item's Counter tag returns to 0 after the sixth step, and one message reaches the
		// player.
		assertEquals(0, host.player.func_70694_bm().field_77990_d.func_74762_e("Counter"));
	}

	@Test
	void samehadaHitsTheNearestLivingThingInSightTwentyBlocksOutAndDrainsPlayersChakra() {
		EntityBat bat = host.bat(10);
		host.give(host.player, "SamehadaItem");
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		client.field_71071_by.field_70462_a[client.field_71071_by.field_70461_c] = new ItemStack(Example.item("SamehadaItem"));
		props.setCurrentMana(50);

		MinecraftForge.EVENT_BUS.post(new MouseEvent(0, true));
		// The bat drops from 1000 to 993 health, so it takes 7 damage, and the user gains 10
		// chakra, going from 50 to 60.
		assertEquals(993.0F, bat.func_110143_aJ());
		assertEquals(60, props.getCurrentMana());

		EntityPlayerMP other = host.server.join("Other");
		// A player at z 6.5 is closer than the bat, so it is hit instead.
		other.func_70012_b(0.5, 4.0, 6.5, 0, 0);
		ExtendedPlayer.get(other).setCurrentMana(100);
		MinecraftForge.EVENT_BUS.post(new MouseEvent(0, true));
		// The other player loses 25 chakra while the user gains 10, and the bat is untouched.
		assertEquals(75, ExtendedPlayer.get(other).getCurrentMana());
		assertEquals(70, props.getCurrentMana());
		assertEquals(993.0F, bat.func_110143_aJ());

		// Button 1 is not the attack button, so chakra stays at 70.
		MinecraftForge.EVENT_BUS.post(new MouseEvent(1, true));
		assertEquals(70, props.getCurrentMana());
	}

	@Test
	void samehadaDoesNotReachThroughAStoneWall() {
		EntityBat bat = host.bat(8);
		// Stone at z 4 stands between the player and the bat at distance 8.
		host.world.func_147449_b(0, 5, 4, Blocks.field_150348_b);
		host.give(host.player, "SamehadaItem");
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		client.field_71071_by.field_70462_a[client.field_71071_by.field_70461_c] = new ItemStack(Example.item("SamehadaItem"));
		MinecraftForge.EVENT_BUS.post(new MouseEvent(0, true));
		assertEquals(1000.0F, bat.func_110143_aJ());
	}

	@Test
	void refusedCastsLeaveTheWorldAndTheChakraAsTheyWere() {
		props.setCurrentMana(4);
		props.setWaterRelease(1);
		host.cast("WaterReleaseStormyBlockade");
		// With 4 chakra, one short of the cost, the cast only sends the chakra-shortage message.
		assertEquals(Arrays.asList("У вас недостаточно чакры!"), host.player.received);

		props.setCurrentMana(100);
		// Earth release is never set in this test, so the earth wall is refused even with 100
		// chakra.
		host.cast("EarthReleaseEarthWall");
		assertTrue(row(4, Blocks.field_150350_a));
		assertEquals(100, props.getCurrentMana());
	}

	@Test
	void theCastShadowHoldsTheBoneWallHurtsAndTheBlackFlamesBurnWhatTouchesThem() {
		props.setCurrentMana(100);
		host.world.func_147449_b(0, 5, 6, Blocks.field_150348_b);
		host.world.func_72838_d(new EntityAmaterasu(host.world, host.player));
		host.tick(1);
		host.give(host.player, "KaguyClanBoneWall");
		host.use(host.player);
		host.cast("NaraClanShadowImitationTechnique");
		EntityBat held = host.bat(-2, false);
		EntityBat onBones = TestWorld.tough(new EntityBat(host.world));
		onBones.func_70012_b(0.5, 5.0, 2.5, 0, 0);
		host.world.func_72838_d(onBones);
		EntityBat inFlames = host.place(TestWorld.tough(new EntityBat(host.world)), 0.5, 6, 6.5);
		// Over 25 ticks each bat keeps touching its block, so the block effects are reapplied.
		host.tick(25);
		// These levels are the ones the shadow block applies on contact.
		assertEquals(50, TestWorld.amplifier(held, Potion.field_76421_d));
		assertEquals(-10, TestWorld.amplifier(held, Potion.field_76430_j));
		assertTrue(TestWorld.lost(onBones) > 0);
		assertTrue(inFlames.func_70027_ad());
	}

	@Test
	void aPlayerFallsThroughTheShadowWaterAndCircleAndStandsOnStoneAndBones() {
		// Each pair gives a block and the expected feet height of the player: 4.0 means it fell
		// through, 5.0 means it stands on a full block, and 4.9375 means it stands on the inset
		// bone top.
		Object[][] cases = {{Blockss.naraShadowBlock, 4.0}, {Blockss.jutsuWater, 4.0}, {Blockss.summoningMiddle, 4.0},
				{Blockss.jutsuStone, 5.0}, {Blockss.blockBoneLowest, 4.9375}};
		for (Object[] c : cases) {
			host.world.func_147449_b(0, 4, 0, (Block) c[0]);
			host.player.func_70012_b(0.5, 5.0, 0.5, 0, 0);
			host.tick(10);
			// The block's name labels a failing case.
			assertEquals((Double) c[1], host.player.field_70121_D.field_72338_b, 1e-9, ((Block) c[0]).func_149739_a());
		}
	}
}
