/* Stand-in for LWJGL 2.9.3 (no display, GL context or natives here): only what the mod calls. */
package org.lwjgl.opengl;

/** nothing is drawn here */
public class GL11 {
	public static void glPushMatrix() {}
	public static void glPopMatrix() {}
	public static void glTranslatef(float x, float y, float z) {}
	public static void glRotatef(float a, float x, float y, float z) {}
	public static void glRotated(double a, double x, double y, double z) {}
	public static void glScalef(float x, float y, float z) {}
	public static void glScaled(double x, double y, double z) {}
}
