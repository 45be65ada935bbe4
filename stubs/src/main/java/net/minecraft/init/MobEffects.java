// Stand-in for Minecraft's MobEffects, holding only what heaven_block calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76421_d = new Potion(true);
	public static final Potion field_76429_m = new Potion(false);
	public static final Potion field_76440_q = new Potion(true);
	public static final Potion field_82731_v = new Potion(true);
}
