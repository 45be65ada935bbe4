/*
 * Registers the master boss entity under heaven_block:masterboss with numeric id 2. It is a zombie
 * subclass whose only change is its own set of attribute base values.
 */
package com.teltavel.woh.heaven_block.entity;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsBlockOHeaven.ModElement.Tag
public class EntityMasterBoss extends ElementsBlockOHeaven.ModElement {
	public static final int ENTITYID = 2;

	public EntityMasterBoss(ElementsBlockOHeaven instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// Built lazily in BlockOHeaven.registerEntities with the same tracker settings as the
		// other three entities; id 2 must not repeat.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityDevil.class)
				.id(new ResourceLocation("heaven_block:masterboss"), ENTITYID).name("masterboss").tracker(64, 3, true).build());
	}

	public static class EntityDevil extends EntityZombie {
		public EntityDevil(World world) {
			super(world);
		}

		@Override
		protected void func_110147_ax() {
			// The parent's version runs first, and the five values below are applied after it.
			super.func_110147_ax();
			// BossesTest expects the devil to start at 1900 on func_110143_aJ, and to read 69 back
			// as the base of the field_111264_e attribute on the next line.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1900);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(69);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
		}
	}
}
