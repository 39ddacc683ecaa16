/*
 * Shield whose setDamage override drops every write, so the 1128 durability given to
 * ItemShieldBase is never used up through setDamage. Unreal metal is fixed as the repair item, and
 * the name is passed on for the display-name lookup. The tooltip leads with an unbreakable line.
 */
package valneza.shadowlands.items.tools.unreal;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.tools.ItemShieldBase;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unbreakable unreal shield: durability never changes.
 */
public class ItemShieldUnreal extends ItemShieldBase {
	public ItemShieldUnreal(String name) {
		super(1128, name, ModItems.UNREAL_METAL);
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
