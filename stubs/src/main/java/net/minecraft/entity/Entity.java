// Stand-in for Minecraft's Entity, holding only what heaven_block calls.
package net.minecraft.entity;

import java.util.Objects;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public int field_70172_ad;
	public boolean field_70128_L;
	private int fire;
	private boolean invulnerable;
	private String customName = "";
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public BlockPos func_180425_c() {
		// Floors y directly; Minecraft adds 0.5 first.
		return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
	}

	public float func_70032_d(Entity entity) {
		double x = field_70165_t - entity.field_70165_t, y = field_70163_u - entity.field_70163_u, z = field_70161_v - entity.field_70161_v;
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public void func_70107_b(double x, double y, double z) {
		// No hitbox moves here, unlike Minecraft.
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// Plays nothing here; only a null sound throws.
		Objects.requireNonNull(sound, "sound");
	}

	public void func_184224_h(boolean isInvulnerable) {
		invulnerable = isInvulnerable;
	}

	public void func_96094_a(String name) {
		customName = name;
	}

	public String func_95999_t() {
		return customName;
	}

	public void func_70015_d(int seconds) {
		// No fire-protection cut and no countdown here, so once lit it stays burning.
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70074_a(EntityLivingBase entity) {
	}

	public boolean func_85031_j(Entity entity) {
		return false;
	}
}
