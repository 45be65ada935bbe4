// Stand-in for Minecraft's GameRules, holding only what heaven_block calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public final Map<String, Boolean> rules = new HashMap<>();

	public GameRules() {
		// Only mobGriefing is set; Minecraft sets many more rules true by default.
		rules.put("mobGriefing", true);
	}

	public boolean func_82766_b(String name) {
		return rules.getOrDefault(name, false);
	}
}
