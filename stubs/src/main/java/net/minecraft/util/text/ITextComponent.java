// Stand-in for Minecraft's ITextComponent, holding only what heaven_block calls.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
