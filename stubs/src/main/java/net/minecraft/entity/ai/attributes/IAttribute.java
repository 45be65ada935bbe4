// Stand-in for Minecraft's IAttribute, holding only what heaven_block calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111110_b();
}
