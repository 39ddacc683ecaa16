/*
 * Axe constructors chained with defaults. An omitted damage becomes 6.0 and an omitted speed
 * becomes -3.0, and all values pass unchanged to ItemAxe.
 */
package valneza.shadowlands.items.tools.base;

import net.minecraft.item.ItemAxe;

public class ItemAxeBase extends ItemAxe {
	public ItemAxeBase(ToolMaterial material) {
		this(material, 6.0F);
	}

	public ItemAxeBase(ToolMaterial material, float damage) {
		this(material, damage, -3.0F);
	}

	public ItemAxeBase(ToolMaterial material, float damage, float speed) {
		super(material, damage, speed);
	}
}
