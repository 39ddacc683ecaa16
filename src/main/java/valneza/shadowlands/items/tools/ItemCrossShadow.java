/*
 * Sword from ItemSwordBase that also implements IMagicDamageItem. attack deals a fixed amount of
 * shadow damage from ModDamage, credited to the player. The public constructor applies no stat
 * offsets and 2.0 extra damage, and subclasses set all three values through the protected one. The
 * tooltip lists that extra damage.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.items.tools.base.ItemSwordBase;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Shadow weapon whose hit adds shadow damage.
 */
public class ItemCrossShadow extends ItemSwordBase implements IMagicDamageItem {
	/**
	 * Fixed per instance; both attack and the tooltip read it, so the two always agree.
	 */
	private final float magicDamage;

	public ItemCrossShadow(ToolMaterial material) {
		this(material, 0F, 0F, 2.0F);
	}

	protected ItemCrossShadow(ToolMaterial material, float damage, float speed, float magicDamage) {
		super(material, damage, speed);
		this.magicDamage = magicDamage;
	}

	@Override
	public void attack(EntityPlayer player, Entity target, ItemStack stack) {
		// The damage source is built per hit from the attacking player, so the hit is credited to
		// them.
		target.func_70097_a(ModDamage.causeShadowDamage(player), this.magicDamage);
		// Lets the normal attack that follows land in full.
		target.field_70172_ad = 0;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.toolTipAttributePlus(0, this.magicDamage, "dpMagicAttackDamage"));
	}
}
