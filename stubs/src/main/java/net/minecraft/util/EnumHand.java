// Stand-in for Minecraft's EnumHand, holding only what heaven_block calls.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
