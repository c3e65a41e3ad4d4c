/* Stand-in for the Minecraft 1.7.10 client (not the real game): only what the mod calls; nothing is drawn. */
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

/** the client: its player on the client side, set by the host */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public EntityPlayer field_71439_g;
	public final TextureManager field_71446_o = new TextureManager();

	public static Minecraft func_71410_x() { return instance; }
}
