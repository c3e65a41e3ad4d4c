/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

/** runs a command line for a sender; a command's error goes back to the sender */
public class ServerCommandManager {
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		return command;
	}

	public Map<String, ICommand> func_71555_a() { return commands; }

	public int func_71556_a(ICommandSender sender, String line) {
		if (line.startsWith("/")) line = line.substring(1);
		String[] words = line.trim().split(" +");
		ICommand command = commands.get(words[0]);
		if (command == null) {
			sender.func_145747_a(new ChatComponentText("Unknown command"));
			return 0;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		try {
			command.func_71515_b(sender, args);
			return 1;
		} catch (WrongUsageException e) {
			sender.func_145747_a(new ChatComponentText("Usage: " + e.getMessage()));
		} catch (CommandException e) {
			sender.func_145747_a(new ChatComponentText(e.getMessage()));
		}
		return 0;
	}
}
