/*
 * Defines a multi-purpose tool as a plain Item subclass and registers it with its model.
 * ItemToolCustom returns true from func_150897_b for any block state and positive infinity from
 * func_150893_a. It passes 0 as the amount to func_77972_a on both hit and block callbacks, and
 * takes its rarity from DivineEvents. Like the axe, its func_77663_a override rewrites the stack's
 * enchantments on each call, stripping two, pushing field_185305_q to 32767 and field_185308_t to
 * 10. It then forces the Unbreakable and HideFlags bytes.
 */
package com.teltavel.woh.heaven_block.item;

import com.google.common.collect.Multimap;
import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.creativetab.TabHeavenBlock;
import com.teltavel.woh.heaven_block.modEventsAndUtils.DivineEvents;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class ItemHebiumPaxel extends ElementsBlockOHeaven.ModElement {
	@GameRegistry.ObjectHolder("heaven_block:hebium paxel")
	public static final Item block = null;

	public ItemHebiumPaxel(ElementsBlockOHeaven instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The anonymous subclass adds nothing. The chained calls set the name string, the registry
		// name with its space, and the mod's tab.
		elements.items.add(() -> new ItemToolCustom() {

		}.func_77655_b("hebiumpaxel").setRegistryName("hebium paxel").func_77637_a(TabHeavenBlock.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("heaven_block:hebiumpaxel", "inventory"));
	}

	/**
	 * Private, so only this element constructs the tool.
	 */
	private static class ItemToolCustom extends Item {

		protected ItemToolCustom() {
			// Passes Integer.MAX_VALUE here and 1 below, and disables repair for the item.
			this.func_77656_e(Integer.MAX_VALUE);
			this.func_77625_d(1);
			this.setNoRepair();
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// The base modifiers are cleared so only these apply in the main hand: +68 damage,
			// -1.0 speed and +3.0 reach. Every other slot gets an empty map.
			multimap.clear();
			if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
						"Tool Modifier", 68.0, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool Modifier", -1.0, 0));
				multimap.put(EntityPlayer.REACH_DISTANCE.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool Modifier", 3.0D, 0));
			}
			return multimap;
		}

		public boolean func_150897_b(IBlockState blockIn) {
			return true;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return Float.POSITIVE_INFINITY;
		}

		@Override
		public boolean func_77644_a(ItemStack par1ItemStack, EntityLivingBase par2EntityLiving,
				EntityLivingBase par3EntityLiving) {
			// Passes 0 as the amount and always returns true. The same pattern is used after a
			// block is broken below.
			par1ItemStack.func_77972_a(0, par3EntityLiving);
			return true;
		}

		public boolean func_179218_a(ItemStack par1ItemStack, World par2World, IBlockState par3Block, BlockPos pos,
				EntityLivingBase par7EntityLiving) {
			par1ItemStack.func_77972_a(0, par7EntityLiving);
			return true;
		}

		@Override
		public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
			if (this.func_194125_a(tab)) {
				ItemStack itemstack = new ItemStack(this);
				// The listed stack carries both enchantments at level 10, matching the minimums
				// enforced in func_77663_a.
				itemstack.func_77966_a(Enchantments.field_185305_q, 10);
				itemstack.func_77966_a(Enchantments.field_185308_t, 10);
				items.add(itemstack);
			}
		}

		public boolean func_77662_d() {
			return true;
		}

		public int func_77619_b() {
			return 25;
		}

		/**
		 * Rarity comes from a value shared through DivineEvents rather than a built-in constant.
		 */
		public EnumRarity func_77613_e(ItemStack itemstack) {
			return DivineEvents.OBA_HEBIUM_RARITY;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean par5) {
			super.func_77663_a(itemstack, world, entity, slot, par5);
			{
				if (EnchantmentHelper.func_82781_a(itemstack) != null) {
					if ((EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, itemstack) != Float.NaN)
							|| (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
									itemstack) != Float.NaN)) {
						{
							NBTTagList Tags = itemstack.func_77986_q();

							if (Tags != null) {
								for (int i1 = 0; i1 < Tags.func_74745_c(); i1++) {
									Short enchantId = Tags.func_150305_b(i1).func_74765_d("id");

									if ((enchantId == Enchantment.func_185258_b(Enchantments.field_190941_k))
											|| (enchantId == Enchantment.func_185258_b(Enchantments.field_190940_C))) {
										Tags.func_150305_b(i1).func_74777_a("lvl", (short) 0);
										Tags.func_74744_a(i1);
									}
								}
							}
						}
					}
					// Either enchantment being below its target triggers one pass that sets both.
					// For example, with field_185305_q at 32767 and field_185308_t at 3, the
					// condition holds, the second entry becomes 10, and the first is rewritten to
					// the same 32767.
					if ((EnchantmentHelper.func_77506_a(Enchantments.field_185305_q,
							itemstack) < 32767)
							|| (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t,
									itemstack) < 10)) {
						{
							NBTTagList Tags = itemstack.func_77986_q();

							if (Tags != null) {
								for (int i1 = 0; i1 < Tags.func_74745_c(); i1++) {
									Short enchantId = Tags.func_150305_b(i1).func_74765_d("id");

									if (enchantId == Enchantment.func_185258_b(Enchantments.field_185305_q)) {
										Tags.func_150305_b(i1).func_74777_a("lvl", (short) 32767);
									}
									if (enchantId == Enchantment.func_185258_b(Enchantments.field_185308_t)) {
										Tags.func_150305_b(i1).func_74777_a("lvl", (short) 10);
									}
								}
							}
						}
					}
				}

				{
					// These add an enchantment at level 10 only when the stack lacks it or holds a
					// lower level.
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, itemstack) < 10) {
						itemstack.func_77966_a(Enchantments.field_185305_q, 10);
					}
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack) < 10) {
						itemstack.func_77966_a(Enchantments.field_185308_t, 10);
					}
					itemstack.func_82835_x();
					// Unbreakable is set to 1 only when it differs. HideFlags is raised to 4 only
					// when below 4, so larger values are kept.
					if (itemstack.func_77978_p().func_74771_c("Unbreakable") != 1) {
						itemstack.func_77978_p().func_74774_a("Unbreakable", (byte) 1);
					}
					if (itemstack.func_77978_p().func_74771_c("HideFlags") < 4) {
						itemstack.func_77978_p().func_74774_a("HideFlags", (byte) 4);
					}
				}
			}
		}

	}

}
