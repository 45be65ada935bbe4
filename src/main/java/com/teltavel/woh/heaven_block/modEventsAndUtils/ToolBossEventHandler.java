/*
 * Runs EntityChariot behaviour from Forge events, with counters kept in the boss's NBT data. Each
 * update where field_72995_K is false counts "hRTR" down and caps it at 20, uses it as a floor for
 * field_70172_ad, and adds 7 to func_110143_aJ every 20 updates through "healTick". While
 * "abilitiesActiveTick" is positive, it counts "distanceShortener" to play a sound at 150 and to
 * move and heal the boss at 151. Any hurt event sets "abilitiesActiveTick" to 801. Attacks are
 * cancelled while "hRTR" is above 10, and hurt amounts are capped at 50.
 */
package com.teltavel.woh.heaven_block.modEventsAndUtils;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.entity.EntityToolBoss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ToolBossEventHandler extends ElementsBlockOHeaven.ModElement {
	public ToolBossEventHandler(ElementsBlockOHeaven instance) {
		super(instance, 28);
	}

	@SubscribeEvent
	public void onToolBossUpdate(LivingEvent.LivingUpdateEvent event) {

		if (event.getEntity().func_130014_f_().field_72995_K)
			return;

		if (event.getEntityLiving() instanceof EntityToolBoss.EntityChariot == true) {

			EntityToolBoss.EntityChariot boss = (EntityToolBoss.EntityChariot) event.getEntityLiving();
			World world = boss.func_130014_f_();
			EntityPlayer player = world.func_72890_a(boss, -1);
			BlockPos pos = boss.func_180425_c();
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			// Decrement, then clamp, then floor: an "hRTR" of 25 becomes 24, is clamped to 20, and
			// lifts a field_70172_ad of 5 to 20.
			if (boss.getEntityData().func_74763_f("hRTR") > 0) {
				boss.getEntityData().func_74772_a("hRTR", boss.getEntityData().func_74763_f("hRTR") - 1);
			}
			if (boss.getEntityData().func_74763_f("hRTR") > 20) {
				boss.getEntityData().func_74772_a("hRTR", 20);
			}
			if (boss.field_70172_ad < boss.getEntityData().func_74763_f("hRTR")) {
				boss.field_70172_ad = (int) boss.getEntityData().func_74763_f("hRTR");
			}

			boss.getEntityData().func_74772_a("healTick", boss.getEntityData().func_74763_f("healTick") + 1);

			// The counter heals on exactly 20 and is reset once it reaches 20, so the heal fires
			// once every 20 updates. The heal caps at func_110138_aP(), e.g. 95 with a maximum of
			// 100 becomes 100, because 102 is not below 100. It is skipped at func_110143_aJ() of
			// 1 or less.
			if (boss.getEntityData().func_74763_f("healTick") == 20) {
				if (boss.func_110143_aJ() > 1) {
					if (boss.func_110143_aJ() + 7f < boss.func_110138_aP()) {
						boss.func_70606_j(boss.func_110143_aJ() + 7f);
					} else {
						boss.func_70606_j(boss.func_110138_aP());
					}
				}
			}

			if (boss.getEntityData().func_74763_f("healTick") >= 20) {
				boss.getEntityData().func_74772_a("healTick", 0);
			}

			// Decremented on every update with no floor, so it goes on falling below zero. After a
			// hurt sets 801 it stays positive for 800 updates.
			boss.getEntityData().func_74772_a("abilitiesActiveTick",
					boss.getEntityData().func_74763_f("abilitiesActiveTick") - 1);

			if (boss.getEntityData().func_74763_f("abilitiesActiveTick") > 0) {
				boss.getEntityData().func_74772_a("distanceShortener",
						boss.getEntityData().func_74763_f("distanceShortener") + 1);
				// At 150 the sound needs a nearest player within 23. Within 9 it plays from the
				// boss at volume 1.0, and farther out from the player at 0.6.
				if (boss.getEntityData().func_74763_f("distanceShortener") == 150 && player != null
						&& boss.func_70032_d(player) <= 23f) {

					if (boss.func_70032_d(player) <= 9f) {
						boss.func_184185_a(SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("heaven_block:distance_shorten_2_sfx")), 1.0F, 1.0F);
					} else {
						player.func_184185_a(SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("heaven_block:distance_shorten_2_sfx")), 0.6F, 1.0F);
					}

				}
				// The reset below checks for more than 150, so the counter passes 150 and reaches
				// 151 on the next update, where this runs and then the value returns to 0. The 23
				// heal at 151 runs even with no player nearby.
				if (boss.getEntityData().func_74763_f("distanceShortener") == 151) {
					if (player != null && boss.func_70032_d(player) <= 23f) {
						boss.func_184595_k(player.func_180425_c().func_177958_n(),
								player.func_180425_c().func_177956_o(),
								player.func_180425_c().func_177952_p());
						// Runs the command with the boss as func_71556_a's sender, after
						// func_184595_k has already moved it to the player's block coordinates.
						world.func_73046_m().func_71187_D().func_71556_a(boss,
								"tp @e[type=heaven_block:toolboss,c=1] @p[c=1]");
					}
					if (boss.func_110143_aJ() > 1) {
						if (boss.func_110143_aJ() + 23f < boss.func_110138_aP()) {
							boss.func_70606_j(boss.func_110143_aJ() + 23f);
						} else {
							boss.func_70606_j(boss.func_110138_aP());
						}
					}
				}

				if (boss.getEntityData().func_74763_f("distanceShortener") > 150) {
					boss.getEntityData().func_74772_a("distanceShortener", 0);
				}

			}
		}

	}

	@SubscribeEvent
	public void onToolBossBeingAttacked(LivingAttackEvent event) {
		if (event.getEntityLiving() instanceof EntityToolBoss.EntityChariot == true) {

			EntityToolBoss.EntityChariot boss = (EntityToolBoss.EntityChariot) event.getEntityLiving();
			// Cancels the attack when "hRTR" is 11 or more.
			if (boss.getEntityData().func_74763_f("hRTR") - 10 > 0) {
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void onToolBossDamage2(LivingHurtEvent event) {
		if (event.getEntityLiving() instanceof EntityToolBoss.EntityChariot == true) {

			EntityToolBoss.EntityChariot boss = (EntityToolBoss.EntityChariot) event.getEntityLiving();
			// Every hurt, even one capped or ignored elsewhere, restarts the ability window at
			// 801.
			boss.getEntityData().func_74772_a("abilitiesActiveTick", 801);

			// A projectile hit that does not exceed func_110143_aJ() moves the boss to a living
			// shooter and deals that shooter the field_111264_e base value plus 10, e.g. 8 gives
			// 18. It then applies field_76421_d for 60 ticks at amplifier 5 and field_76440_q for
			// 40 ticks at amplifier 2.
			if (event.getSource().func_76364_f() instanceof IProjectile
					&& boss.func_110143_aJ() > event.getAmount()) {
				if (event.getSource().func_76346_g() != null
						&& event.getSource().func_76346_g() instanceof EntityLivingBase) {
					EntityLivingBase src = (EntityLivingBase) event.getSource().func_76346_g();
					boss.func_184595_k(src.field_70165_t, src.field_70163_u, src.field_70161_v);
					boss.func_70107_b(src.field_70165_t, src.field_70163_u, src.field_70161_v);
					boss.func_184185_a(SoundEvent.field_187505_a.func_82594_a(
							new ResourceLocation("heaven_block:distance_shorten_2_sfx")), 1.0F, 1.0F);
					src.func_70097_a((DamageSource.func_76358_a(boss)), (float) (boss
							.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b() + 10));

					src.func_70690_d(
							new PotionEffect(MobEffects.field_76421_d, 60, 5));
					src.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 2));
				}

			}

		}
	}

	/**
	 * Caps any hurt amount above 50 at 50, e.g. 120 becomes 50. No priority is set here to order
	 * this against onToolBossDamage2's amount check.
	 */
	@SubscribeEvent
	public void onToolBossDamage(LivingHurtEvent event) {

		if (event.getEntityLiving() instanceof EntityToolBoss.EntityChariot == true && event.getAmount() > 50) {
			event.setAmount(50f);

		}
	}

}
