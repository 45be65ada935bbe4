/*
 * Builds an axe from a tool material created inside the supplier, as an anonymous ItemAxe
 * subclass, and registers it with its model. In the main hand the item's attribute modifiers are
 * fixed constants, and its damage is always written as zero. Each func_77663_a call rewrites the
 * stack: it strips entries for two enchantments, raises Enchantments.field_185305_q to 32767 or
 * adds it at 10, and sets the Unbreakable and HideFlags bytes. The creative-tab listing supplies a
 * stack that already carries that enchantment at level 10.
 */
package com.teltavel.woh.heaven_block.item;

import com.google.common.collect.Multimap;
import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.creativetab.TabHeavenBlock;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class ItemHebiumAxe extends ElementsBlockOHeaven.ModElement {
	/**
	 * The name includes a space to match setRegistryName("hebium axe"). The model location further
	 * down uses "hebiumaxe" with no space.
	 */
	@GameRegistry.ObjectHolder("heaven_block:hebium axe")
	public static final Item block = null;

	public ItemHebiumAxe(ElementsBlockOHeaven instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The material is made with harvest level 1000, Integer.MAX_VALUE uses, infinite
		// efficiency, damage 59 and enchantability 25. ItemHebiumIngot.block is read when the
		// supplier runs, so the ingot must be registered by then.
		elements.items.add(() -> new ItemAxe(
				EnumHelper.addToolMaterial("HEBIUMAXE", 1000, Integer.MAX_VALUE, Float.POSITIVE_INFINITY,
						59, 25).setRepairItem(new ItemStack(ItemHebiumIngot.block, 1)),
				59, -3.5F) {
					{
						// Copies the same 59 and -3.5F given to the constructor into these
						// inherited fields.
						field_77865_bY = 59;
						field_185065_c = -3.5F;
					}

					public Set<String> getToolClasses(ItemStack stack) {
						// Reports the single tool class "axe" at level 0 for every stack. The map
						// exists only to produce its key set.
						HashMap<String, Integer> ret = new HashMap();
						ret.put("axe", 0);
						return ret.keySet();
					}

					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
						Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
						// Discards the base modifiers, so only the three below apply, and only in
						// the main hand. Every other slot gets an empty map.
						multimap.clear();
						if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
							// Operation 0 adds each amount directly: +59, -3.5 and +3.0 reach.
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
									new AttributeModifier(field_111210_e, "Tool Modifier", 59.0, 0));
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
									new AttributeModifier(field_185050_h, "Tool Modifier", -3.5, 0));
							multimap.put(EntityPlayer.REACH_DISTANCE.func_111108_a(),
									new AttributeModifier(field_185050_h, "Tool Modifier", 3.0, 0));
						}
						return multimap;
					}

					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot,
							boolean par5) {
						super.func_77663_a(itemstack, world, entity, slot, par5);
						{
							if (EnchantmentHelper.func_82781_a(itemstack) != null) {
								if ((EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, itemstack) != Float.NaN)
										|| (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
												itemstack) != Float.NaN)) {
									NBTTagList Tags = itemstack.func_77986_q();
									if (Tags != null) {
										for (int i1 = 0; i1 < Tags.func_74745_c(); i1++) {
											Short enchantId = Tags.func_150305_b(i1).func_74765_d("id");

											if ((enchantId == Enchantment.func_185258_b(Enchantments.field_190941_k))
													|| (enchantId == Enchantment
															.func_185258_b(Enchantments.field_190940_C))) {
												Tags.func_150305_b(i1).func_74777_a("lvl", (short) 0);
												Tags.func_74744_a(i1);
											}
										}
									}
								}
								// Sets every existing entry of this enchantment to 32767, the
								// largest short value. For example, a level-10 entry is raised to
								// 32767; on the next call the helper reads 32767, which is not
								// below 32767, so the loop is skipped.
								if (EnchantmentHelper.func_77506_a(Enchantments.field_185305_q,
										itemstack) < 32767) {
									NBTTagList Tags = itemstack.func_77986_q();
									if (Tags != null) {
										for (int i1 = 0; i1 < Tags.func_74745_c(); i1++) {
											Short enchantId = Tags.func_150305_b(i1).func_74765_d("id");
											if (enchantId == Enchantment.func_185258_b(Enchantments.field_185305_q)) {
												Tags.func_150305_b(i1).func_74777_a("lvl", (short) 32767);
											}
										}
									}
								}
							}

							{
								// Once the block above has rewritten existing entries, this only
								// triggers for a stack that lacks the enchantment, which is then
								// given level 10.
								if (EnchantmentHelper.func_77506_a(Enchantments.field_185305_q,
										itemstack) < 10) {
									itemstack.func_77966_a(Enchantments.field_185305_q, 10);
								}
								itemstack.func_82835_x();
								// Unbreakable is written only when it is not already 1. HideFlags
								// is raised to 4 only when lower, so a value of 2 becomes 4 while
								// 6 is left as 6.
								if (itemstack.func_77978_p().func_74771_c(
										"Unbreakable") != 1) {
									itemstack.func_77978_p().func_74774_a("Unbreakable", (byte) 1);
								}
								if (itemstack.func_77978_p()
										.func_74771_c("HideFlags") < 4) {
									itemstack.func_77978_p().func_74774_a("HideFlags",
											(byte) 4);
								}
							}
						}
					}

					@Override
					public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
						// When the tab matches, lists exactly one stack, pre-enchanted at level
						// 10.
						if (this.func_194125_a(tab)) {
							{
								ItemStack itemstack = new ItemStack(this);
								itemstack.func_77966_a(Enchantments.field_185305_q, 10);
								items.add(itemstack);
							}
						}
					}

					@Override
					public void setDamage(ItemStack stack, int damage) {
						// Any requested damage is replaced by 0, so the stored damage stays zero
						// whatever callers pass.
						super.setDamage(stack, 0);
					}

					// Every stack reports EPIC rarity.
					public EnumRarity func_77613_e(ItemStack itemstack) {
						return EnumRarity.EPIC;
					}
				}.func_77655_b("hebiumaxe").setRegistryName("hebium axe")
						.func_77637_a(TabHeavenBlock.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("heaven_block:hebiumaxe", "inventory"));
	}
}
