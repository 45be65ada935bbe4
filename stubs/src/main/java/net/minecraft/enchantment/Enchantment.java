// Stand-in for Minecraft's Enchantment, holding only what heaven_block calls.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<Integer, Enchantment> REGISTRY = new HashMap<>();
	private final int id;

	public Enchantment(int id) {
		this.id = id;
		// Registers itself on construction; Minecraft uses its registry instead.
		REGISTRY.put(id, this);
	}

	public static int func_185258_b(Enchantment enchantment) {
		return enchantment.id;
	}

	public static Enchantment func_185262_c(int id) {
		return REGISTRY.get(id);
	}
}
