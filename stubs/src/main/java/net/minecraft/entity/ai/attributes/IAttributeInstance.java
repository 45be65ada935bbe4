// Stand-in for Minecraft's IAttributeInstance, holding only what heaven_block calls.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111125_b();

	void func_111128_a(double baseValue);
}
