// Stand-in for Minecraft's EnchantmentHelper, holding only what heaven_block calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		Integer level = func_82781_a(stack).get(enchantment);
		return level == null ? 0 : level;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		// Reads only the stack's ench list; Minecraft reads an enchanted book's stored
		// enchantments instead.
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			Enchantment enchantment = Enchantment.func_185262_c(tag.func_74765_d("id"));
			if (enchantment != null)
				map.put(enchantment, (int) tag.func_74765_d("lvl"));
		}
		return map;
	}
}
