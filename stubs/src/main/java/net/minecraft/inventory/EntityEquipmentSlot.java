// Stand-in for Minecraft's EntityEquipmentSlot, holding only what heaven_block calls.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
