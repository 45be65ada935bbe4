// Stand-in for Minecraft's DamageSource, holding only what heaven_block calls; the flags' setters are public, as Forge's access transformer makes them.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	/**
	 * The game creates outOfWorld with its unblockable and creative flags set; here every flag
	 * starts false.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public final String field_76373_n;
	public boolean isUnblockable, canHarmInCreative, damageIsAbsolute;

	public DamageSource(String damageType) {
		field_76373_n = damageType;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	public Entity func_76346_g() {
		return null;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}

	public DamageSource func_76359_i() {
		canHarmInCreative = true;
		return this;
	}

	public DamageSource func_76348_h() {
		isUnblockable = true;
		return this;
	}

	public DamageSource func_151518_m() {
		damageIsAbsolute = true;
		return this;
	}
}
