// Stand-in for Minecraft's EntityLivingBase, holding only what heaven_block calls: attributes, health, effects, equipment, and Forge's living events posted from a tick, an attack and a death.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	private final CombatTracker combatTracker = new CombatTracker();
	private float health;
	private float absorption;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_110147_ax() {
	}

	public void func_70071_h_() {
		// Only posts the event, unlike Minecraft, which also runs movement, effects and burning.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Ignores invulnerability, armor, absorption and the hurt cooldown, so each hit removes
		// the full event amount.
		if (field_70128_L || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		func_70606_j(health - hurt.getAmount());
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource cause) {
		// Marks it dead at once; Minecraft removes it only after the death animation.
		if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			field_70128_L = true;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		// Creates a missing attribute at its default; Minecraft gives null for one never
		// registered.
		return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a.func_111110_b()));
	}

	public final float func_110143_aJ() {
		return health;
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void func_110149_m(float amount) {
		absorption = Math.max(0, amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public void func_70690_d(PotionEffect effect) {
		// Replaces an existing effect; Minecraft merges the two.
		effects.put(effect.func_188419_a(), effect);
	}

	public void func_184589_d(Potion potion) {
		effects.remove(potion);
	}

	public void func_70674_bp() {
		effects.clear();
	}

	public Collection<PotionEffect> func_70651_bq() {
		return effects.values();
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(EnumHand.OFF_HAND);
	}

	public boolean func_184595_k(double x, double y, double z) {
		// Always succeeds; Minecraft first checks the target spot.
		func_70107_b(x, y, z);
		return true;
	}

	public CombatTracker func_110142_aN() {
		return combatTracker;
	}

	public void func_184609_a(EnumHand hand) {
	}

	public void func_70637_d(boolean jumping) {
	}
}
