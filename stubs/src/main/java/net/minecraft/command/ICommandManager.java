// Stand-in for Minecraft's ICommandManager, holding only what heaven_block calls.
package net.minecraft.command;

public interface ICommandManager {
	int func_71556_a(ICommandSender sender, String rawCommand);
}
