/*
 * Computes its damage and speed once in the constructor and swaps them into the main-hand
 * attribute map, replacing the entries ItemSword put there. The shorter constructors fill in 0 for
 * any missing offset.
 */
package valneza.shadowlands.items.tools.base;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemSword;

/**
 * Sword whose damage and attack speed are raised or lowered by the given amounts.
 */
public class ItemSwordBase extends ItemSword {
	private final float attackDamage;
	private final float attackSpeed;

	public ItemSwordBase(ToolMaterial material) {
		this(material, 0F);
	}

	public ItemSwordBase(ToolMaterial material, float speed) {
		this(material, 0F, speed);
	}

	public ItemSwordBase(ToolMaterial material, float damage, float speed) {
		super(material);
		// For example, a material damage of 2.0 with an offset of 2.0 gives a modifier of 3.0 +
		// 2.0 + 2.0 = 7.0.
		attackDamage = 3.0F + material.func_78000_c() + damage;
		// -2.4 matches the vanilla sword speed; an offset of -0.6 gives -3.0.
		attackSpeed = -2.4F + speed;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// Other slots keep the parent map as it came.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			// Both keys are cleared first; a multimap would otherwise keep the parent's modifier
			// next to this one, and both would apply.
			multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
			multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
			// Operation 0 adds the amount directly to the attribute.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, 0));
		}
		return multimap;
	}
}
