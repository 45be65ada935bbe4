/*
 * Defines a drinkable food item and hooks it into the mod's element registry. The constructor
 * hands the shared instance and the number 111 to the base element. initElements adds a supplier
 * that builds the item, Forge then fills the static holder field by name, and registerModels uses
 * that filled field to bind the inventory model. The food values given to the base class are zero,
 * and the override adds its own effect and a chat message.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.ElementsBlockOHeaven;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBlockOHeaven.ModElement.Tag
public class ItemCoke extends ElementsBlockOHeaven.ModElement {
    /**
     * Forge injects the registered item whose name matches this string. The field stays null until
     * then, so registerModels depends on registration having already run.
     */
    @GameRegistry.ObjectHolder("heaven_block:coke")
    public static final Item block = null;

    public ItemCoke(ElementsBlockOHeaven instance) {
        super(instance, 111);
    }

    @Override
    public void initElements() {
        // The item is built lazily through the supplier, not when initElements runs.
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 to the "inventory" variant of the coke model. Because of SideOnly, this
        // runs on the client only.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("heaven_block:coke", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {

        public ItemFoodCustom() {
            // The base food values are all zero, so any effect from eating comes from the override
            // below.
            super(0, 0F, false);
            this.func_77655_b("coke");
            this.setRegistryName("coke");
            this.func_77848_i();
            this.func_77637_a(CreativeTabs.field_78039_h);
            this.func_77625_d(64);
        }

        /**
         * Returns DRINK for every stack, so using the item plays the drinking action instead of
         * the default.
         */
        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            return EnumAction.DRINK;
        }

        @Override
        protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
            // Keeps the base behaviour first, then makes the extra call with 7 and 10 and sends
            // the player an italic text message. The leading empty string turns the concatenation
            // into a String.
            super.func_77849_c(itemstack, world, entity);
            entity.func_71024_bL().func_75122_a(7, 10);
            entity.func_146105_b(new TextComponentString(("" + TextFormatting.ITALIC + "Nigerundayo!")), false);
        }

    }
}
