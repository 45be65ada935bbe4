/*
 * Registers the sword guardian entity under heaven_block:swordguardian with numeric id 1; the
 * entity is a plain zombie subclass.
 */
package com.teltavel.woh.heaven_block.entity;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsBlockOHeaven.ModElement.Tag
public class EntitySwordGuardian extends ElementsBlockOHeaven.ModElement {
	public static final int ENTITYID = 1;

	public EntitySwordGuardian(ElementsBlockOHeaven instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// Built lazily at entity registration; id 1 is the lowest of the four, and sort id 22 puts
		// this element first among the entities.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntitySwordman.class)
				.id(new ResourceLocation("heaven_block:swordguardian"), ENTITYID).name("swordguardian").tracker(64, 3, true).build());
	}

	public static class EntitySwordman extends EntityZombie {
		/**
		 * HeavenTestBase.spawn finds this public World constructor by reflection.
		 */
		public EntitySwordman(World world) {
			super(world);
		}
	}
}
