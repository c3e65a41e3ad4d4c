package rensanex.Mathioks.Final.CT;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Entity.EntityKagutsuchiFallingSwords;
import rensanex.Mathioks.Final.ChinoikeGenjutsuEntity;
import rensanex.Mathioks.Final.EntityYinReleaseFlashOfDarkness;
import rensanex.Mathioks.Final.ExplosiveClaySpidersEntity;

class ProjectileJutsuTest {
	/**
	 * A fresh world whose player may cast every jutsu here: all the releases, level 100, ninjutsu
	 * 1800 (+3 to a cost per 600, +6 per 300), genjutsu 80, Ketsuryugan, Matatabi, 1000 chakra; and
	 * a 1000-health bat on a stone block dz ahead of the player's eyes.
	 */
	static class Host extends Example {
		final ExtendedPlayer props = ExtendedPlayer.get(player);
		final EntityBat bat = new EntityBat(world);
		ItemStack stack;

		Host(double dz) {
			props.setwoodRelease(1);
			props.setboilRelease(1);
			props.setWaterRelease(1);
			props.setFireRelease(1);
			props.setLightningRelease(1);
			props.setcrystalRelease(1);
			props.setexplosionRelease(1);
			props.setLevel(100);
			props.setNinjutsu(1800);
			props.setGenjutsu(80);
			NBTTagCompound saved = new NBTTagCompound();
			props.saveNBTData(saved);
			saved.func_74775_l(ExtendedPlayer.EXT_PROP_NAME).func_74768_a("bijuuKind", 2);
			saved.func_74775_l(ExtendedPlayer.EXT_PROP_NAME).func_74757_a("ketsuryuganActive", true);
			props.loadNBTData(saved);
			props.setCurrentMana(1000);
			world.func_147449_b(0, 4, (int) Math.floor(0.5 + dz), Blocks.field_150348_b);
			bat.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
			bat.func_70606_j(1000.0F);
			bat.func_70012_b(0.5, 5.0, 0.5 + dz, 0, 0);
			world.func_72838_d(bat);
		}

		Host cast(String item) {
			give(player, item);
			stack = use(player);
			return this;
		}

		int spent() {
			return 1000 - props.getCurrentMana();
		}

		float loss() {
			return 1000.0F - bat.func_110143_aJ();
		}

		int tag(String key) {
			return stack.field_77990_d.func_74762_e(key);
		}

		<T extends Entity> List<T> all(Class<T> type) {
			List<T> found = new ArrayList<T>();
			for (Object o : world.field_72996_f) if (type.isInstance(o)) found.add(type.cast(o));
			return found;
		}
	}

	/** the shot's damage, and the burning it sets (1 at once when it burns), shown within the ten ticks after a cast */
	private static void hits(Host host, String item, float damage, boolean burns, Potion effect) {
		host.tick(10);
		assertEquals(damage + (burns ? 1 : 0), host.loss(), 1e-3, item);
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
			Host host = new Host(5).cast(item);
			assertEquals(c[1], host.spent(), item);
			assertEquals(c[2], host.tag("Cooldown"), item);
			List<? extends Entity> shots = host.all((Class<? extends Entity>) c[3]);
			assertEquals(c[4], shots.size(), item);
			for (Entity shot : shots) assertEquals(1.5, shot.field_70179_y, 1e-6, item);
			hits(host, item, (Float) c[5], (Boolean) c[6], (Potion) c[7]);
		}
	}
}
