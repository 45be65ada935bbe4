// Stand-in for Minecraft's PotionEffect, holding only what heaven_block calls.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		// Duration and amplifier are dropped here, while Minecraft keeps both.
		this.potion = potion;
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(potion, duration, amplifier);
	}

	public Potion func_188419_a() {
		return potion;
	}
}
