// Stand-in for Minecraft's WorldServer, holding only what heaven_block calls; particles are the renderer's.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	public WorldServer(MinecraftServer server) {
		super(false, server);
	}

	/**
	 * Sends nothing, unlike Minecraft, which sends particles to nearby players.
	 */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset,
			double zOffset, double speed, int... arguments) {
	}
}
