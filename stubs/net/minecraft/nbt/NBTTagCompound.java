/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Typed tags by name: numbers keep their own type, a compound may hold compounds. */
public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public boolean func_74764_b(String key) { return tags.containsKey(key); }

	/** has the key with tag type id (1 byte .. 6 double, 8 string, 10 compound; 99 any number) */
	public boolean func_150297_b(String key, int type) {
		Object o = tags.get(key);
		int id = o instanceof Byte ? 1 : o instanceof Short ? 2 : o instanceof Integer ? 3 : o instanceof Long ? 4
				: o instanceof Float ? 5 : o instanceof Double ? 6 : o instanceof String ? 8 : o instanceof NBTTagCompound ? 10 : 0;
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	public void func_74768_a(String key, int v) { tags.put(key, v); }
	public void func_74776_a(String key, float v) { tags.put(key, v); }
	public void func_74780_a(String key, double v) { tags.put(key, v); }
	public void func_74778_a(String key, String v) { tags.put(key, v); }
	public void func_74757_a(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
	public void func_74782_a(String key, NBTTagCompound v) { tags.put(key, v); }

	private Number num(String key) {
		Object o = tags.get(key);
		return o instanceof Number ? (Number) o : 0;
	}

	public int func_74762_e(String key) { return num(key).intValue(); }
	public float func_74760_g(String key) { return num(key).floatValue(); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }

	public String func_74779_i(String key) {
		Object o = tags.get(key);
		return o instanceof String ? (String) o : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		Object o = tags.get(key);
		return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
	}

	public String toString() { return tags.toString(); }
}
