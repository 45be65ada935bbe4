// Stand-in for Minecraft's Enchantments, holding only what heaven_block calls: the ids of Minecraft's registry.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
	public static final Enchantment field_190941_k = new Enchantment(10);
	public static final Enchantment field_185305_q = new Enchantment(32);
	public static final Enchantment field_185308_t = new Enchantment(35);
	public static final Enchantment field_190940_C = new Enchantment(71);
}
