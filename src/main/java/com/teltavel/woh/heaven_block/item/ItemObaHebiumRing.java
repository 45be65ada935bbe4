/*
 * Adds a ring item that stacks to one. Right-clicking it toggles a per-player entry in a static
 * set that all ring instances share. ringOn is a separate check for whether a ring is held in
 * either hand. BossesTest expects a player holding the ring with the toggle on to be spared the
 * devil's hunger drain and health cap.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;
import com.teltavel.woh.heaven_block.creativetab.TabHeavenBlock;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class ItemObaHebiumRing extends ElementsBlockOHeaven.ModElement {
	/**
	 * Filled after registration; the path must match "oba hebium ring" as set in ObaHebun's
	 * constructor.
	 */
	@GameRegistry.ObjectHolder("heaven_block:oba hebium ring")
	public static final Item block = null;

	public ItemObaHebiumRing(ElementsBlockOHeaven instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The supplier builds a fresh ObaHebun, whose constructor does the setup that the other
		// items chain inside their suppliers.
		elements.items.add(() -> new ObaHebun());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("heaven_block:obahebiumring", "inventory"));
	}

	public static class ObaHebun extends Item {
		/**
		 * One static set for every ring instance, holding playerKey strings; a concurrent key set,
		 * so adds and removes from different threads do not corrupt it.
		 */
		public static final Set<String> playersActivatedRing = ConcurrentHashMap.newKeySet();

		public ObaHebun() {
			// The same setup the other items chain, plus func_77625_d(1); it reads
			// TabHeavenBlock.tab, so it must run after the tab exists.
			this.func_77655_b("obahebiumring");
			this.setRegistryName("oba hebium ring");
			this.func_77637_a(TabHeavenBlock.tab);
			this.func_77625_d(1);
		}

		public static String playerKey(EntityPlayer player) {
			// Joins the player's func_70005_c_ value and the world's field_72995_K flag with a
			// colon. The same player in two worlds whose flags differ therefore gets two keys, and
			// toggling in one leaves the other alone.
			return player.func_70005_c_() + ":" + player.field_70170_p.field_72995_K;
		}

		public static boolean ringOn(EntityPlayer player) {
			// Looks only at the two held stacks and does not consult playersActivatedRing; callers
			// that want the toggle must check the set as well.
			return player.func_184614_ca().func_77973_b() instanceof ObaHebun
					|| player.func_184592_cb().func_77973_b() instanceof ObaHebun;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			String key = playerKey(player);
			// remove returns true only when the key was present, which turns the toggle off;
			// otherwise the key is added. In ItemsTest, the first click adds the key and the
			// second removes it.
			if (!playersActivatedRing.remove(key)) {
				playersActivatedRing.add(key);
			}
			// Always reports SUCCESS and hands back the stack from the hand used, unchanged.
			return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}
	}
}
