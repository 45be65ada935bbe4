// Stand-in for Forge's Side, holding only what heaven_block calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT
}
