/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;

/**
 * A flat world: grass at y 3 over dirt, air above, until a block is set. Holds its entities and
 * updates them once a tick.
 */
public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	public final List field_72996_f = new ArrayList();
	public final List field_73010_i = new ArrayList();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final WorldInfo info = new WorldInfo();
	private long time;

	public World(boolean remote) { field_72995_K = remote; }

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		if (b != null) return b;
		return y == 3 ? Blocks.field_150349_c : y >= 0 && y < 3 ? Blocks.field_150346_d : Blocks.field_150350_a;
	}

	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }

	public int func_72805_g(int x, int y, int z) {
		Integer m = metas.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	/**
	 * This always stores the block and gives true, at any y and ignoring the flags; the game
	 * rejects a y outside 0 to 255 and sends updates as the flags ask.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(key(x, y, z), block);
		metas.put(key(x, y, z), meta);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

	/** a solid block stands there */
	public boolean func_147445_c(int x, int y, int z, boolean def) { return func_147439_a(x, y, z).func_149688_o().func_76220_a(); }

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		return true;
	}

	/** takes the entity out of the world at once */
	public void func_72973_f(Entity entity) {
		entity.func_70106_y();
		// Here the entity leaves the list at once; the game only marks it dead and drops it on a
		// later tick.
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	/** the chunk that holds the block column */
	public Chunk func_72938_d(int x, int z) { return new Chunk(this, x >> 4, z >> 4); }

	/** one tick: every entity ages by one and updates, then the dead ones leave */
	public void func_72939_s() {
		++time;
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L) {
				++e.field_70173_aa;
				e.func_70071_h_();
			}
		}
		for (int i = field_72996_f.size() - 1; i >= 0; --i) {
			Entity e = (Entity) field_72996_f.get(i);
			if (e.field_70128_L) {
				field_72996_f.remove(i);
				field_73010_i.remove(e);
			}
		}
	}

	public long func_72820_D() { return time; }
	public WorldInfo func_72912_H() { return info; }
	public Calendar func_83015_S() { return Calendar.getInstance(); }

	public List func_72872_a(Class type, AxisAlignedBB box) {
		List found = new ArrayList();
		for (Object o : field_72996_f) {
			Entity e = (Entity) o;
			if (!e.field_70128_L && type.isInstance(e) && e.field_70121_D.func_72326_a(box)) found.add(e);
		}
		return found;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List found = func_72872_a(Entity.class, box);
		found.remove(except);
		return found;
	}

	/** the boxes of the solid blocks inside the box */
	public List func_72945_a(Entity entity, AxisAlignedBB box) {
		// Only block boxes are gathered; the game also adds the boxes of nearby entities.
		List found = new ArrayList();
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76143_f(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76143_f(box.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76143_f(box.field_72334_f); z++) {
					AxisAlignedBB b = func_147439_a(x, y, z).func_149668_a(this, x, y, z);
					if (b != null && b.func_72326_a(box)) found.add(b);
				}
		return found;
	}

	public EntityPlayer func_72890_a(Entity entity, double range) { return nearest(entity, range, false); }

	/** the nearest player that can be hurt */
	public EntityPlayer func_72856_b(Entity entity, double range) { return nearest(entity, range, true); }

	private EntityPlayer nearest(Entity entity, double range, boolean vulnerable) {
		EntityPlayer best = null;
		double bestDistance = 0;
		for (Object o : field_73010_i) {
			EntityPlayer p = (EntityPlayer) o;
			double d = p.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// Unlike the game, the searching entity itself is skipped, and sneaking or
			// invisibility do not shorten the range.
			if (p != entity && !(vulnerable && p.field_71075_bZ.field_75102_a) && (range < 0 || d < range) && (best == null || d < bestDistance)) {
				best = p;
				bestDistance = d;
			}
		}
		return best;
	}

	public EntityPlayer func_72924_a(String name) {
		for (Object o : field_73010_i) if (((EntityPlayer) o).func_70005_c_().equals(name)) return (EntityPlayer) o;
		return null;
	}

	public MovingObjectPosition func_72901_a(Vec3 from, Vec3 to, boolean liquids) { return func_147447_a(from, to, liquids, false, false); }

	/** the first block on the segment that stops a thrown thing (a liquid only when asked), or null */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox, boolean lastBlock) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		// The segment is sampled every sixteenth of a block, so the hit point is the first sample
		// inside a block, not the exact face point the game gives; ignoreNoBox and lastBlock do
		// nothing here.
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 16) + 1;
		int px = MathHelper.func_76128_c(from.field_72450_a), py = MathHelper.func_76128_c(from.field_72448_b), pz = MathHelper.func_76128_c(from.field_72449_c);
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			double x = from.field_72450_a + dx * t, y = from.field_72448_b + dy * t, z = from.field_72449_c + dz * t;
			int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
			Block b = func_147439_a(bx, by, bz);
			boolean liquid = b == Blocks.field_150355_j || b == Blocks.field_150353_l;
			if (b != Blocks.field_150350_a && (b.func_149668_a(this, bx, by, bz) != null || (liquids && liquid))) {
				int side = by < py ? 1 : by > py ? 0 : bz < pz ? 3 : bz > pz ? 2 : bx < px ? 5 : 4;
				return new MovingObjectPosition(bx, by, bz, side, Vec3.func_72443_a(x, y, z));
			}
			px = bx; py = by; pz = bz;
		}
		return null;
	}

	public void func_72876_a(Entity by, double x, double y, double z, float strength, boolean smoke) { func_72885_a(by, x, y, z, strength, false, smoke); }

	/** hurts the living things in reach, more the nearer they stand */
	public void func_72885_a(Entity by, double x, double y, double z, float strength, boolean flaming, boolean smoke) {
		double reach = strength * 2.0D;
		List list = func_72839_b(by, AxisAlignedBB.func_72330_a(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
		for (Object o : list) {
			Entity e = (Entity) o;
			double impact = 1.0D - e.func_70011_f(x, y, z) / reach;
			if (e instanceof EntityLivingBase && impact > 0) e.func_70097_a(new DamageSource("explosion"), (float) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
		}
	}

	/**
	 * Particles and sounds are dropped here; the game hands them to its world listeners.
	 */
	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {}
	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {}
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delay) {}
}
