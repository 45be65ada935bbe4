// Stand-in for Minecraft's ICommandSender, holding only what heaven_block calls.
package net.minecraft.command;

public interface ICommandSender {
}
