// Stand-in for Minecraft's NBTTagCompound, holding only what heaven_block calls: numbers and tags by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new HashMap<>();

	private Number number(String key) {
		Object value = map.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	public void func_74772_a(String key, long value) {
		map.put(key, value);
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public void func_74777_a(String key, short value) {
		map.put(key, value);
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public void func_74774_a(String key, byte value) {
		map.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_74782_a(String key, NBTBase value) {
		map.put(key, value);
	}

	public NBTTagList func_150295_c(String key, int type) {
		// Ignores type here; Minecraft gives the stored list only if it is empty or holds that tag
		// type, else a new one.
		Object value = map.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}
}
