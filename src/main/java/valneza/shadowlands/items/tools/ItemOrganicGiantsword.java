/*
 * Plain ItemSwordBase with caller-chosen damage and speed offsets and no behaviour of its own.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.ItemSwordBase;

public class ItemOrganicGiantsword extends ItemSwordBase {
	public ItemOrganicGiantsword(ToolMaterial material, float damage, float speed) {
		super(material, damage, speed);
	}
}
