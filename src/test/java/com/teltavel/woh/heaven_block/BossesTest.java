/*
 * Pins down the two bosses' behaviour through the event handlers: naming, the devil's second life,
 * damage caps, dodging, ability timing, closing distance, blows on players and the chariot's
 * answer to arrows. Before each test a fresh devil and chariot are spawned in the base class's
 * world next to its player. The tests drive the bosses by setting their entity-data counters and
 * flags directly, then ticking or hitting them.
 */
package com.teltavel.woh.heaven_block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavel.woh.heaven_block.entity.EntityMasterBoss;
import com.teltavel.woh.heaven_block.entity.EntityToolBoss;
import com.teltavel.woh.heaven_block.item.ItemHebiumSword;
import com.teltavel.woh.heaven_block.item.ItemObaHebiumRing;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import org.junit.Before;
import org.junit.Test;

public class BossesTest extends HeavenTestBase {
	/**
	 * Rebuilt for every test by spawnBosses, so entity-data changes never leak between tests.
	 */
	private EntityMasterBoss.EntityDevil devil;
	private EntityToolBoss.EntityChariot chariot;

	@Before
	public void spawnBosses() throws ReflectiveOperationException {
		devil = spawn("masterboss");
		chariot = spawn("toolboss");
	}

	private void enterFinalForm() {
		// Sets the flag that marks the last life as used, so a test starts in the final form
		// without first killing the devil.
		devil.getEntityData().func_74757_a("hasUsedLastLife", true);
	}

