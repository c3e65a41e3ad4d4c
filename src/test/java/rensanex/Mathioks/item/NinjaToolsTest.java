package rensanex.Mathioks.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.FlyingThunderUtilTele;

/**
 * Thrown ninja tools and the shadow volleys of the Fuma clan, used from their registered items by
 * the player at (0.5, 4, 0.5) facing +Z with 1000 chakra and ninjutsu 1200.
 */
class NinjaToolsTest {
	/** a bat with 1000 health that notes each hit: the thing that struck it and the amount */
	static final class Target extends EntityBat {
		final List<String> hits = new ArrayList<String>();

		Target(World world) {
			super(world);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
			func_70606_j(1000.0F);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			hits.add(String.format(Locale.ROOT, "%s %.1f", source.func_76364_f().getClass().getSimpleName(), amount));
			return super.func_70097_a(source, amount);
		}
	}

	/** a fresh world with the target on a stone block dz ahead of the player, at the height of its eyes */
	static final class Range extends Example {
		final ExtendedPlayer props = ExtendedPlayer.get(player);
		final Target target = new Target(world);
		ItemStack stack;

		Range(double dz) {
			world.func_147449_b(0, 4, (int) Math.floor(0.5 + dz), Blocks.field_150348_b);
			target.func_70012_b(0.5, 5.0, 0.5 + dz, 0, 0);
			world.func_72838_d(target);
			props.setCurrentMana(1000);
			props.setNinjutsu(1200);
		}

		/** gives a stack of n of the item and right-clicks it */
		Range use(String item, int n) {
			stack = give(player, item);
			stack.field_77994_a = n;
			use(player);
			return this;
		}

		<T> List<T> all(Class<T> type) {
			List<T> found = new ArrayList<T>();
			for (Object o : world.field_72996_f) if (type.isInstance(o)) found.add(type.cast(o));
			return found;
		}
	}

	@Test
	void explore() {
		Range w = new Range(5);
		w.props.setClan(18);
		w.use("ShurikenItem", 3);
		System.out.println("T " + w.world.field_72996_f + " " + w.stack + " " + w.props.getCurrentMana());
		w.tick(5);
		System.out.println("T " + w.world.field_72996_f + " " + w.target.hits + " " + w.target.func_85035_bI());
		for (String item : new String[] {"KageShurikenJutsu", "KageSmallShurikenJutsu", "KageKunaiJutsu", "LightningReleaseChidoriSenbon"}) {
			w = new Range(5);
			w.props.setClan(18);
			w.props.setShurikenjutsu(100);
			w.props.setLightningRelease(1);
			w.use(item, 1);
			System.out.println("V " + item + " " + w.world.field_72996_f.size() + " " + w.stack.field_77990_d + " " + w.props.getCurrentMana());
			w.tick(20);
			System.out.println("V " + w.world.field_72996_f + " " + w.target.hits);
		}
		w = new Range(5);
		w.props.setShurikenjutsu(70);
		w.use("FlyingThunderKunaiItem", 2);
		System.out.println("F " + w.world.field_72996_f + " " + w.stack);
		for (int i = 0; i < 5; i++) { w.tick(1); System.out.println("F " + w.world.field_72996_f + " " + w.target.hits + " " + java.util.Arrays.asList(w.player.field_71071_by.field_70462_a).subList(0, 3)); }
	}
}
