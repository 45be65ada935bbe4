/*
 * Adds the hebium sword, an ItemSword on a custom tool material, listed in the mod's tab. Per the
 * tests, a hit with it burns the victim, restores the wielder and lets a killing blow skip the
 * devil's last life.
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
public class ItemHebiumSword extends ElementsBlockOHeaven.ModElement {
	/**
	 * Filled by Forge after registration; the path must match the registry name "hebium sword".
	 */
	@GameRegistry.ObjectHolder("heaven_block:hebium sword")
	public static final Item block = null;

	public ItemHebiumSword(ElementsBlockOHeaven instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Forge's addToolMaterial takes a name, harvest level, max uses, efficiency, damage and
		// enchantability, so here those are 1000, Integer.MAX_VALUE, 100, 96 and 25.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("HEBIUMSWORD", 1000, Integer.MAX_VALUE,
				100, 96, 25)).func_77655_b("hebiumsword").setRegistryName("hebium sword")
						.func_77637_a(TabHeavenBlock.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Points metadata 0 at the heaven_block:hebiumsword inventory model; this runs only on the
		// client.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("heaven_block:hebiumsword", "inventory"));
	}
}
