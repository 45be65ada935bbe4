/*
 * Registers the armour guardian entity under heaven_block:armorguardian with numeric id 4; the
 * entity is a zombie subclass that changes nothing.
 */
package com.teltavel.woh.heaven_block.entity;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsBlockOHeaven.ModElement.Tag
public class EntityArmorGuardian extends ElementsBlockOHeaven.ModElement {
	public static final int ENTITYID = 4;

	public EntityArmorGuardian(ElementsBlockOHeaven instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// The supplier runs in BlockOHeaven.registerEntities. In EntityEntryBuilder terms,
		// tracker(64, 3, true) means a range of 64, an update every 3 ticks and velocity updates
		// on. The numeric id must stay distinct from the other entities' ids 1, 2 and 3.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArmorer.class)
				.id(new ResourceLocation("heaven_block:armorguardian"), ENTITYID).name("armorguardian").tracker(64, 3, true).build());
	}

	public static class EntityArmorer extends EntityZombie {
		/**
		 * HeavenTestBase.spawn looks up this exact World constructor through reflection, so it
		 * must stay public.
		 */
		public EntityArmorer(World world) {
			super(world);
		}
	}
}
