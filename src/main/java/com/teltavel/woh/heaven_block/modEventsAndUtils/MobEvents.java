/*
 * Changes combat around the mod's EntityDevil, EntityChariot, EntitySwordman and EntityArmorer
 * entities, and around two player swords, through separate Forge subscribers for living attack,
 * hurt, update and death events. Several methods subscribe to the same LivingAttackEvent, so one
 * hit on a player by an EntityDevil passes through onPlayerBeingAttacked, onLivingAttacked2 and
 * onEntityHurt, each acting on its own. The only state they share is entity NBT data from
 * getEntityData(): the boolean "inSpinDamage" on ordinary mobs and the long "damageSkipper" on an
 * EntityDevil, tested against 916 in two methods. Most player branches depend on world difficulty,
 * and two of them skip players that pass the ultimate-armor or activated-ring checks.
 */
package com.teltavel.woh.heaven_block.modEventsAndUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.entity.EntityArmorGuardian;
import com.teltavel.woh.heaven_block.entity.EntityMasterBoss;
import com.teltavel.woh.heaven_block.entity.EntitySwordGuardian;
import com.teltavel.woh.heaven_block.entity.EntityToolBoss;
import com.teltavel.woh.heaven_block.item.ItemHebiumSword;
import com.teltavel.woh.heaven_block.item.ItemObaHebiumRing;
import com.teltavel.woh.heaven_block.item.ItemWitherSword;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MobEvents extends ElementsBlockOHeaven.ModElement {
	public MobEvents(ElementsBlockOHeaven instance) {
		super(instance, 29);
	}

	/**
	 * Acts only on non-player targets. Any attack whose func_76346_g() is one of the three
	 * guardian types evaluates the source chain. An EntityDevil attacker also gets func_70674_bp,
	 * func_70015_d(10) and a potion field_82731_v for 200 ticks at amplifier 2, with both
	 * PotionEffect flags false. It then passes 0 to func_70606_j and func_110149_m and zeroes
	 * field_70172_ad.
	 */
	@SubscribeEvent
	public void onLivingAttacked3(LivingAttackEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer == true) {
			return;
		}
		if (event.getEntityLiving() instanceof EntityLivingBase == true) {
			EntityLivingBase entity = event.getEntityLiving();
			if (event.getSource().func_76346_g() instanceof EntitySwordGuardian.EntitySwordman
					|| event.getSource().func_76346_g() instanceof EntityToolBoss.EntityChariot
					|| event.getSource().func_76346_g() instanceof EntityArmorGuardian.EntityArmorer) {
				event.getSource().func_76359_i().func_76348_h().func_151518_m();
			}
			if (event.getSource().func_76346_g() instanceof EntityMasterBoss.EntityDevil) {
				event.getSource().func_76359_i().func_76348_h().func_151518_m();
				entity.func_70674_bp();
				entity.func_70015_d(10);
				event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 2, false, false));

				entity.func_70606_j(0f);
				entity.func_110149_m(0f);
				entity.field_70172_ad = 0;

			}
		}
	}

	/**
	 * Runs on every update where field_72995_K is false, for living entities other than players
	 * and EntityDevil. It does anything only while the entity's NBT boolean "inSpinDamage" is
	 * true, and it repeats each tick for as long as the flag stays set.
	 */
	@SubscribeEvent
	public void onMobUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntityLiving().func_130014_f_().field_72995_K)
			return;
		// A null phase ends the handler before any entity checks.
		if (event.getPhase() == null) {
			return;
		}
		if (event.getEntityLiving() instanceof EntityMasterBoss.EntityDevil
		|| event.getEntityLiving() instanceof EntityPlayer) {

			return;
		} else if (event.getEntity() instanceof EntityLivingBase) {
		
			EntityLivingBase entity = event.getEntityLiving();
			if (entity.getEntityData().func_74767_n("inSpinDamage") == true) {
				
					entity.field_70172_ad = 0;
					entity.func_184224_h(false);
					// Both effects last only 5 ticks, so they stay on only while the flag keeps
					// reapplying them each update.
					entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 5, 2,
									false, false));
							entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 5, 0,
									false, false));
					// Applies 25 through func_70097_a, with the source built by
					// DamageSource.func_76365_a from func_72890_a(entity, -1).
					entity.func_70097_a((DamageSource.func_76365_a(entity.field_70170_p.func_72890_a(entity, -1))).func_76359_i().func_76348_h().func_151518_m(), 25);
					entity.func_70637_d(false);
					
					// The second reset runs after func_70097_a, so whatever that call left in
					// field_70172_ad ends the tick as 0.
					entity.field_70172_ad = 0;
					entity.func_70024_g(0, -69, 0);
					entity.func_70016_h(0, -69, 0);
					// The three fields are written last, so they end at 0, -69, 0 whatever the two
					// calls above set.
					entity.field_70159_w = 0;
					entity.field_70181_x = -69;
					entity.field_70179_y = 0;
				

				
			}

		}

	}

	/**
	 * Has an effect only on HARD. If func_76346_g() is an EntityDevil the hurt amount becomes
	 * positive infinity. If it is an EntityChariot the amount doubles, e.g. 6 becomes 12. On other
	 * difficulties the amount passes through unchanged.
	 */
	@SubscribeEvent
	public void onPlayerGetHurt(LivingHurtEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (player.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
				if (event.getSource().func_76346_g()instanceof EntityMasterBoss.EntityDevil) {
					event.getSource().func_76359_i().func_76348_h().func_151518_m();
					event.setAmount(Float.POSITIVE_INFINITY);
				}

				if (event.getSource().func_76346_g() instanceof EntityToolBoss.EntityChariot) {
					event.setAmount(event.getAmount() * 2f);event.getSource().func_76359_i().func_76348_h().func_151518_m();
				}

				
			}
		}
	}


	/**
	 * Adds extra func_70097_a calls on a player, using a source from
	 * DamageSource.func_76358_a(player): 7 for Swordman or Armorer attackers, and 15 on any
	 * difficulty for Devil or Chariot attackers. On HARD, a Devil whose "damageSkipper" is 916 or
	 * more cancels the event and calls func_70645_a with the original source. It then passes 0 to
	 * func_70606_j and func_110149_m.
	 */
	@SubscribeEvent
	public void onPlayerBeingAttacked(LivingAttackEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (event.getSource().func_76346_g() instanceof EntitySwordGuardian.EntitySwordman
					|| event.getSource().func_76346_g() instanceof EntityArmorGuardian.EntityArmorer) {
				player.func_70097_a((DamageSource.func_76358_a(player)).func_76359_i().func_76348_h().func_151518_m(
						), 7);
			}

			if (event.getSource().func_76346_g() instanceof EntityMasterBoss.EntityDevil
					|| event.getSource().func_76346_g() instanceof EntityToolBoss.EntityChariot) {
				if (player.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
					event.getSource().func_76359_i().func_76348_h().func_151518_m();
				}
				player.func_70097_a((DamageSource.func_76358_a(player)).func_76359_i().func_76348_h().func_151518_m(
						), 15);
			}
			if (event.getSource().func_76346_g() instanceof EntityMasterBoss.EntityDevil) {
				if (player.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {

					event.getSource().func_76359_i().func_76348_h().func_151518_m();
					// The cast holds because the enclosing check already matched EntityDevil.
					EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) event.getSource().func_76346_g();
					if (boss.getEntityData().func_74763_f("damageSkipper") >= 916) {
						event.setCanceled(true);
						event.getSource().func_76359_i().func_76348_h().func_151518_m();
						player.func_70645_a((event.getSource()));
						player.func_70606_j(0f);
						player.func_110149_m(0f);
						
					}

				}
			}

		}
	}

	/**
	 * Matches on func_76364_f() of the source, not func_76346_g(), and only for non-player
	 * targets. Its effects match the Devil branch of onLivingAttacked3, with the two zeroing calls
	 * repeated after field_70172_ad is reset.
	 */
	@SubscribeEvent
	public void onLivingAttacked(LivingAttackEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer == true) {
			return;
		}
		if (event.getEntityLiving() instanceof EntityLivingBase == true) {
			if (event.getSource().func_76364_f() instanceof EntityMasterBoss.EntityDevil) {
				EntityLivingBase entity = event.getEntityLiving();
				event.getEntityLiving().func_70674_bp();
				event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 2, false, false));

				event.getEntityLiving().func_70015_d(10);
				entity.func_70606_j(0f);
				entity.func_110149_m(0f);
				entity.field_70172_ad = 0;
				
				entity.func_70606_j(0f);
				entity.func_110149_m(0f);

			}
		}
	}

	@SubscribeEvent
	public void onLivingAttacked2(LivingAttackEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer == false) {
			return;
		}
		if (event.getEntityLiving() instanceof EntityPlayer == true) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			String key = ItemObaHebiumRing.ObaHebun.playerKey(player);
			// play ends false when the player is in ultimate armor, or when the ring key is in
			// playersActivatedRing and ringOn is true. Example: no armor, key present, ring on
			// gives false, so the method returns. Only players with neither protection go on.
			boolean play = !DivineEvents.isInUltimateArmor(player);
			               play = !play ? play : !(ItemObaHebiumRing.ObaHebun.playersActivatedRing.contains(key)
            					&& ItemObaHebiumRing.ObaHebun.ringOn(player));
			if (play == false) {
				return;
			}
			if (event.getSource().func_76364_f() instanceof EntityMasterBoss.EntityDevil) {

				EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) event.getSource().func_76364_f();

				// Calls func_75122_a(-10, -10) on func_71024_bL() for every Devil hit that reaches
				// this point, whatever the difficulty.
				player.func_71024_bL().func_75122_a(-10, -10);

				// When func_110143_aJ() exceeds 20, it is set to 20 and the field_111267_a
				// attribute base is set to 20 as well.
				if (player.func_110143_aJ() > 20) {
					player.func_70606_j(20);
					player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
				}
				if (boss.func_70631_g_() == false) {
					player.func_190777_m(true);

					// On NORMAL, values above 20 drop to 16 and others lose 4, e.g. 18 becomes 14.
					if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL) {
						if (player.func_110143_aJ() > 20) {
							player.func_70606_j(16f);
						} else {
							player.func_70606_j(player.func_110143_aJ() - 4f);
						}
					}

					if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
						event.getEntityLiving().func_70674_bp();
						event.getEntityLiving().func_70015_d(10);
						// On HARD below the 916 threshold, values above 20 drop to 8 and others
						// lose 12, e.g. 15 becomes 3. At 916 or above the event is cancelled and
						// the attribute, func_110149_m and func_70606_j are all set to zero around
						// a func_70645_a call.
						if (boss.getEntityData().func_74763_f("damageSkipper") < 916) {
							if (player.func_110143_aJ() > 20) {
								player.func_70606_j(8f);
							} else {
								player.func_70606_j(player.func_110143_aJ() - 12f);
							}
						}
						if (boss.getEntityData().func_74763_f("damageSkipper") >= 916) {
							event.setCanceled(true);

							player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0D);
							player.func_110149_m(0f);
							player.func_70606_j(0f);
							player.func_70645_a((event.getSource()));

							player.func_70606_j(0f);
							player.func_110149_m(0f);

							player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0D);

						}
					}

				}

				// Runs for every Devil hit that gets past the play check, including when
				// func_70631_g_() is true.
				player.func_110149_m(0f);

			}

		}
	}

	/**
	 * Uses the same play check as onLivingAttacked2. When func_76364_f() of the killing source is
	 * an EntityDevil, it adds to that Devil's func_110143_aJ() through func_70606_j. HARD adds
	 * 500. NORMAL adds 100 when func_70631_g_() is false.
	 */
	@SubscribeEvent
	public void onPlayerDeath(LivingDeathEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer == false) {
			return;
		}
		if (event.getEntityLiving() instanceof EntityPlayer == true) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			String key = ItemObaHebiumRing.ObaHebun.playerKey(player);
			boolean play = !DivineEvents.isInUltimateArmor(player);
			               play = !play ? play : !(ItemObaHebiumRing.ObaHebun.playersActivatedRing.contains(key)
            				&& ItemObaHebiumRing.ObaHebun.ringOn(player));
			if (play == false) {
				return;
			}
			if (event.getSource().func_76364_f() instanceof EntityMasterBoss.EntityDevil) {
				EntityMasterBoss.EntityDevil boss = (EntityMasterBoss.EntityDevil) event.getSource().func_76364_f();

				if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.HARD) {
					boss.func_70606_j(boss.func_110143_aJ() + 500f);
				}


				if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL) {
					if (boss.func_70631_g_() == false) {
						boss.func_70606_j(boss.func_110143_aJ() + 100f);
					}
				}
				if (player.func_130014_f_().func_175659_aa() == EnumDifficulty.EASY) {
					// EASY adds 50 only when func_70631_g_() is false, func_110143_aJ() is above
					// half of func_110138_aP() and func_72935_r() is false. With func_110138_aP
					// 400, a value of 250 passes, and 150 returns here.
					if (boss.func_70631_g_() == true || !(boss.func_110143_aJ() > (boss.func_110138_aP() / 2)))
						return;
					if (boss.func_130014_f_().func_72935_r())
						return;
					boss.func_70606_j(boss.func_110143_aJ() + 50f);
				}

			}

		}
	}

	/**
	 * For players attacked by a Devil or Chariot, HARD first calls func_184589_d with
	 * field_76429_m. Every difficulty then applies 15. onPlayerBeingAttacked also applies 15 to
	 * the same attackers, so one attack event leads to two such calls.
	 */
	@SubscribeEvent
	public void onEntityHurt(LivingAttackEvent event) {
		if (event.getEntity() instanceof EntityPlayer == false) {
			return;
		}
		if (event.getEntity() instanceof EntityPlayer == true) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (event.getSource().func_76346_g() instanceof EntityMasterBoss.EntityDevil|| event.getSource().func_76346_g() instanceof EntityToolBoss.EntityChariot) {
				if (player.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
					player.func_184589_d(MobEffects.field_76429_m);
				}

				player.func_70097_a((DamageSource.func_76358_a(player)).func_76359_i().func_76348_h().func_151518_m()
, 15);
			}

		}
	}

	/**
	 * Skips players and the Devil itself. For other living targets whose source func_76364_f() is
	 * an EntityDevil, it makes the hurt amount infinite and applies the same func_70674_bp, potion
	 * and func_70015_d(10) steps used in the attack handlers.
	 */
	@SubscribeEvent
	public void onEntityHurt2(LivingHurtEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			return;
		}
		if (event.getEntity() instanceof EntityMasterBoss.EntityDevil) {
			return;
		}
		if (event.getEntity() instanceof EntityLivingBase == true) {
			if (event.getSource().func_76364_f() instanceof EntityMasterBoss.EntityDevil) {
				event.setAmount(Float.POSITIVE_INFINITY);
				event.getSource().func_76359_i().func_76348_h().func_151518_m();
				event.getEntityLiving().func_70674_bp();
				event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 2, false, false));
				event.getEntityLiving().func_70015_d(10);
			}
		}
	}

	/**
	 * Acts only when a player is func_76346_g() of the source, the target is a different entity,
	 * and that target is living with func_70089_S() true. A Hebium sword in either hand triggers
	 * the burn and heal block. A Wither sword counts only in the main hand and never on player
	 * victims.
	 */
	@SubscribeEvent

	public void onLivingBeingAttacked(LivingAttackEvent event) {
		if(event.getSource().func_76346_g() != null) {
			Entity entity = event.getEntity();
			Entity src  = event.getSource().func_76346_g();
			if(src instanceof EntityPlayer && entity != src){
				EntityPlayer player = (EntityPlayer)event.getSource().func_76346_g();
				if(entity instanceof EntityLivingBase && entity.func_70089_S()) {
					EntityLivingBase victim = (EntityLivingBase)entity;
				
					if (player.func_184614_ca().func_77973_b() == ItemHebiumSword.block || player.func_184592_cb().func_77973_b() == ItemHebiumSword.block) {	
						player.func_184609_a(EnumHand.MAIN_HAND);
						// burn stuff
						victim.func_184224_h(false);
						victim.func_70015_d(10000);
						event.getSource().func_76359_i().func_76348_h().func_151518_m();
						
						// heal player
				if(player.func_110143_aJ() > 1) {
					// Only reached when func_110143_aJ() is above 1, and then sets it to
					// func_110138_aP().
					player.func_70606_j(player.func_110138_aP());
				}
				// Both checks read func_75116_a(). The second call runs only if the first still
				// leaves the value below 20, and func_75122_a(20, 20) always follows.
				if(player.func_71024_bL().func_75116_a() < 20) {
					player.func_71024_bL().func_75114_a(20);
				}
				if(player.func_71024_bL().func_75116_a() < 20) {
					player.func_71024_bL().func_75119_b(20);
				}
				player.func_71024_bL().func_75122_a(20, 20);
				victim.field_70172_ad = 0;
				
				player.func_184810_cG();
				// remove harmful potion effects from the attacker
				List<PotionEffect> effects = Lists.newArrayList(player.func_70651_bq());
				for (PotionEffect potion : Collections2.filter(effects, effect -> effect.func_188419_a().func_76398_f())) {
					player.func_184589_d(potion.func_188419_a());
				}
				

 event.getSource().func_76359_i().func_76348_h().func_151518_m();
					}
					if (player.func_184614_ca().func_77973_b() == ItemWitherSword.block && !(entity instanceof EntityPlayer)) {	
						player.func_184609_a(EnumHand.MAIN_HAND);
						event.getSource().func_76359_i().func_76348_h().func_151518_m();
						// Caps the victim's field_70172_ad at 15, e.g. 20 becomes 15 and 10 stays
						// 10.
						if(victim.field_70172_ad > 15) {
							victim.field_70172_ad = 15;
						}
					
 event.getSource().func_76359_i().func_76348_h().func_151518_m();
					}
				
				}
			}
		}
	}
	


}
