// Stand-in for Minecraft's EnumAction, holding only what heaven_block calls.
package net.minecraft.item;

public enum EnumAction {
	DRINK
}
