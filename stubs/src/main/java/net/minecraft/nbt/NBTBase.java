// Stand-in for Minecraft's NBTBase, holding only what heaven_block calls.
package net.minecraft.nbt;

public abstract class NBTBase {
}
