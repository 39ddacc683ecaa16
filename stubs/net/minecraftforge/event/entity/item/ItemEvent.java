// Stand-in for Forge 1.12.2's ItemEvent: only what the mod uses.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent {
	public ItemEvent(EntityItem itemEntity) {
		super(itemEntity);
	}

	public EntityItem getEntityItem() {
		return (EntityItem) getEntity();
	}
}
