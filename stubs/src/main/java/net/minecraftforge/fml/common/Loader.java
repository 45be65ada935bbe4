// Stand-in for Forge's Loader, holding only what heaven_block calls: it loads one mod in Forge's order (construct, instance, pre-init with the mod's annotated classes, registry events, object holders, models); its main prints what the mod registered.
package net.minecraftforge.fml.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import sun.misc.Unsafe;

public class Loader {
	public static final RegistryNamespaced<ResourceLocation, EntityEntry> entities = new RegistryNamespaced<>();
	public static String activeModId = "minecraft";
	private static Object loaded;

	public static synchronized Object load(Class<?> modClass) throws Exception {
		if (loaded != null)
			return loaded;
		activeModId = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.newInstance();
		// Any public annotated field gets this mod; Forge injects the mod named by the
		// annotation's value, if given.
		for (Field field : modClass.getFields())
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		ASMDataTable asmData = new ASMDataTable();
		List<Class<?>> classes = scan(modClass, asmData);
		// Only pre-init runs; Forge also fires init and post-init to the mod.
		for (Method method : modClass.getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class)
				method.invoke(mod, new FMLPreInitializationEvent(asmData));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, SoundEvent.field_187505_a));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, Item.field_150901_e));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, entities));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Holders resolve against items whatever the field type; Forge uses the field type's
		// registry and honours class-level holders.
		for (Class<?> cls : classes)
			for (Field field : cls.getDeclaredFields())
				if (field.isAnnotationPresent(GameRegistry.ObjectHolder.class)) {
					Class.forName(cls.getName(), true, cls.getClassLoader());
					Object value = Item.field_150901_e.func_82594_a(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value()));
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		return loaded = mod;
	}

	private static List<Class<?>> scan(Class<?> modClass, ASMDataTable asmData) throws Exception {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		// Only this package's class files on disk are walked; Forge scans the whole mod, jars
		// included.
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
				Class<?> cls = Class.forName(name, false, modClass.getClassLoader());
				for (Annotation annotation : cls.getAnnotations())
					asmData.addASMData(annotation.annotationType().getName(), name);
				classes.add(cls);
			}
		}
		return classes;
	}

	public static void main(String[] args) throws Exception {
		load(Class.forName("com.teltavel.woh.heaven_block.BlockOHeaven"));
		System.out.println("mod: " + activeModId);
		for (Item item : Item.field_150901_e)
			System.out.println("item: " + item.getRegistryName() + " (" + item.getClass().getName() + "), model "
					+ ModelLoader.customModels.get(item.getRegistryName()));
		for (EntityEntry entry : entities)
			System.out.println("entity: " + entry.getRegistryName() + " (" + entry.getEntityClass().getName() + ")");
		for (SoundEvent sound : SoundEvent.field_187505_a)
			System.out.println("sound: " + sound.getRegistryName());
		for (Object listener : MinecraftForge.EVENT_BUS.listeners)
			System.out.println("subscribed: " + listener.getClass().getName());
	}
}
