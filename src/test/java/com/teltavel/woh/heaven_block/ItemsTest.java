/*
 * Checks what the mod leaves behind after loading and how its items behave. First it counts the
 * registered items, entities, sounds and custom models and checks the event bus listeners. Then it
 * exercises the coke, the axe and the paxel on inventory ticks, the tab placement of the four
 * items defined in this module, and the ring's on/off toggle. Each test works with the base
 * class's fresh world and player.
 */
package com.teltavel.woh.heaven_block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Iterables;
import com.teltavel.woh.heaven_block.creativetab.TabHeavenBlock;
import com.teltavel.woh.heaven_block.item.ItemCoke;
import com.teltavel.woh.heaven_block.item.ItemHebiumAxe;
import com.teltavel.woh.heaven_block.item.ItemHebiumIngot;
import com.teltavel.woh.heaven_block.item.ItemHebiumPaxel;
import com.teltavel.woh.heaven_block.item.ItemHebiumSword;
import com.teltavel.woh.heaven_block.item.ItemObaHebiumRing;
import com.teltavel.woh.heaven_block.item.ItemWitherSword;
import com.teltavel.woh.heaven_block.modEventsAndUtils.DivineEvents;
import com.teltavel.woh.heaven_block.modEventsAndUtils.MasterBossEventHandler;
import com.teltavel.woh.heaven_block.modEventsAndUtils.MobEvents;
import com.teltavel.woh.heaven_block.modEventsAndUtils.ToolBossEventHandler;
import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import org.junit.Test;

public class ItemsTest extends HeavenTestBase {
	/**
	 * The four items whose elements are defined here; each must list itself in the tab.
	 */
	private static final Item[] NEW_ITEMS = {ItemHebiumIngot.block, ItemHebiumSword.block, ItemWitherSword.block,
			ItemObaHebiumRing.block};

	@Test
	public void theModLoadsItsItemsEntitiesSoundsModelsAndHandlers() {
		// Seven items, four entities, the six sounds from the holder's constructor and seven
		// custom models must exist after loading.
		assertEquals(7, Iterables.size(Item.field_150901_e));
		assertEquals(4, Iterables.size(Loader.entities));
		assertEquals(6, Iterables.size(SoundEvent.field_187505_a));
		assertEquals(7, ModelLoader.customModels.size());
		for (Item item : new Item[] {ItemCoke.block, ItemHebiumAxe.block, ItemHebiumPaxel.block, ItemHebiumIngot.block,
				ItemHebiumSword.block, ItemWitherSword.block, ItemObaHebiumRing.block})
			assertNotNull(item);
		// The listener classes must appear in the same order as BlockOHeaven.preInit registers
		// them, so reordering those calls breaks this test.
		assertEquals(Arrays.asList(BlockOHeaven.class, ElementsBlockOHeaven.class, MasterBossEventHandler.class,
				ToolBossEventHandler.class, MobEvents.class),
				MinecraftForge.EVENT_BUS.listeners.stream().map(Object::getClass).collect(Collectors.toList()));
	}

	@Test
	public void drinkingCokeFeedsSevenAndSaysNigerundayo() {
		// Starting at 5 food with a stack of two, one drink must bring the level to 12, show the
		// italic status message and leave one coke in the stack.
		player.func_71024_bL().func_75114_a(5);
		ItemStack coke = new ItemStack(ItemCoke.block, 2);
		ItemCoke.block.func_77654_b(coke, world, player);
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertEquals(TextFormatting.ITALIC + "Nigerundayo!", player.lastStatusMessage.func_150260_c());
		assertEquals(1, coke.func_190916_E());
	}

	@Test
	public void theAxeStripsCursesForcesEfficiencyAndNeverBreaks() {
		ItemStack axe = new ItemStack(ItemHebiumAxe.block);
		// The axe starts with field_190941_k at level 1 and field_185305_q at 3.
		axe.func_77966_a(Enchantments.field_190941_k, 1);
		axe.func_77966_a(Enchantments.field_185305_q, 3);
		// One inventory tick must strip field_190941_k, raise field_185305_q to 32767, and set
		// Unbreakable 1 and HideFlags 4 in the tag. A later 50-point damage call then leaves the
		// damage at 0.
		ItemHebiumAxe.block.func_77663_a(axe, world, player, 0, true);
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, axe));
		assertEquals(32767, EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, axe));
		assertEquals(1, axe.func_77978_p().func_74771_c("Unbreakable"));
		assertEquals(4, axe.func_77978_p().func_74771_c("HideFlags"));
		axe.func_77972_a(50, player);
		assertEquals(0, axe.func_77952_i());
	}

	@Test
	public void thePaxelMinesForcesEfficiencyAndFortuneAndIsObaHebium() {
		ItemStack paxel = new ItemStack(ItemHebiumPaxel.block);
		// Called with a null block state, the paxel's dig speed must still exceed 1.
		assertTrue(ItemHebiumPaxel.block.func_150893_a(paxel, null) > 1);
		paxel.func_77966_a(Enchantments.field_190940_C, 1);
		// After two inventory ticks in a row, field_190940_C must be gone, field_185305_q must
		// read 32767 and field_185308_t 10. The paxel must also be Unbreakable and report
		// OBA_HEBIUM_RARITY.
		ItemHebiumPaxel.block.func_77663_a(paxel, world, player, 0, false);
		ItemHebiumPaxel.block.func_77663_a(paxel, world, player, 0, false);
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, paxel));
		assertEquals(32767, EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, paxel));
		assertEquals(10, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, paxel));
		assertEquals(1, paxel.func_77978_p().func_74771_c("Unbreakable"));
		assertSame(DivineEvents.OBA_HEBIUM_RARITY, paxel.func_77953_t());
	}

	@Test
	public void theNewItemsSitInTheTabWithTheIngotAsItsIcon() {
		for (Item item : NEW_ITEMS) {
			NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
			// The first stack an item adds for the tab must be that item itself, and the tab icon
			// must be the ingot.
			item.func_150895_a(TabHeavenBlock.tab, stacks);
			assertEquals(item, stacks.get(0).func_77973_b());
		}
		assertSame(ItemHebiumIngot.block, TabHeavenBlock.tab.func_78016_d().func_77973_b());
	}

	@Test
	public void rightClickingTheRingSwitchesItOnThenOff() {
		// The key is computed the same way the ring does, so the test can check set membership
		// directly.
		String key = ItemObaHebiumRing.ObaHebun.playerKey(player);
		ItemObaHebiumRing.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(ItemObaHebiumRing.ObaHebun.playersActivatedRing.contains(key));
		ItemObaHebiumRing.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertFalse(ItemObaHebiumRing.ObaHebun.playersActivatedRing.contains(key));
	}
}
