/*
 * Finds every class that carries ModElement.Tag and builds one instance of each, passing this
 * holder in. It sorts them by sort id and then lets each one add suppliers to the shared item and
 * entity lists. It also owns six sound events: the constructor creates them, and they are
 * registered when the sound registry event arrives.
 */
package com.teltavel.woh.heaven_block;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class ElementsBlockOHeaven {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	/**
	 * Static, so it outlives any one holder; the keys are heaven_block:<name>. A LinkedHashMap
	 * keeps insertion order for registration, and building a second holder only replaces the same
	 * six entries.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();

	public ElementsBlockOHeaven() {
		for (String sound : new String[] {"distance_shorten_sfx", "distance_shorten_sfx_quick", "distance_shorten_2_sfx",
				"ability_activated_sfx", "ability_activated_quick_sfx", "ability_deactivated_sfx"}) {
			ResourceLocation name = new ResourceLocation("heaven_block:" + sound);
			sounds.put(name, new SoundEvent(name));
		}
	}

	public void preInit(FMLPreInitializationEvent event) throws ReflectiveOperationException {
		for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
			Class<?> clazz = Class.forName(asmData.getClassName());
			// Every tagged class needs a public constructor that takes exactly this holder type;
			// otherwise getConstructor throws and preInit fails.
			elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
		}
		// Sorts by ascending sort id: the tab is 1, ingot 2, hebium sword 3, wither sword 4, ring
		// 7, then the entities 22 to 25. The sort is stable, so elements with equal ids keep the
		// order in which they were found.
		Collections.sort(elements);
		// initElements runs only after sorting, so the item and entity lists fill in sort-id
		// order.
		elements.forEach(ModElement::initElements);
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Base for every tagged element; it stores the shared holder and a sort id, and its two hooks
	 * do nothing unless overridden.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsBlockOHeaven elements;
		protected final int sortid;

		public ModElement(ElementsBlockOHeaven elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first; for example, ids 2 and 7 give -5, so the
			// ingot comes before the ring.
			return this.sortid - other.sortid;
		}
	}
}
