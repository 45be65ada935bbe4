/*
 * Adds the wither sword, an ItemSword on its own tool material, shown in the mod's tab.
 * MobEventsTest expects a hit with it to cap the victim's field_70172_ad at 15.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.creativetab.TabHeavenBlock;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class ItemWitherSword extends ElementsBlockOHeaven.ModElement {
	/**
	 * Forge fills this after registration; the path must match the registry name "wither sword".
	 */
	@GameRegistry.ObjectHolder("heaven_block:wither sword")
	public static final Item block = null;

	public ItemWitherSword(ElementsBlockOHeaven instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Going by Forge's addToolMaterial parameter order, this gives harvest level 4, max uses
		// 4000, efficiency 12, damage 16 and enchantability 22.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("WITHERSWORD", 4, 4000, 12, 16, 22))
				.func_77655_b("withersword").setRegistryName("wither sword").func_77637_a(TabHeavenBlock.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; maps metadata 0 to the heaven_block:withersword inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("heaven_block:withersword", "inventory"));
	}
}
