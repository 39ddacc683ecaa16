// Stand-in for Minecraft 1.12.2's ItemSword: only what the mod uses.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {
	private final float attackDamage;
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material) {
		this.material = material;
		this.attackDamage = 3.0F + material.func_78000_c();
		func_77625_d(1);
		func_77656_e(material.func_77997_a());
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	/**
	 * Only the items are compared here. The real method matches through OreDictionary.itemMatches,
	 * which also needs equal metadata unless the repair material is a wildcard.
	 */
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		ItemStack mat = material.getRepairItemStack();
		return !mat.func_190926_b() && mat.func_77973_b() == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
			map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
		}
		return map;
	}
}
