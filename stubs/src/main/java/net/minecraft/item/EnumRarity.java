// Stand-in for Minecraft's EnumRarity, holding only what heaven_block calls: a plain class, so that Forge's EnumHelper.addRarity can make a new one.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public class EnumRarity {
	public static final EnumRarity COMMON = new EnumRarity(TextFormatting.WHITE, "Common");
	public static final EnumRarity EPIC = new EnumRarity(TextFormatting.LIGHT_PURPLE, "Epic");
	public final TextFormatting field_77937_e;
	public final String field_77934_f;

	public EnumRarity(TextFormatting color, String name) {
		field_77937_e = color;
		field_77934_f = name;
	}
}
