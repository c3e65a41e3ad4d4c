/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.command;

public class CommandException extends RuntimeException {
	public CommandException(String message, Object... args) { super(String.format(message, args)); }
}
