package com.teltavel.woh.heaven_block;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import org.junit.BeforeClass;

/** Loads the mod once through the stand-in loader; each test gets a fresh server world with a player in it. */
public abstract class HeavenTestBase {
	protected final WorldServer world = new WorldServer(new MinecraftServer());
	protected final EntityPlayerMP player = new EntityPlayerMP(world, "Steve");

	{
		// Boss and mob behaviour finds players through this list. The distance test empties it.
		world.field_73010_i.add(player);
	}

	@BeforeClass
	public static void loadMod() throws Exception {
		Loader.load(BlockOHeaven.class);
	}

	/** A new entity of the class that the mod registered under heaven_block:name. */
	@SuppressWarnings("unchecked")
	protected <T extends Entity> T spawn(String name) throws ReflectiveOperationException {
		// The class is looked up through the registered entry, so name must match the path in the
		// element's ResourceLocation.
		return (T) Loader.entities.func_82594_a(new ResourceLocation("heaven_block:" + name)).getEntityClass()
				.getConstructor(World.class).newInstance(world);
	}

	/** A hit by an arrow that the shooter fired. */
	protected DamageSource arrowFrom(Entity shooter) {
		Entity arrow = new Arrow(world);
		// The two overrides return the shooter and a separate IProjectile entity, so handlers can
		// tell one from the other.
		return new DamageSource("arrow") {
			@Override
			public Entity func_76346_g() {
				return shooter;
			}

			@Override
			public Entity func_76364_f() {
				return arrow;
			}
		};
	}

	private static class Arrow extends Entity implements IProjectile {
		Arrow(World world) {
			super(world);
		}
	}
}
