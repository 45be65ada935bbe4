// Stand-in for Forge's ModelLoader, holding only what heaven_block calls: it records each binding and fails when the item model's json is missing.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
	public static final Map<ResourceLocation, ModelResourceLocation> customModels = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		String json = "/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
		// Minecraft's loader only logs a missing model; this stub throws.
		if (ModelLoader.class.getResource(json) == null)
			throw new IllegalStateException("missing model " + json);
		customModels.put(item.getRegistryName(), model);
	}
}
