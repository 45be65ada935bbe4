// Stand-in for Minecraft's ItemAxe, holding only what heaven_block calls.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
	protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
		super(material, damage, speed);
	}
}
