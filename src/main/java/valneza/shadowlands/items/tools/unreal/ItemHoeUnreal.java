/*
 * Hoe whose setDamage override drops every write, so any change made through setDamage leaves the
 * stack as it was. The tooltip puts an unbreakable line ahead of the inherited lines, and the
 * material goes straight to ItemHoeBase.
 */
package valneza.shadowlands.items.tools.unreal;

import valneza.shadowlands.items.tools.base.ItemHoeBase;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unbreakable unreal variant: durability never changes.
 */
public class ItemHoeUnreal extends ItemHoeBase {
	public ItemHoeUnreal(ToolMaterial material) {
		super(material);
	}

	/**
	 * The empty body drops the request rather than clamping it.
	 */
	@Override
	public void setDamage(ItemStack stack, int damage) {
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(LangFile.translate("desc.unbreakable.0"));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
