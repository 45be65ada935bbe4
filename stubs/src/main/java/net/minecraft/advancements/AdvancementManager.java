// Stand-in for Minecraft's AdvancementManager, holding only what heaven_block calls: it reads the criteria of assets/<namespace>/advancements/<path>.json from the classpath.
package net.minecraft.advancements;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		// Reads the file on first lookup, unlike Minecraft, which loads all advancements up front;
		// a missing file gives null.
		return advancements.computeIfAbsent(id, key -> {
			InputStream in = AdvancementManager.class.getResourceAsStream(
					"/assets/" + key.func_110624_b() + "/advancements/" + key.func_110623_a() + ".json");
			if (in == null)
				return null;
			Set<String> criteria = new LinkedHashSet<>();
			new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
					.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.add(e.getKey()));
			return new Advancement(criteria);
		});
	}
}
