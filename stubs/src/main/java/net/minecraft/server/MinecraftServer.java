// Stand-in for Minecraft's MinecraftServer, holding only what heaven_block calls: commands are recorded with their sender and not run, since the game's server is not rebuilt here.
package net.minecraft.server;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;

public class MinecraftServer {
	public final List<Map.Entry<ICommandSender, String>> commands = new ArrayList<>();
	/**
	 * Only records the command and returns 0, unlike Minecraft, which runs it.
	 */
	private final ICommandManager commandManager = (sender, command) -> {
		commands.add(new AbstractMap.SimpleEntry<>(sender, command));
		return 0;
	};
	private final AdvancementManager advancementManager = new AdvancementManager();

	public ICommandManager func_71187_D() {
		return commandManager;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
