/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Applies each hit in full, with no armour, resistance or after-hit immunity window, all of which
 * the game applies. Death passes looting 0. At zero health the next tick removes the entity at
 * once, where the game waits 20 ticks. Movement ignores the strafe and forward inputs, so a mob
 * moves only by its motion, under gravity and drag.
 */
public abstract class EntityLivingBase extends Entity {
	public float field_70759_as, field_70761_aq;
	public int field_70737_aN;
	public float field_70702_br, field_70701_bs;
	protected EntityPlayer field_70717_bb;
	protected boolean field_70729_aU;
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final Map<Integer, PotionEffect> potions = new HashMap<Integer, PotionEffect>();
	private float health;
	private int arrows;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_70088_a() {}

	protected void func_110147_ax() {
		func_110148_a(SharedMonsterAttributes.field_111267_a);
		func_110148_a(SharedMonsterAttributes.field_111266_c);
		func_110148_a(SharedMonsterAttributes.field_111263_d);
	}

	/** the entity's instance of the attribute, made at its default when first asked */
	public IAttributeInstance func_110148_a(final IAttribute attr) {
		IAttributeInstance inst = attributes.get(attr);
		if (inst == null) {
			inst = new IAttributeInstance() {
				private double base = attr.func_111110_b();
				public void func_111128_a(double b) { base = b; }
				public double func_111126_e() { return base; }
			};
			attributes.put(attr, inst);
		}
		return inst;
	}

	public float func_110143_aJ() { return health; }
	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public void func_70606_j(float h) { health = Math.max(0.0F, Math.min(h, func_110138_aP())); }

	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_85032_ar() || field_70170_p.field_72995_K || health <= 0) return false;
		Entity by = source.func_76346_g();
		if (by instanceof EntityPlayer) field_70717_bb = (EntityPlayer) by;
		field_70737_aN = 10;
		func_70606_j(health - amount);
		if (health <= 0) func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (field_70729_aU) return;
		field_70729_aU = true;
		Entity by = source.func_76346_g();
		if (by instanceof EntityLivingBase) ((EntityLivingBase) by).func_70074_a(this);
		if (!field_70170_p.field_72995_K) func_70628_a(by instanceof EntityPlayer, 0);
	}

	public void func_70074_a(EntityLivingBase killed) {}

	/** a melee hit: a plain living entity deals none */
	public boolean func_70652_k(Entity target) { return false; }

	protected void func_70628_a(boolean byPlayer, int looting) {}

	protected void func_70609_aI() { func_70106_y(); }

	public boolean func_70067_L() { return !field_70128_L; }
	public boolean func_70104_M() { return !field_70128_L; }

	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70737_aN > 0) --field_70737_aN;
		Iterator<PotionEffect> it = potions.values().iterator();
		while (it.hasNext()) if (!it.next().func_76455_a()) it.remove();
		if (health <= 0) {
			func_70609_aI();
			return;
		}
		func_70636_d();
	}

	/** the mob's own action, then a move by its motion, with gravity and drag */
	public void func_70636_d() {
		if (func_70650_aV()) func_70619_bc();
		else func_70626_be();
		func_70612_e(field_70702_br, field_70701_bs);
	}

	public void func_70612_e(float strafe, float forward) {
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		double drag = field_70122_E ? 0.546D : 0.91D;
		field_70159_w *= drag;
		field_70179_y *= drag;
	}

	protected boolean func_70650_aV() { return false; }
	protected void func_70619_bc() {}
	protected void func_70626_be() {}

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = potions.get(effect.func_76456_a());
		if (old == null || effect.func_76458_c() > old.func_76458_c() || effect.func_76459_b() > old.func_76459_b()) potions.put(effect.func_76456_a(), effect);
	}

	public boolean func_82165_m(int id) { return potions.containsKey(id); }
	public boolean func_70644_a(Potion p) { return potions.containsKey(p.field_76415_H); }
	public PotionEffect func_70660_b(Potion p) { return potions.get(p.field_76415_H); }
	public void func_82170_o(int id) { potions.remove(id); }
	public Collection<PotionEffect> func_70651_bq() { return potions.values(); }

	public ItemStack func_70694_bm() { return null; }
	public void func_70062_b(int slot, ItemStack stack) {}

	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

	public boolean func_70617_f_() { return false; }

	public int func_85035_bI() { return arrows; }
	public void func_85034_r(int n) { arrows = n; }

	/** nothing but air between the two entities' eyes */
	public boolean func_70685_l(Entity e) {
		return field_70170_p.func_72901_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
				Vec3.func_72443_a(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v), false) == null;
	}

	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

	protected String func_70621_aR() { return "game.neutral.hurt"; }
	protected String func_70673_aS() { return "game.neutral.die"; }

	public void func_70037_a(NBTTagCompound tag) { if (tag.func_74764_b("HealF")) health = tag.func_74760_g("HealF"); }
	public void func_70014_b(NBTTagCompound tag) { tag.func_74776_a("HealF", health); }
}
