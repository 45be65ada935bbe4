// Stand-in for Minecraft's Potion, holding only what heaven_block calls.
package net.minecraft.potion;

public class Potion {
	private final boolean isBadEffect;

	public Potion(boolean isBadEffect) {
		this.isBadEffect = isBadEffect;
	}

	public boolean func_76398_f() {
		return isBadEffect;
	}
}
