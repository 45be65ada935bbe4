// Stand-in for Forge's EnumHelper, holding only what heaven_block calls: the stand-in's tool materials and rarities are plain classes, so no reflection is needed.
package net.minecraftforge.common.util;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;

public class EnumHelper {
	/**
	 * Keeps only maxUses, unlike Forge, which keeps every value.
	 */
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage,
			int enchantability) {
		return new Item.ToolMaterial(maxUses);
	}

	public static EnumRarity addRarity(String name, TextFormatting color, String displayName) {
		return new EnumRarity(color, displayName);
	}
}
