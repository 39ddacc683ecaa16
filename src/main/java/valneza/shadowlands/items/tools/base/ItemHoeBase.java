/*
 * Thin ItemHoe subclass that passes the material straight to ItemHoe.
 */
package valneza.shadowlands.items.tools.base;

import net.minecraft.item.ItemHoe;

public class ItemHoeBase extends ItemHoe {
	public ItemHoeBase(ToolMaterial material) {
		super(material);
	}
}
