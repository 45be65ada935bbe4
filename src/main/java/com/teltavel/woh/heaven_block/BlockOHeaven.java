/*
 * Sets the mod up in one pre-initialisation pass. ElementsBlockOHeaven first builds every tagged
 * element. Then this object, that elements holder and three event handlers go on the Forge event
 * bus, and all the handlers share the one holder. The item and entity registry events later turn
 * the holder's supplier lists into registered objects. On the client, the model event is passed to
 * each element in its sorted order.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.modEventsAndUtils.MasterBossEventHandler;
import com.teltavel.woh.heaven_block.modEventsAndUtils.MobEvents;
import com.teltavel.woh.heaven_block.modEventsAndUtils.ToolBossEventHandler;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = BlockOHeaven.MODID, name = "Block O' Heaven", version = BlockOHeaven.VERSION)
public class BlockOHeaven {
	public static final String MODID = "heaven_block";
	public static final String VERSION = "1.0.0";
	@Mod.Instance(MODID)
	public static BlockOHeaven instance;
	/**
	 * The one holder for the whole mod; each handler built in preInit gets this same instance, so
	 * all of them see the elements it collected.
	 */
	public ElementsBlockOHeaven elements = new ElementsBlockOHeaven();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws ReflectiveOperationException {
		// ItemsTest expects the bus listeners in exactly this order: this object, the holder, the
		// master boss handler, the tool boss handler, then mob events.
		MinecraftForge.EVENT_BUS.register(this);
		// Must run before the registry events fire, because those read the supplier lists this
		// call fills.
		elements.preInit(event);
		MinecraftForge.EVENT_BUS.register(elements);
		MinecraftForge.EVENT_BUS.register(new MasterBossEventHandler(elements));
		MinecraftForge.EVENT_BUS.register(new ToolBossEventHandler(elements));
		MinecraftForge.EVENT_BUS.register(new MobEvents(elements));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, so the items are built during the registry event
		// rather than in preInit; an empty list registers nothing.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityEntry[]::new));
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		elements.elements.forEach(element -> element.registerModels(event));
	}
}
