// Stand-in for Minecraft's ItemTool, holding only what heaven_block calls.
package net.minecraft.item;

public class ItemTool extends Item {
	protected float field_77865_bY;
	protected float field_185065_c;

	protected ItemTool(Item.ToolMaterial material, float attackDamage, float attackSpeed) {
		field_77865_bY = attackDamage;
		field_185065_c = attackSpeed;
		func_77625_d(1);
		func_77656_e(material.maxUses);
	}
}
