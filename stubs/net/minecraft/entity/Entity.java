/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Sneaking and invisibility are private fields in this stub, not the flag bits in the DataWatcher
 * byte that the game's Entity uses. Saving writes PosX, PosY and PosZ doubles and no UUID, where
 * the game writes a Pos list and UUIDMost and UUIDLeast. So a loaded entity keeps the random UUID
 * it was built with.
 */
public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E, field_70128_L, field_70145_X, field_70178_ae, field_70158_ak;
	public float field_70143_R, field_70140_Q;
	/** set when the motion was changed on the server and must be sent to the client */
	public boolean field_70133_I;
	public int field_70173_aa, field_71093_bK;
	public Entity field_70154_o, field_70153_n;
	protected Random field_70146_Z = new Random();
	protected DataWatcher field_70180_af = new DataWatcher();
	private UUID uuid = UUID.randomUUID();
	private int fire;
	private boolean invisible, sneaking;
	private NBTTagCompound customData;
	private final Map<String, IExtendedEntityProperties> extended = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties p : extended.values()) p.init(this, world);
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(NBTTagCompound tag);
	protected abstract void func_70014_b(NBTTagCompound tag);

	/** saves the entity, with its Forge data and extended properties */
	public void func_70109_d(NBTTagCompound tag) {
		tag.func_74780_a("PosX", field_70165_t);
		tag.func_74780_a("PosY", field_70163_u);
		tag.func_74780_a("PosZ", field_70161_v);
		if (customData != null) tag.func_74782_a("ForgeData", customData);
		for (IExtendedEntityProperties p : extended.values()) p.saveNBTData(tag);
		func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag) {
		func_70107_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"));
		if (tag.func_74764_b("ForgeData")) customData = tag.func_74775_l("ForgeData");
		for (IExtendedEntityProperties p : extended.values()) p.loadNBTData(tag);
		func_70037_a(tag);
	}

	public NBTTagCompound getEntityData() {
		if (customData == null) customData = new NBTTagCompound();
		return customData;
	}

	public String registerExtendedProperties(String name, IExtendedEntityProperties props) {
		extended.put(name, props);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String name) { return extended.get(name); }

	public UUID func_110124_au() { return uuid; }

	public String func_70005_c_() { return getClass().getSimpleName(); }

	public void func_70105_a(float w, float h) {
		field_70130_N = w;
		field_70131_O = h;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		double y0 = y - field_70129_M;
		field_70121_D.func_72324_b(x - w, y0, z - w, x + w, y0 + field_70131_O, z + w);
	}

	public void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		field_70126_B = yaw;
		field_70127_C = pitch;
		func_70101_b(yaw, pitch);
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70080_a(x, y + field_70129_M, z, yaw, pitch);
	}

	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }

	public void func_70071_h_() { func_70030_z(); }

	public void func_70030_z() {
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		// The fire timer also runs on the client here, and immune entities lose one tick of fire
		// per tick; the game clears fire on the client and drains immune entities by 4 per tick.
		if (fire > 0) {
			if (!field_70178_ae && fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
			--fire;
		}
		if (field_70163_u < -64.0D) func_70106_y();
	}

	/** moves by the given amounts; a fall stops on the top of a block's collision box; then the blocks touched are told */
	public void func_70091_d(double x, double y, double z) {
		field_70122_E = false;
		// Only a fall is clipped, and only against the one block column at the floored x and z;
		// the game clips every axis against all boxes that the entity's box meets.
		if (!field_70145_X && y < 0) {
			int bx = MathHelper.func_76128_c(field_70165_t), bz = MathHelper.func_76128_c(field_70161_v);
			int top = MathHelper.func_76128_c(field_70121_D.field_72338_b - 1.0E-3D), bottom = MathHelper.func_76128_c(field_70121_D.field_72338_b + y);
			for (int by = top; by >= bottom; --by) {
				AxisAlignedBB box = field_70170_p.func_147439_a(bx, by, bz).func_149668_a(field_70170_p, bx, by, bz);
				if (box != null) {
					y = box.field_72337_e - field_70121_D.field_72338_b;
					field_70122_E = true;
					field_70181_x = 0;
					break;
				}
			}
		}
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
		if (y < 0) field_70143_R -= y;
		if (field_70122_E) {
			func_70069_a(field_70143_R);
			field_70143_R = 0;
		}
		if (!field_70145_X) func_145775_I();
	}

	protected void func_70069_a(float distance) {}

	protected void func_70064_a(double y, boolean onGround) {}

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public boolean func_70067_L() { return false; }
	public boolean func_70104_M() { return false; }
	public boolean func_85032_ar() { return false; }
	protected boolean func_70041_e_() { return true; }

	public void func_70100_b_(EntityPlayer player) {}

	public AxisAlignedBB func_70046_E() { return null; }

	/**
	 * Every entity gets this eye height in the stub; the game's Entity returns 0, and only living
	 * entities use 0.85 of their height.
	 */
	public float func_70047_e() { return field_70131_O * 0.85F; }

	public double func_70011_f(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float func_70032_d(Entity e) { return (float) func_70011_f(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	public double func_70068_e(Entity e) {
		double d = func_70011_f(e.field_70165_t, e.field_70163_u, e.field_70161_v);
		return d * d;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public Vec3 func_70040_Z() { return func_70676_i(1.0F); }

	/** the unit vector of the entity's yaw and pitch */
	public Vec3 func_70676_i(float partial) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void func_70015_d(int seconds) {
		// Immune entities never catch fire here and fire protection is not applied; the game sets
		// the time for them too.
		if (!field_70178_ae) fire = Math.max(fire, seconds * 20);
	}

	public void func_70066_B() { fire = 0; }
	public boolean func_70027_ad() { return fire > 0; }

	public boolean func_70090_H() {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == net.minecraft.block.material.Material.field_151586_h;
	}

	public boolean func_70026_G() { return func_70090_H() || field_70170_p.func_72912_H().func_76059_o(); }

	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean b) { sneaking = b; }

	public void func_82142_c(boolean b) { invisible = b; }
	public boolean func_82150_aj() { return invisible; }

	public float func_70013_c(float partial) { return 1.0F; }
	public int func_70070_b(float partial) { return 15728880; }

	public void func_70078_a(Entity vehicle) {
		if (field_70154_o != null) field_70154_o.field_70153_n = null;
		field_70154_o = vehicle;
		if (vehicle != null) vehicle.field_70153_n = this;
	}

	public boolean func_70115_ae() { return field_70154_o != null; }

	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	/** calls func_149670_a of each block inside the entity's box shrunk by 0.001 */
	protected void func_145775_I() {
		AxisAlignedBB b = field_70121_D;
		for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); x++)
			for (int y = MathHelper.func_76128_c(b.field_72338_b + 0.001D); y <= MathHelper.func_76128_c(b.field_72337_e - 0.001D); y++)
				for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}

	public net.minecraft.entity.item.EntityItem func_145779_a(Item item, int count) {
		return func_70099_a(new ItemStack(item, count, 0), 0.0F);
	}

	public net.minecraft.entity.item.EntityItem func_70099_a(ItemStack stack, float offsetY) {
		net.minecraft.entity.item.EntityItem drop = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(drop);
		return drop;
	}

	public String toString() {
		return String.format("%s[%.1f, %.1f, %.1f]", getClass().getSimpleName(), field_70165_t, field_70163_u, field_70161_v);
	}
}
