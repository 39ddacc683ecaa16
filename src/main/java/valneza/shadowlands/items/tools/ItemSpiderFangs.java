/*
 * Sword from ItemSwordBase with default stats. Its func_77644_a hook adds POTION_MIND_CONFUSION
 * for 100 ticks and then returns the parent result.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.tools.base.ItemSwordBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

/**
 * Weak fang weapon whose hit confuses the target's mind for 5 seconds.
 */
public class ItemSpiderFangs extends ItemSwordBase {
	public ItemSpiderFangs(ToolMaterial material) {
		super(material);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Applied before super, on every call, with no check of the attacker or the side.
		target.func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 100));
		return super.func_77644_a(stack, target, attacker);
	}
}
