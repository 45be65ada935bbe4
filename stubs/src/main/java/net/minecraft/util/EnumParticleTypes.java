// Stand-in for Minecraft's EnumParticleTypes, holding only what heaven_block calls.
package net.minecraft.util;

public enum EnumParticleTypes {
	REDSTONE
}
