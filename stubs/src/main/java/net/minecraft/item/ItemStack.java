// Stand-in for Minecraft's ItemStack, holding only what heaven_block calls.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	int itemDamage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item == null ? Items.field_190931_a : item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190918_g(int quantity) {
		count -= quantity;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Just adds the damage; Minecraft skips undamageable items, applies Unbreaking and breaks
		// the stack past its maximum.
		item.setDamage(this, itemDamage + amount);
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public NBTTagList func_77986_q() {
		return tag == null ? new NBTTagList() : tag.func_150295_c("ench", 10);
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		if (tag == null)
			tag = new NBTTagCompound();
		if (!tag.func_74764_b("ench"))
			tag.func_74782_a("ench", new NBTTagList());
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74777_a("id", (short) Enchantment.func_185258_b(enchantment));
		entry.func_74777_a("lvl", (short) (byte) level);
		tag.func_150295_c("ench", 10).func_74742_a(entry);
	}

	public boolean func_82835_x() {
		return false;
	}

	public EnumRarity func_77953_t() {
		return func_77973_b().func_77613_e(this);
	}
}
