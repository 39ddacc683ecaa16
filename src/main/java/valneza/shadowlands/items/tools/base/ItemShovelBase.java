package valneza.shadowlands.items.tools.base;

import net.minecraft.item.ItemSpade;

/**
 * Shovel whose damage and attack speed are raised by the given amounts.
 */
public class ItemShovelBase extends ItemSpade {
	public ItemShovelBase(ToolMaterial material) {
		this(material, 0F, 0F);
	}

	public ItemShovelBase(ToolMaterial material, float damage, float speed) {
		super(material);
		field_77865_bY += damage;
		field_185065_c += speed;
	}
}
