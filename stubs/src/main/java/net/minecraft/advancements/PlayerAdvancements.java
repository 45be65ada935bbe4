// Stand-in for Minecraft's PlayerAdvancements, holding only what heaven_block calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Adds any name here; Minecraft refuses unknown criteria and hands out rewards.
		return func_192747_a(advancement).granted.add(criterion);
	}
}
