// Stand-in for Minecraft's World, holding only what heaven_block calls: its players, explosions recorded, no block changes.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class World {
	public final boolean field_72995_K;
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();
	public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public boolean daytime = true;
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<Float> explosions = new ArrayList<>();

	public World(boolean isRemote, MinecraftServer server) {
		field_72995_K = isRemote;
		this.server = server;
	}

	public EnumDifficulty func_175659_aa() {
		return difficulty;
	}

	public boolean func_72935_r() {
		return daytime;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	/**
	 * Spectators count here, unlike the game's lookup, which skips them.
	 */
	public EntityPlayer func_72890_a(Entity entity, double distance) {
		EntityPlayer closest = null;
		for (EntityPlayer player : field_73010_i)
			if ((distance < 0 || entity.func_70032_d(player) < distance)
					&& (closest == null || entity.func_70032_d(player) < entity.func_70032_d(closest)))
				closest = player;
		return closest;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean isSmoking) {
		explosions.add(strength);
	}

	public void func_72885_a(Entity entity, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
		explosions.add(strength);
	}
}
