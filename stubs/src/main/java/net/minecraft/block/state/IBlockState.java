// Stand-in for Minecraft's IBlockState, holding only what heaven_block calls.
package net.minecraft.block.state;

public interface IBlockState {
}
