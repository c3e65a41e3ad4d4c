/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** an entity's numbered values */
public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value) { values.put(id, value); }
	public void func_75692_b(int id, Object value) { values.put(id, value); }

	public byte func_75683_a(int id) { return ((Number) values.get(id)).byteValue(); }
}
