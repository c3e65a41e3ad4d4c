package rensanex.Mathioks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.ObjIntConsumer;

import example.Example;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The example host with a player at (0.5, 4, 0.5) facing +Z, and targets for the jutsu.
 */
public class TestWorld extends Example {
	public final ExtendedPlayer props = ExtendedPlayer.get(player);

	/** a bat with 1000 health that notes each hit: the shot and amount, or the kind of harm that came without a shot */
	public static class Target extends EntityBat {
		public final List<String> shots = new ArrayList<String>();
		public final Set<String> harm = new HashSet<String>();

		public Target(World world) {
			super(world);
			tough(this);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() != null) shots.add(String.format(Locale.ROOT, "%s %.1f", source.func_76364_f().getClass().getSimpleName(), amount));
			else harm.add(source.func_76355_l());
			return super.func_70097_a(source, amount);
		}
	}

	/** puts the entity at (x, y, z) on a stone pillar that rises from the ground (y 4) to just below it, and adds it to the world */
	public <T extends Entity> T place(T e, double x, int y, double z) {
		for (int b = 4; b < y; b++) world.func_147449_b((int) Math.floor(x), b, (int) Math.floor(z), Blocks.field_150348_b);
		e.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(e);
		return e;
	}

	/** a bat with 1000 health standing on a stone block dz ahead of the player, at the height of its eyes */
	public EntityBat bat(double dz) {
		return bat(dz, true);
	}

	/** a bat with 1000 health dz ahead: on a stone block at eye height, or on the ground */
	public EntityBat bat(double dz, boolean eyeLevel) {
		return place(tough(new EntityBat(world)), 0.5, eyeLevel ? 5 : 4, 0.5 + dz);
	}

	/** a {@link Target} at (x, y, z) on a stone pillar */
	public Target target(double x, int y, double z) {
		return place(new Target(world), x, y, z);
	}

	/** gives the creature 1000 health */
	public static <T extends EntityLivingBase> T tough(T e) {
		e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		e.func_70606_j(1000.0F);
		return e;
	}

	/** the health a 1000-health creature has lost */
	public static float lost(EntityLivingBase e) {
		return 1000.0F - e.func_110143_aJ();
	}

	/** the amplifier of the potion, which the creature must have */
	public static int amplifier(EntityLivingBase e, Potion p) {
		assertTrue(e.func_70644_a(p), p.func_76393_a());
		return e.func_70660_b(p).func_76458_c();
	}

	/** gives the item, ticks it once in the inventory (it takes the player as owner) and right-clicks it */
	public ItemStack cast(String item) {
		give(player, item);
		return use(player);
	}

	/** sets a value of the player's data that has no setter, through its saved form */
	public void set(String key, Object value) {
		NBTTagCompound tag = new NBTTagCompound();
		props.saveNBTData(tag);
		NBTTagCompound data = tag.func_74775_l(ExtendedPlayer.EXT_PROP_NAME);
		if (value instanceof Boolean) data.func_74757_a(key, (Boolean) value);
		else if (value instanceof Float) data.func_74776_a(key, (Float) value);
		else data.func_74768_a(key, (Integer) value);
		props.loadNBTData(tag);
	}

	public int count(Class<?> type) {
		return all(type).size();
	}

	public <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Object o : world.field_72996_f) if (type.isInstance(o)) found.add(type.cast(o));
		return found;
	}

	public String lastChat() {
		return player.received.get(player.received.size() - 1);
	}

	/** a fresh world with a {@link Target} on a stone pillar, the player with 1000 chakra, ninjutsu 1200, genjutsu 100 and level 400, and the checks of one cast in it */
	public static class Cast extends TestWorld {
		public final Target target;
		public ItemStack stack;

		/** the target 5 blocks ahead of the player, at the height of its eyes */
		public Cast() {
			this(0.5, 5, 5.5);
		}

		public Cast(double x, int y, double z) {
			target = target(x, y, z);
			props.setCurrentMana(1000);
			props.setNinjutsu(1200);
			props.setGenjutsu(100);
			props.setLevel(400);
		}

		/** sets a saved player value that has no setter, as loading the player's data would */
		public Cast with(String key, Object value) {
			set(key, value);
			return this;
		}

		/** gives the player the release and casts the item */
		public Cast use(String item, ObjIntConsumer<ExtendedPlayer> release) {
			release.accept(props, 1);
			stack = cast(item);
			return this;
		}

		public Cast spent(int chakra) {
			assertEquals(1000 - chakra, props.getCurrentMana(), item());
			return this;
		}

		public Cast tag(String key, int value) {
			assertEquals(value, stack.field_77990_d.func_74762_e(key), item() + " " + key);
			return this;
		}

		/** 10 ticks on, the target is under exactly these potions and burns or not */
		public Cast holds(boolean burning, Integer... potions) {
			tick(10);
			Set<Integer> ids = new HashSet<Integer>();
			for (Object e : target.func_70651_bq()) ids.add(((PotionEffect) e).func_76456_a());
			assertEquals(new HashSet<Integer>(Arrays.asList(potions)), ids, item());
			assertEquals(burning, target.func_70027_ad(), item());
			return this;
		}

		/** after the ticks, these are all the entities beside the player and the target */
		public Cast spawns(int ticks, String... entities) {
			tick(ticks);
			assertEquals(Arrays.asList(entities), others(), item());
			return this;
		}

		/** within 200 more ticks the target takes these hits from shots and the harm named; the caster none */
		public Cast hits(List<String> shots, String... harm) {
			tick(200);
			assertEquals(shots, target.shots, item());
			assertEquals(new HashSet<String>(Arrays.asList(harm)), target.harm, item());
			assertEquals(20.0F, player.func_110143_aJ(), item());
			return this;
		}

		public Cast hits(String shot, String... harm) {
			return hits(Collections.singletonList(shot), harm);
		}

		/** the entities beside the player and the target, with their places */
		public List<String> others() {
			List<String> found = new ArrayList<String>();
			for (Object o : world.field_72996_f) {
				Entity e = (Entity) o;
				if (e != player && e != target) found.add(String.format(Locale.ROOT, "%s %.1f %.1f %.1f", e.getClass().getSimpleName(), e.field_70165_t, e.field_70163_u, e.field_70161_v));
			}
			return found;
		}

		private String item() {
			return stack == null ? "" : stack.func_77973_b().getClass().getSimpleName();
		}
	}
}
