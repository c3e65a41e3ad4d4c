/* Stand-in for LWJGL 2.9.3 (no display, GL context or natives here): only what the mod calls. */
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** the keys that the host's part has pressed; none unless pressed */
public class Keyboard {
	public static final int KEY_C = 46;
	public static final int KEY_V = 47;
	public static final int KEY_DIVIDE = 181;

	public static final Set<Integer> pressed = new HashSet<Integer>();

	public static boolean isKeyDown(int key) { return pressed.contains(key); }
}
