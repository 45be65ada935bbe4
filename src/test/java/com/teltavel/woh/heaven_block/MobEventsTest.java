/*
 * Covers the mob event handlers' effects on blows and ticks. It checks the extra damage from the
 * sword guardian and the armour-piercing armour guardian, the chariot's blow on hard difficulty,
 * and spinning mobs. It also covers the hebium and wither swords' on-hit effects. A fresh sword
 * guardian is spawned before each test in the base class's world.
 */
package com.teltavel.woh.heaven_block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltavel.woh.heaven_block.entity.EntityArmorGuardian;
import com.teltavel.woh.heaven_block.entity.EntitySwordGuardian;
import com.teltavel.woh.heaven_block.entity.EntityToolBoss;
import com.teltavel.woh.heaven_block.item.ItemHebiumSword;
import com.teltavel.woh.heaven_block.item.ItemWitherSword;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import org.junit.Before;
import org.junit.Test;

public class MobEventsTest extends HeavenTestBase {
	private EntitySwordGuardian.EntitySwordman swordman;

	@Before
	public void spawnSwordman() throws ReflectiveOperationException {
		// Rebuilt for every test, so health, fire and hurt time start fresh.
		swordman = spawn("swordguardian");
	}

	@Test
	public void aSwordmansBlowOnAPlayerDealsSevenMore() {
		player.func_70097_a(DamageSource.func_76358_a(swordman), 2);
		// A 2-point blow from the swordman must cost 9 in total, leaving 11 of 20.
		assertEquals(20 - 7 - 2, player.func_110143_aJ(), 0);
	}

	@Test
	public void anArmorersBlowOnAMobGetsThroughArmour() throws ReflectiveOperationException {
		EntityArmorGuardian.EntityArmorer armorer = spawn("armorguardian");
		DamageSource blow = DamageSource.func_76358_a(armorer);
		// The armorer's blow on a mob must mark its damage source as both isUnblockable and
		// damageIsAbsolute.
		swordman.func_70097_a(blow, 1);
		assertTrue(blow.isUnblockable && blow.damageIsAbsolute);
	}

	@Test
	public void onHardTheChariotDoublesItsBlowAndStripsResistance() throws ReflectiveOperationException {
		// The difficulty is set before spawning the chariot; the player gets 1000 health and a
		// field_76429_m effect of amplifier 1.
		world.difficulty = EnumDifficulty.HARD;
		EntityToolBoss.EntityChariot chariot = spawn("toolboss");
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		player.func_70606_j(1000);
		player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 100, 1));
		player.func_70097_a(DamageSource.func_76358_a(chariot), 10);
		// A 10-point blow must leave 950, written out as 1000 - 15 - 15 - 2 * 10. All potion
		// effects must be gone afterwards.
		assertEquals(1000 - 15 - 15 - 2 * 10, player.func_110143_aJ(), 0);
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	public void aSpinningMobOrDevilIsHurtByTheNearestPlayer() throws ReflectiveOperationException {
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemHebiumSword.block));
		// Both the swordman and a fresh devil are tried. Each time, the player is set to 3, the
		// spinning flag is set, and the mob ticks once; the hebium sword then restores the player
		// to 20.
		for (EntityLivingBase spinning : new EntityLivingBase[] {swordman, spawn("masterboss")}) {
			player.func_70606_j(3);
			spinning.getEntityData().func_74757_a("inSpinDamage", true);
			spinning.func_70071_h_();
			assertEquals(20, player.func_110143_aJ(), 0);
		}
		// After the loop, the swordman must have field_70181_x at -69 and be at 0.
		assertEquals(-69, swordman.field_70181_x, 0);
		assertEquals(0, swordman.func_110143_aJ(), 0);
	}

	@Test
	public void theHebiumSwordBurnsTheVictimAndRestoresTheWielder() {
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemHebiumSword.block));
		player.func_70606_j(3);
		player.func_71024_bL().func_75114_a(2);
		player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 1));
		// A 1-point hit must set the swordman on fire. It must also bring the wielder from 3 to 20
		// health and from 2 to 20 food, and clear the field_82731_v effect.
		swordman.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertTrue(swordman.func_70027_ad());
		assertEquals(20, player.func_110143_aJ(), 0);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	public void theWitherSwordCapsTheVictimsHurtTimeAt15() {
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemWitherSword.block));
		// Starting from 30, one hit with the wither sword must leave field_70172_ad at 15.
		swordman.field_70172_ad = 30;
		swordman.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(15, swordman.field_70172_ad);
	}
}
