// Stand-in for Minecraft's CombatTracker, holding only what heaven_block calls; death messages are the engine's.
package net.minecraft.util;

public class CombatTracker {
	/**
	 * Records nothing, unlike Minecraft, which logs the hit.
	 */
	public void func_94547_a(DamageSource source, float health, float amount) {
	}
}
