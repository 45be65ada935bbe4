// Stand-in for Minecraft's EntityPlayer, holding only what heaven_block calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public static final IAttribute REACH_DISTANCE = new RangedAttribute("generic.reachDistance", 5);
	private final String name;
	private final FoodStats foodStats = new FoodStats();
	public ITextComponent lastStatusMessage;
	public boolean shieldDisabled;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		lastStatusMessage = message;
	}

	public void func_190777_m(boolean forced) {
		// Always disables here; Minecraft does so only by chance unless forced, and sets a
		// cooldown.
		shieldDisabled = true;
	}

	public void func_184810_cG() {
	}
}
