// Stand-in for Minecraft's Items, holding only what heaven_block calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = new Item();
}
