// Stand-in for Minecraft's NBTTagList, holding only what heaven_block calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();

	public void func_74742_a(NBTBase tag) {
		// Takes any tag; Minecraft refuses one unlike the list's type.
		list.add(tag);
	}

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
	}

	public NBTBase func_74744_a(int i) {
		return list.remove(i);
	}

	public int func_74745_c() {
		return list.size();
	}
}
