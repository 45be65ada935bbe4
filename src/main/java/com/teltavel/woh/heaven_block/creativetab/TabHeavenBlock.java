/*
 * Creates the mod's creative tab in initElements, using sort id 1 so that it is built ahead of the
 * item elements shown here. The tab's icon is the hebium ingot.
 */
package com.teltavel.woh.heaven_block.creativetab;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.item.ItemHebiumIngot;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class TabHeavenBlock extends ElementsBlockOHeaven.ModElement {
	public static CreativeTabs tab;

	public TabHeavenBlock(ElementsBlockOHeaven instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabheavenblock") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads ItemHebiumIngot.block each time the icon is requested, not when the tab is
				// created, so the holder can still be filled later.
				return new ItemStack(ItemHebiumIngot.block, 1);
			}
		};
	}
}
