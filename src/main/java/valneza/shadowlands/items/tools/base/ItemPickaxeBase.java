package valneza.shadowlands.items.tools.base;

import net.minecraft.item.ItemPickaxe;

/**
 * Pickaxe whose damage and attack speed are raised by the given amounts.
 */
public class ItemPickaxeBase extends ItemPickaxe {
	public ItemPickaxeBase(ToolMaterial material) {
		this(material, 0F, 0F);
	}

	public ItemPickaxeBase(ToolMaterial material, float damage, float speed) {
		super(material);
		field_77865_bY += damage;
		field_185065_c += speed;
	}
}
