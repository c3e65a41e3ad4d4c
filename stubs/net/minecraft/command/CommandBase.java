/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() { return 4; }

	public List func_71516_a(ICommandSender sender, String[] args) { return null; }

	/** the online player of that name; none throws */
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
		if (player == null) throw new PlayerNotFoundException();
		return player;
	}

	/** the options that start with the last argument */
	public static List func_71530_a(String[] args, String... options) {
		String last = args[args.length - 1];
		List matches = new ArrayList();
		for (String o : options) if (o.regionMatches(true, 0, last, 0, last.length())) matches.add(o);
		return matches;
	}

	public int compareTo(Object o) { return func_71517_b().compareTo(((ICommand) o).func_71517_b()); }
}
