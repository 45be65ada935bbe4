// Stand-in for Minecraft's IProjectile, holding only what heaven_block calls.
package net.minecraft.entity;

public interface IProjectile {
}
