// Stand-in for Minecraft's TextFormatting, holding only what heaven_block calls.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_RED('4'), GOLD('6'), LIGHT_PURPLE('d'), WHITE('f'), ITALIC('o'), RESET('r');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
