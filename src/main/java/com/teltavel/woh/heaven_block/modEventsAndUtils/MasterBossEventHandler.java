/*
 * Runs a two-phase boss fight for EntityMasterBoss.EntityDevil through four Forge event handlers.
 * The handlers share state only through counters and flags kept in the boss's getEntityData tag.
 * The update handler re-applies phase-specific attributes and a name every tick. In the final
 * phase, when hasUsedLastLife is set, it also advances the healTick, distanceShortener,
 * explosionMaker and damageSkipper timers, which schedule heals, teleports, explosions and a
 * shielded window. The attack and hurt handlers read those values to cancel or cap incoming hits
 * and to punish non-player attackers, and the death handler turns the first death into the final
 * phase.
 */
package com.teltavel.woh.heaven_block.modEventsAndUtils;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.entity.EntityMasterBoss;
import com.teltavel.woh.heaven_block.item.ItemHebiumSword;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MasterBossEventHandler extends ElementsBlockOHeaven.ModElement {
	public MasterBossEventHandler(ElementsBlockOHeaven instance) {
		super(instance, 27);
	}

	@SubscribeEvent
	public void onBossUpdate(LivingEvent.LivingUpdateEvent event) {
		Entity entity = event.getEntityLiving();

		World world = entity.func_130014_f_();

		// Every step below writes entity data, attributes or the world, so the handler returns
		// early whenever field_72995_K is set.
		if (world.field_72995_K)
			return;

		if (event.getPhase() == null)
			return;

		// Only the devil boss is handled here; every other living entity's update passes through
		// untouched.
		if (entity instanceof EntityMasterBoss.EntityDevil) {

			EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) entity;

			// The player returned by func_72890_a may be null; the teleport and sound steps check
			// for that before using it.
			EntityPlayer player = world.func_72890_a(boss, -1);

			// The block position is captured once per update, so the explosions, the particles and
			// the pull of the player at the end of the damageSkipper cycle all use these
			// coordinates even if the boss moves during this update.
			BlockPos pos = boss.func_180425_c();

			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			boss.func_94061_f(false);

			// hRTR is set to 15 by onBossDamage and counts down by one per update. field_70172_ad
			// is lifted back to hRTR only when it has fallen more than 4 below it; e.g. with hRTR
			// at 15, a field_70172_ad of 10 becomes 15 (10 < 11), while 11 is left alone.
			if (boss.field_70172_ad < boss.getEntityData().func_74763_f("hRTR") - 4) {
				boss.field_70172_ad = (int) boss.getEntityData().func_74763_f("hRTR");
			}

			if (boss.getEntityData().func_74763_f("hRTR") > 0) {
				boss.getEntityData().func_74772_a("hRTR", boss.getEntityData().func_74763_f("hRTR") - 1);
			}

			// Clamps hRTR to at most 20 after the countdown, because the attack guards compare
			// against it.
			if (boss.getEntityData().func_74763_f("hRTR") > 20) {
				boss.getEntityData().func_74772_a("hRTR", 20);
			}

			// idleTick counts updates since the last hurt event, since onBossDamage sets it back
			// to 0.
			boss.getEntityData().func_74772_a("idleTick", boss.getEntityData().func_74763_f("idleTick") + 1);

			// After more than 600 updates without being hurt, every 20th count (620, 640, ...)
			// raises the func_110143_aJ value by 150. If adding 150 would reach func_110138_aP,
			// the value is set to the base of the field_111267_a attribute instead. Values at or
			// below 1 are left alone.
			if (boss.getEntityData().func_74763_f("idleTick") > 600) {
				if (boss.getEntityData().func_74763_f("idleTick") % 20 == 0) {
					if (boss.func_110143_aJ() > 1.0F) {
						if (boss.func_110143_aJ() + 150 < boss.func_110138_aP()) {
							boss.func_70606_j(boss.func_110143_aJ() + 150.0F);
						} else {
							boss.func_70606_j(
									(float) boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b());
						}
					}
					// Once the boss is full again while idle, it drops out of the final phase, so
					// the next lethal blow goes through onBossDeath's last-life path again.
					if (boss.func_110143_aJ() == boss.func_110138_aP() && boss.getEntityData().func_74767_n("hasUsedLastLife")) {
						boss.getEntityData().func_74757_a("hasUsedLastLife", false);
					}
				}
			}
			if (boss.func_70631_g_()) {
				boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			}
			// The name, the boolean setters and the attribute bases are rewritten on every update.
			// The branch is chosen by hasUsedLastLife and then by whether the difficulty is HARD.
			if (boss.getEntityData().func_74767_n("hasUsedLastLife") == true) {
				boss.func_82227_f(false);
				boss.func_146071_k(false);
				boss.func_96094_a(TextFormatting.DARK_RED + "The final form of Diavolo" + TextFormatting.RESET);

				if (boss.getEntityData().func_74763_f("damageSkipper") < 915 && world.func_175659_aa() != EnumDifficulty.HARD) {
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
				}

				if (world.func_175659_aa() != EnumDifficulty.HARD) {
					boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(500);
					boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2048);
					boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2);
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
				} else {
					boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Double.POSITIVE_INFINITY);
					boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3200);
					boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2);
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
				}
			} else {
				boss.func_82227_f(true);
				boss.func_96094_a(TextFormatting.DARK_RED + "Devil" + TextFormatting.RESET);
				if (world.func_175659_aa() != EnumDifficulty.HARD) {
					boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(69);
					boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(0);
					boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1900);
					boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3);
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
				} else {
					boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9000);
					boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2300);
					boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2);
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
				}

			}

			// While inSpinDamage is set, the boss deals 25 to itself from a "spinDamage" source
			// tied to the nearest player, records a matching entry through func_110142_aN, zeroes
			// field_70172_ad and adds a 5-tick MobEffects.field_76421_d effect at amplifier 5.
			if (boss.getEntityData().func_74767_n("inSpinDamage") == true) {
				boss.func_184224_h(false);
				boss.func_70097_a(new EntityDamageSource("spinDamage", player), 25F);
				boss.func_110142_aN().func_94547_a(new EntityDamageSource("spinDamage", null), boss.func_110143_aJ(),
						25F);
				boss.field_70172_ad = 0;
				boss.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 5, 5, false, false));
			}

			// These are the final-phase timers. Each counter below advances once per update and
			// wraps on its own schedule, and onBossDeath zeroes all four.
			if (boss.getEntityData().func_74767_n("hasUsedLastLife") == true) {
				if (boss.field_70172_ad < boss.getEntityData().func_74763_f("hRTR")) {
					boss.field_70172_ad = (int) boss.getEntityData().func_74763_f("hRTR");

				}

				// In the final phase, inSpinDamage is cleared every tick after the spin step above
				// has already run, so one setting of the flag causes at most one spin.
				boss.getEntityData().func_74757_a("inSpinDamage", false);

				// The distanceShortener cycle only advances while damageSkipper is below 900, so
				// it pauses through the announce and shield part of that cycle and then resumes
				// where it stopped.
				if (boss.getEntityData().func_74763_f("damageSkipper") < 900) {
					boss.getEntityData().func_74772_a("distanceShortener", boss.getEntityData().func_74763_f("distanceShortener") + 1);

					// At count 200, a player whose func_70032_d distance is at most 17 gets a
					// warning sound. It plays from the boss at full volume when the distance is 9
					// or less, and otherwise from the player at volume 0.6.
					if (boss.getEntityData().func_74763_f("distanceShortener") == 200 && player != null
							&& boss.func_70032_d(player) <= 17) {
						if (boss.func_70032_d(player) <= 9) {
							entity.func_184185_a(SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("heaven_block:distance_shorten_sfx")), 1.0F,
									1.0F);
						} else {
							player.func_184185_a(SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("heaven_block:distance_shorten_sfx")), 0.6F,
									1.0F);
						}
					}

					// Nine counts after the warning, a player still within 17 has the boss moved
					// to the player's block coordinates, and the tp command is run with the boss
					// as sender. On HARD the func_110143_aJ value also rises by 3, capped at
					// func_110138_aP.
					if (boss.getEntityData().func_74763_f("distanceShortener") == 209) {
						if (player != null && boss.func_70032_d(player) <= 17) {
							boss.func_184595_k(player.func_180425_c().func_177958_n(),
									player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
							world.func_73046_m().func_71187_D().func_71556_a(boss,
									"tp @e[type=heaven_block:masterboss,c=1] @p[c=1]");
						}
						if (boss.func_110143_aJ() > 1.0F && world.func_175659_aa() == EnumDifficulty.HARD) {
							if (boss.func_110143_aJ() + 3 < boss.func_110138_aP()) {
								boss.func_70606_j(boss.func_110143_aJ() + 3);
							} else {
								boss.func_70606_j(boss.func_110138_aP());
							}
						}
					}
					// Resetting once the count passes 209 makes the cycle 210 updates long: the
					// counter runs 1 through 209, and 210 becomes 0 in the same tick.
					if (boss.getEntityData().func_74763_f("distanceShortener") > 209) {
						boss.getEntityData().func_74772_a("distanceShortener", 0);
					}
				}
				// These three counters advance together on each final-phase update. healTick wraps
				// every 20, explosionMaker after 641 and damageSkipper after 1116.
				boss.getEntityData().func_74772_a("healTick", boss.getEntityData().func_74763_f("healTick") + 1);
				boss.getEntityData().func_74772_a("explosionMaker", boss.getEntityData().func_74763_f("explosionMaker") + 1);
				boss.getEntityData().func_74772_a("damageSkipper", boss.getEntityData().func_74763_f("damageSkipper") + 1);
				// Every 20th update on NORMAL or HARD, while func_72935_r is false, the
				// func_110143_aJ value rises by 1, capped at func_110138_aP; e.g. 2047.5 against a
				// func_110138_aP of 2048 is set to 2048 rather than 2048.5.
				if (boss.getEntityData().func_74763_f("healTick") == 20) {
					if (world.func_175659_aa() == EnumDifficulty.HARD
							|| world.func_175659_aa() == EnumDifficulty.NORMAL) {
						if (!world.func_72935_r()) {
							if (boss.func_110143_aJ() > 1.0F) {
								if (boss.func_110143_aJ() + 1 < boss.func_110138_aP()) {
									boss.func_70606_j(boss.func_110143_aJ() + 1.0F);
								} else {
									boss.func_70606_j(boss.func_110138_aP());
								}
							}
						}
					}
				}

				// Using >= rather than == means a healTick value above 20 also wraps back to 0.
				if (boss.getEntityData().func_74763_f("healTick") >= 20) {
					boss.getEntityData().func_74772_a("healTick", 0);
				}
				// The explosionMaker cycle produces a 0.5 blast at 600, a 3.0 blast with true at
				// 620, and a 2.5 func_72885_a blast at 641 just before the reset. When the
				// mobGriefing game rule is off, each of these is replaced by a 0.1 blast with
				// false.
				if (boss.getEntityData().func_74763_f("explosionMaker") == 600) {
					if (boss.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
						boss.field_70170_p.func_72876_a(boss, x, y, z, 0.5F, false);
					} else {
						boss.field_70170_p.func_72876_a(boss, x, y, z, 0.1F, false);
					}
				}

				if (boss.getEntityData().func_74763_f("explosionMaker") == 620) {
					if (boss.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
						boss.field_70170_p.func_72876_a(boss, x, y, z, 3.0F, true);
					} else {
						boss.field_70170_p.func_72876_a(boss, x, y, z, 0.1F, false);
					}
				}

				if (boss.getEntityData().func_74763_f("explosionMaker") > 640) {
					if (boss.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
						boss.field_70170_p.func_72885_a(boss, x, y, z, 2.5F, true, true);
					} else {
						boss.field_70170_p.func_72876_a(boss, x, y, z, 0.1F, false);
					}
					boss.getEntityData().func_74772_a("explosionMaker", 0);
				}

				// At 900 the shield is announced. The first time, the long sound plays and
				// hasUsedIt is stored; every later cycle uses the quick variant, since nothing in
				// this class clears hasUsedIt.
				if (boss.getEntityData().func_74763_f("damageSkipper") == 900) {
					if (!boss.getEntityData().func_74767_n("hasUsedIt")) {
						boss.func_184185_a(SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("heaven_block:ability_activated_sfx")), 1.0F,
								1.0F);
						boss.getEntityData().func_74757_a("hasUsedIt", true);
					} else {
						boss.func_184185_a(SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("heaven_block:ability_activated_quick_sfx")), 1.0F,
								1.0F);
					}

				}

				// From 916 through 1115 (200 updates) the boss is shielded: onBossBeingAttacked
				// and onBossDamage cancel hits at these values. Redstone particles appear at the
				// captured position, field_70172_ad is held at 20, and off HARD the field_111263_d
				// base becomes 0.16, replacing the 0.3 written earlier in this update.
				if (boss.getEntityData().func_74763_f("damageSkipper") >= 916) {

					if (boss.field_70172_ad < boss.getEntityData().func_74763_f("hRTR")) {
						boss.field_70172_ad = (int) boss.getEntityData().func_74763_f("hRTR");
					}
					boss.field_70172_ad = 20;

					if (world.func_175659_aa() != EnumDifficulty.HARD) {
						boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.16);
					}

					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.REDSTONE, x, y + 1,
								z, 5, 0.5, 0, 0.5, 3, new int[0]);

					// On HARD, each multiple of 20 in the window (920, 940, ... 1100) raises the
					// func_110143_aJ value by 7, capped at func_110138_aP.
					if (boss.getEntityData().func_74763_f("damageSkipper") % 20 == 0) {
						if (boss.func_110143_aJ() > 1.0F && world.func_175659_aa() == EnumDifficulty.HARD) {
							if (boss.func_110143_aJ() + 7 < boss.func_110138_aP()) {
								boss.func_70606_j(boss.func_110143_aJ() + 7);
							} else {
								boss.func_70606_j(boss.func_110138_aP());
							}
						}
					}
				}

				// The deactivation sound plays at 1100, 15 updates before the window closes.
				if (boss.getEntityData().func_74763_f("damageSkipper") == 1100) {
					boss.func_184185_a(SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("heaven_block:ability_deactivated_sfx")), 1.0F, 1.0F);
				}

				// At the end of the cycle, a player within 13 is moved to the boss position
				// captured at the start of this update, and the reverse tp command is run with the
				// boss as sender.
				if (boss.getEntityData().func_74763_f("damageSkipper") > 1115) {
					boss.getEntityData().func_74772_a("damageSkipper", 0);

					if (player != null && player.func_70032_d(boss) <= 13) {
						player.func_184595_k(x, y, z);
						world.func_73046_m().func_71187_D().func_71556_a(boss,
								"tp @p[c=1] @e[type=heaven_block:masterboss,c=1]");
					}
				}
			}
		}
	}

	/**
	 * LivingAttackEvent is posted before damage is applied, so cancelling it here stops the hit
	 * before onBossDamage ever sees it.
	 */
	@SubscribeEvent
	public void onBossBeingAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntityLiving();

		if (entity instanceof EntityMasterBoss.EntityDevil) {

			EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) entity;

			// Cancels any hit whose func_76346_g entity differs from its func_76364_f entity, as
			// with a projectile and its shooter. Sources where both are the same, including both
			// null, pass this check.
			if (event.getSource().func_76346_g() != event.getSource().func_76364_f()) {
				event.setCanceled(true);
			}

			// hRTR is 15 right after a hurt event, so this guard only catches hits that arrive
			// before the next update counts it down to 14.
			if (boss.getEntityData().func_74763_f("hRTR") - 14 > 0) {
				event.setCanceled(true);
			}

			// In the final phase the guard widens to values above 10, covering 15 through 11,
			// which is roughly five updates after each hurt.
			if (boss.getEntityData().func_74767_n("hasUsedLastLife") && boss.getEntityData().func_74763_f("hRTR") - 10 > 0) {
				event.setCanceled(true);
			}

			// In the final phase, the 916+ window blocks every hit, and any projectile hit is
			// cancelled. If the projectile's func_76346_g is living and damageSkipper is below
			// 900, the boss is first moved to that entity's coordinates with the quick sound.
			if (boss.getEntityData().func_74767_n("hasUsedLastLife")) {
				if (boss.getEntityData().func_74763_f("damageSkipper") >= 916) {
					event.setCanceled(true);
				}
				if (event.getSource().func_76364_f() instanceof IProjectile) {
					if (event.getSource().func_76346_g() != null) {
						// TP towards attacker
						Entity src = event.getSource().func_76346_g();
						if (event.getSource().func_76346_g() instanceof EntityLivingBase) {
							if (boss.getEntityData().func_74763_f("damageSkipper") < 900) {
								boss.func_184595_k(src.field_70165_t, src.field_70163_u, src.field_70161_v);
								boss.func_70107_b(src.field_70165_t, src.field_70163_u, src.field_70161_v);
								entity.func_184185_a(SoundEvent.field_187505_a.func_82594_a(
										new ResourceLocation("heaven_block:distance_shorten_sfx_quick")), 1.0F, 1.0F);
							}
						}
					}
					event.setCanceled(true);
				}
			}

			// Hits from a player or from another devil end here. Any other living attacker is
			// punished even when the hit was cancelled above, and the penalty depends on the
			// attacker's func_110143_aJ value.
			if (event.getSource().func_76346_g() instanceof EntityPlayer
					|| event.getSource().func_76346_g() instanceof EntityMasterBoss.EntityDevil) {
				return;
			} else {
				if (event.getSource().func_76346_g() instanceof EntityLivingBase) {
					EntityLivingBase noYou = (EntityLivingBase) event.getSource().func_76346_g();
					// At 100 or less, the attacker is set to 0, func_110149_m is set to 0, and it
					// takes the event amount plus 50 from an "infinity" source; e.g. a 12-point
					// hit comes back as 62.
					if (noYou.func_110143_aJ() <= 100.0F) {
						noYou.func_70606_j(0.0F);
						noYou.func_110149_m(0.0F);
						boss.func_70074_a(noYou);
						boss.func_85031_j(noYou);
						noYou.func_70097_a(new EntityDamageSource("infinity", boss).func_76359_i().func_76348_h()
								.func_151518_m(), event.getAmount() + 50);
						noYou.field_70172_ad = 0;
						noYou.func_70606_j(0);
						noYou.func_110149_m(0.0F);
					} else if (noYou.func_110143_aJ() <= 1000.0F) {
						noYou.func_70606_j(noYou.func_110143_aJ() - 100.0F);
						noYou.func_70097_a(new EntityDamageSource("infinity", boss).func_76359_i().func_76348_h()
								.func_151518_m(), event.getAmount() + 50);
						noYou.field_70172_ad = 0;
						noYou.func_110149_m(0.0F);
					} else {
						noYou.func_70606_j(noYou.func_110143_aJ() - noYou.func_110138_aP() / 10.0F);
						noYou.func_70097_a(new EntityDamageSource("infinity", boss).func_76359_i().func_76348_h()
								.func_151518_m(), event.getAmount() + 50);
						noYou.field_70172_ad = 0;
						noYou.func_110149_m(0.0F);
					}
				}
			}
		}
	}

	/**
	 * Runs only for hits that survived onBossBeingAttacked. Each such hit restarts the hRTR guard
	 * at 15 and the idle heal timer, then caps the amount according to the phase.
	 */
	@SubscribeEvent
	public void onBossDamage(LivingHurtEvent event) {
		Entity entity = event.getEntityLiving();
		if (entity instanceof EntityMasterBoss.EntityDevil) {

			EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) entity;

			boss.getEntityData().func_74772_a("hRTR", 15);

			boss.getEntityData().func_74772_a("idleTick", 0);

			// The first phase caps each hit at 61. The final phase caps hits at 9, sets projectile
			// damage to 0, and cancels the event outright in the 916+ window.
			if (boss.getEntityData().func_74767_n("hasUsedLastLife") == false) {
				if (event.getAmount() > 61) {
					event.setAmount(61);
				}
			} else {
				if (boss.getEntityData().func_74763_f("damageSkipper") >= 916) {
					event.setCanceled(true);
					event.setAmount(0);
				}

				if (event.getAmount() > 9) {
					event.setAmount(9);
				}

				if (event.getSource().func_76364_f() instanceof IProjectile) {
					event.setAmount(0);
				}
			}
		}
	}

	/**
	 * Decides whether a death goes through or becomes the final phase.
	 */
	@SubscribeEvent
	public void onBossDeath(LivingDeathEvent event) {
		Entity entity = event.getEntityLiving();

		if (entity instanceof EntityMasterBoss.EntityDevil) {

			EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) entity;

			// A player killer holding ItemHebiumSword.block in func_184614_ca skips the last life:
			// the flag is set and the death is left uncancelled.
			if (event.getSource().func_76346_g() instanceof EntityPlayer) {
				EntityPlayer src = (EntityPlayer) event.getSource().func_76346_g();
				if (src.func_184614_ca().func_77973_b() == ItemHebiumSword.block) {
					boss.getEntityData().func_74757_a("hasUsedLastLife", true);
					return;
				}

			}

			// Otherwise, a death while still in the first phase is converted into the final phase
			// instead of killing the boss.
			if (boss.getEntityData().func_74767_n("hasUsedLastLife") == false) {

				if (event.getSource().func_76346_g() instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
					// The cast to EntityPlayerMP is guarded by field_72995_K being false. Every
					// criterion still remaining on heaven_block:devilhalflife is granted, and
					// nothing happens if the advancement is already done.
					if (!player.field_70170_p.field_72995_K) {
						Advancement adv = player.func_184102_h().func_191949_aK()
								.func_192778_a(new ResourceLocation("heaven_block:devilhalflife"));
						AdvancementProgress ap = ((EntityPlayerMP) player).func_192039_O().func_192747_a(adv);
						if (!ap.func_192105_a()) {
							for (String s : ap.func_192107_d())
								((EntityPlayerMP) player).func_192039_O().func_192750_a(adv, s);
						}
					}
				}

				// Applies the final-phase attributes at once, so the revived boss has them before
				// its next update.
				if (boss.field_70170_p.func_175659_aa() != EnumDifficulty.HARD) {
					boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(500);
					boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2048);
					boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2);
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
				} else {
					boss.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Double.POSITIVE_INFINITY);
					boss.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(20);
					boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3100);
					boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(2);
					boss.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
				}

				// so we count the ticks again
				boss.getEntityData().func_74772_a("healTick", 0);
				boss.getEntityData().func_74772_a("distanceShortener", 0);
				boss.getEntityData().func_74772_a("explosionMaker", 0);
				boss.getEntityData().func_74772_a("damageSkipper", 0);

				// Cancelling LivingDeathEvent keeps the boss alive. It is then set to
				// func_110138_aP with the final-phase name and flags that onBossUpdate applies
				// while hasUsedLastLife is true.
				event.setCanceled(true);

				boss.getEntityData().func_74757_a("hasUsedLastLife", true);
				boss.func_70606_j(boss.func_110138_aP());
				boss.func_82227_f(false);
				boss.func_146071_k(false);
				boss.func_96094_a(TextFormatting.DARK_RED + "The final form of Diavolo" + TextFormatting.RESET);
			}
			// Runs for every death that reaches this point, including an uncancelled final-phase
			// death, so all four counters restart from zero.
			boss.getEntityData().func_74772_a("healTick", 0);
			boss.getEntityData().func_74772_a("distanceShortener", 0);
			boss.getEntityData().func_74772_a("explosionMaker", 0);
			boss.getEntityData().func_74772_a("damageSkipper", 0);
		}
	}
}
