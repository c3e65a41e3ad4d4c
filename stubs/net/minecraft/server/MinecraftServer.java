/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** the server: its world, its online players, its commands; as the console it keeps what it is told */
public class MinecraftServer implements ICommandSender {
	private static MinecraftServer instance;
	public final WorldServer[] field_71305_c = {new WorldServer()};
	public final List<String> received = new ArrayList<String>();
	private final ServerConfigurationManager players = new ServerConfigurationManager();
	private final ServerCommandManager commands = new ServerCommandManager();

	public MinecraftServer() { instance = this; }

	public static MinecraftServer func_71276_C() { return instance; }

	public ServerConfigurationManager func_71203_ab() { return players; }

	public ServerCommandManager func_71187_D() { return commands; }

	public WorldServer func_71218_a(int dimension) { return field_71305_c[0]; }

	/** a player joins the server and its world */
	public EntityPlayerMP join(String name) {
		EntityPlayerMP player = new EntityPlayerMP(this, field_71305_c[0], name);
		player.func_70012_b(0.5D, 4.0D, 0.5D, 0.0F, 0.0F);
		field_71305_c[0].func_72838_d(player);
		players.field_72404_b.add(player);
		return player;
	}

	public String[] func_71213_z() {
		String[] names = new String[players.field_72404_b.size()];
		for (int i = 0; i < names.length; i++) names[i] = ((EntityPlayerMP) players.field_72404_b.get(i)).func_70005_c_();
		return names;
	}

	public String func_70005_c_() { return "Server"; }

	public void func_145747_a(IChatComponent message) { received.add(message.func_150260_c()); }
}
