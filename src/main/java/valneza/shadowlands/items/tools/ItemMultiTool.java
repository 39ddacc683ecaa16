/*
 * ItemTool with an empty effective-block set, so which blocks it suits rests on the three
 * setHarvestLevel calls, each using the material's harvest level. Every durability write goes
 * through setDamage, which drops it when breakable is false. In that case the tooltip leads with
 * an unbreakable line.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.util.LangFile;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;

/**
 * Pickaxe, axe and shovel in one. An unbreakable one never changes its durability.
 */
public class ItemMultiTool extends ItemTool {
	private final boolean breakable;

	public ItemMultiTool(ToolMaterial material, boolean breakable) {
		// 3.0 and -2.8 go to ItemTool as its attack damage and attack speed.
		super(3.0F, -2.8F, material, Collections.<Block>emptySet());
		this.breakable = breakable;
		setHarvestLevel("pickaxe", material.func_77996_d());
		setHarvestLevel("axe", material.func_77996_d());
		setHarvestLevel("shovel", material.func_77996_d());
	}

	@Override
	public void setDamage(ItemStack stack, int damage) {
		if (breakable) super.setDamage(stack, damage);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Added before super, so the unbreakable note comes ahead of the inherited lines.
		if (!breakable) tooltip.add(LangFile.translate("desc.unbreakable.0"));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
