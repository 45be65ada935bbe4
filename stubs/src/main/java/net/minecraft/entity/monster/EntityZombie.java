// Stand-in for Minecraft's EntityZombie, holding only what heaven_block calls; its AI and hitbox are the engine's.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityZombie extends EntityLiving {
	private boolean isChild;

	public EntityZombie(World world) {
		super(world);
	}

	public void func_82227_f(boolean childZombie) {
		isChild = childZombie;
	}

	@Override
	public boolean func_70631_g_() {
		return isChild;
	}

	public void func_146071_k(boolean isChild) {
	}
}
