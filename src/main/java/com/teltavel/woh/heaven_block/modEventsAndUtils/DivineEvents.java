/*
 * Defines the custom gold Oba Hebium rarity and a check that a player wears items of that rarity
 * in all four armour slots.
 */
package com.teltavel.woh.heaven_block.modEventsAndUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;

public class DivineEvents {
	/**
	 * Created once when the class loads; enum constants are unique, so identity comparison with !=
	 * is correct.
	 */
	public static final EnumRarity OBA_HEBIUM_RARITY = EnumHelper.addRarity("OBA_HEBIUM", TextFormatting.GOLD, "Oba Hebium");

	public static boolean isInUltimateArmor(EntityPlayer player) {
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST,
				EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
			// Returns false at the first slot whose stack reports any other rarity; true comes
			// only after head, chest, legs and feet all match.
			if (player.func_184582_a(slot).func_77953_t() != OBA_HEBIUM_RARITY)
				return false;
		}
		return true;
	}
}