	@Test
	public void theDevilsFirstLifeEndsInItsFinalFormWithTheAdvancement() {
		// One tick must set up the first life: a dark-red name, 1900 on func_110143_aJ, 69 as the
		// field_111264_e base, and func_70631_g_ true.
		devil.func_70071_h_();
		assertEquals(TextFormatting.DARK_RED + "Devil" + TextFormatting.RESET, devil.func_95999_t());
		assertEquals(1900, devil.func_110143_aJ(), 0);
		assertEquals(69, devil.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);
		assertTrue(devil.func_70631_g_());
		devil.func_70606_j(10);
		// A 20-point player blow at 10 must not kill the devil. It must enter the final form, with
		// a new name and 2048, and grant the player the heaven_block:devilhalflife advancement.
		devil.func_70097_a(DamageSource.func_76365_a(player), 20);
		assertFalse(devil.field_70128_L);
		assertEquals(TextFormatting.DARK_RED + "The final form of Diavolo" + TextFormatting.RESET, devil.func_95999_t());
		assertEquals(2048, devil.func_110143_aJ(), 0);
		Advancement advancement = world.func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("heaven_block:devilhalflife"));
		assertTrue(player.func_192039_O().func_192747_a(advancement).func_192105_a());
	}

	@Test
	public void theHebiumSwordsKillingBlowSkipsTheLastLife() {
		// The same 10-health, 20-damage setup as the first-life test, but with the hebium sword
		// held, must kill outright instead of moving to the final form.
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemHebiumSword.block));
		devil.func_70606_j(10);
		devil.func_70097_a(DamageSource.func_76365_a(player), 20);
		assertTrue(devil.field_70128_L);
	}

	@Test
	public void theDevilTakesAtMost61ThenAtMost9() {
		// A 100-point blow is cut to 61, leaving 1839. In the final form, with hRTR reset to 0,
		// the next 100-point blow is cut to 9, leaving 1830.
		devil.func_70097_a(DamageSource.func_76365_a(player), 100);
		assertEquals(1900 - 61, devil.func_110143_aJ(), 0);
		enterFinalForm();
		devil.getEntityData().func_74772_a("hRTR", 0);
		devil.func_70097_a(DamageSource.func_76365_a(player), 100);
		assertEquals(1900 - 61 - 9, devil.func_110143_aJ(), 0);
	}

	@Test
	public void theFinalFormDodgesArrowsTowardsTheShooter() {
		enterFinalForm();
		// With the shooter at x 12, z -4, a 30-point arrow must do no damage and must move the
		// devil to the shooter's x and z.
		player.func_70107_b(12, 70, -4);
		devil.func_70097_a(arrowFrom(player), 30);
		assertEquals(1900, devil.func_110143_aJ(), 0);
		assertEquals(12, devil.field_70165_t, 0);
		assertEquals(-4, devil.field_70161_v, 0);
	}

	@Test
	public void theAbilityCancelsEveryAttackFromTick916() {
		enterFinalForm();
		// Storing 915 then ticking once should bring the counter to 916, after which even a
		// 5-point blow is cancelled and 1900 remains.
		devil.getEntityData().func_74772_a("damageSkipper", 915);
		devil.func_70071_h_();
		devil.func_70097_a(DamageSource.func_76365_a(player), 5);
		assertEquals(1900, devil.func_110143_aJ(), 0);
	}

	@Test
	public void bothBossesShortenTheDistanceToTheNearestPlayerIfThereIsOne() {
		player.func_70107_b(3, 0, 4);
		enterFinalForm();
		// The first round has the player at x 3, z 4, so both bosses jump there. The loop then
		// clears the world's player list, so in the second round there is no player and both must
		// stay where they are.
		for (int round = 0; round < 2; round++) {
			devil.getEntityData().func_74772_a("distanceShortener", 208);
			devil.func_70071_h_();
			// The chariot needs abilitiesActiveTick as well as its distanceShortener counter
			// before it moves.
			chariot.getEntityData().func_74772_a("abilitiesActiveTick", 10);
			chariot.getEntityData().func_74772_a("distanceShortener", 150);
			chariot.func_70071_h_();
			assertEquals(3, devil.field_70165_t, 0);
			assertEquals(4, chariot.field_70161_v, 0);
			world.field_73010_i.clear();
		}
	}

	@Test
	public void theDevilsBlowDrainsHungerAndCapsHealthUnlessTheRingIsOn() {
		EntityPlayerMP ringBearer = new EntityPlayerMP(world, "Giorno");
		// Both players get 100 maximum and 100 current health, so a health cap shows up as a
		// change.
		for (EntityPlayerMP target : new EntityPlayerMP[] {player, ringBearer}) {
			target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			target.func_70606_j(100);
		}
		ringBearer.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemObaHebiumRing.block));
		// Only the second player holds the ring in the off hand and toggles it on. After a 1-point
		// blow from the devil, the ring-less player must drop to 10 hunger with a 20 maximum
		// health, while the ring holder keeps 20 hunger and a 100 maximum.
		ItemObaHebiumRing.block.func_77659_a(world, ringBearer, EnumHand.OFF_HAND);
		player.func_70097_a(DamageSource.func_76358_a(devil), 1);
		ringBearer.func_70097_a(DamageSource.func_76358_a(devil), 1);
		assertEquals(10, player.func_71024_bL().func_75116_a());
		assertEquals(20, player.func_110138_aP(), 0);
		assertEquals(20, ringBearer.func_71024_bL().func_75116_a());
		assertEquals(100, ringBearer.func_110138_aP(), 0);
	}

	@Test
	public void theChariotAnswersAnArrowByTeleportingToTheShooter() {
		// The arrow's shooter stands at x 30, z 8. The chariot must teleport there, hurt the
		// player below 20 and still take the full 5, leaving 495.
		player.func_70107_b(30, 64, 8);
		chariot.func_70097_a(arrowFrom(player), 5);
		assertEquals(30, chariot.field_70165_t, 0);
		assertEquals(8, chariot.field_70161_v, 0);
		assertTrue(player.func_110143_aJ() < 20);
		assertEquals(495, chariot.func_110143_aJ(), 0);
	}

	@Test
	public void theChariotTakesAtMost50AndNothingWhileHurtResistant() {
		// An 80-point blow is capped at 50, giving 450. With hRTR set to 11, a second 80-point
		// blow must be ignored entirely.
		chariot.func_70097_a(DamageSource.func_76365_a(player), 80);
		assertEquals(450, chariot.func_110143_aJ(), 0);
		chariot.getEntityData().func_74772_a("hRTR", 11);
		chariot.func_70097_a(DamageSource.func_76365_a(player), 80);
		assertEquals(450, chariot.func_110143_aJ(), 0);
	}
}
