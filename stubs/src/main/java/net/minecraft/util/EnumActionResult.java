// Stand-in for Minecraft's EnumActionResult, holding only what heaven_block calls.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS
}
