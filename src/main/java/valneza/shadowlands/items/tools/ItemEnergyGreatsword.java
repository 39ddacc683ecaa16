package valneza.shadowlands.items.tools;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.items.food.IEnergyItemMutable;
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
 * Heavy energy sword. Each hit adds magic damage, paid with energy from the item or else from the
 * player; without enough of either the hit is a plain one.
 */
public class ItemEnergyGreatsword extends ItemSwordBase implements IMagicDamageItem, IEnergyItemMutable {
	private static final float MAGIC_DAMAGE = 4.0F;
	private static final int REQUIRED_ENERGY = 10;

	public ItemEnergyGreatsword(ToolMaterial material) {
		super(material, 2.0F, -0.6F);
	}

	@Override
	public void attack(EntityPlayer player, Entity target, ItemStack stack) {
		if (IEnergyItemMutable.consumeEnergyFromItem(stack, REQUIRED_ENERGY) || CapabilityLivingEnergy.consumeEnergy(player, REQUIRED_ENERGY)) {
			target.func_70097_a(ModDamage.causePlayerMagicDamage(player), MAGIC_DAMAGE);
			// Lets the normal attack that follows land in full.
			target.field_70172_ad = 0;
		}
	}

	@Override
	public int getMaxEnergy() {
		return 1000;
	}

	@Override
	public boolean isAltarConsumable() {
		return false;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
		tooltip.add(LangFile.toolTipAttributeMinus(0, REQUIRED_ENERGY, "dpScepterEnergyConsume"));
		tooltip.add(LangFile.toolTipAttributePlus(0, MAGIC_DAMAGE, "dpMagicAttackDamage"));
	}
}
