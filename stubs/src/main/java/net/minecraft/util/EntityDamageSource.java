// Stand-in for Minecraft's EntityDamageSource, holding only what heaven_block calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	private final Entity damageSourceEntity;

	public EntityDamageSource(String damageType, Entity entity) {
		super(damageType);
		damageSourceEntity = entity;
	}

	@Override
	public Entity func_76346_g() {
		return damageSourceEntity;
	}
}
