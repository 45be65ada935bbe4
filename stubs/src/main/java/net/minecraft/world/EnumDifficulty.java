// Stand-in for Minecraft's EnumDifficulty, holding only what heaven_block calls.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
