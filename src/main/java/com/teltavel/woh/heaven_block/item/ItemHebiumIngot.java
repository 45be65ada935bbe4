/*
 * Adds the hebium ingot item, which also serves as the creative tab's icon. A supplier builds the
 * item at item registration. On the client, metadata 0 maps to the heaven_block:hebiumingot
 * inventory model.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.creativetab.TabHeavenBlock;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class ItemHebiumIngot extends ElementsBlockOHeaven.ModElement {
	/**
	 * Forge fills this holder after registration. Its path must match the registry name set in
	 * initElements within the mod's domain; otherwise it stays null, and both registerModels and
	 * the tab icon get null.
	 */
	@GameRegistry.ObjectHolder("heaven_block:hebium ingot")
	public static final Item block = null;

	public ItemHebiumIngot(ElementsBlockOHeaven instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// TabHeavenBlock.tab is read only when this supplier runs, well after the tab element's
		// initElements has set it.
		elements.items.add(() -> new Item().func_77655_b("hebiumingot").setRegistryName("hebium ingot")
				.func_77637_a(TabHeavenBlock.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; it needs the holder to be filled already, which holds once the item
		// registry event has passed.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("heaven_block:hebiumingot", "inventory"));
	}
}
