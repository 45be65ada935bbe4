/*
 * Registers the tool boss entity under heaven_block:toolboss with numeric id 3. It is a zombie
 * subclass that sets two attribute base values of its own.
 */
package com.teltavel.woh.heaven_block.entity;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsBlockOHeaven.ModElement.Tag
public class EntityToolBoss extends ElementsBlockOHeaven.ModElement {
	public static final int ENTITYID = 3;

	public EntityToolBoss(ElementsBlockOHeaven instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// Built in BlockOHeaven.registerEntities; sort id 25 makes it the last element to run
		// initElements.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityChariot.class)
				.id(new ResourceLocation("heaven_block:toolboss"), ENTITYID).name("toolboss").tracker(64, 3, true).build());
	}

	public static class EntityChariot extends EntityZombie {
		public EntityChariot(World world) {
			super(world);
		}

		@Override
		protected void func_110147_ax() {
			// The parent's values are set first, then these two are applied.
			super.func_110147_ax();
			// BossesTest starts the chariot at 500: an 80-point blow leaves 450, and a 5-point
			// arrow leaves 495.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20);
		}
	}
}
