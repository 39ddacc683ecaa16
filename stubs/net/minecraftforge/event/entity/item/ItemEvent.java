// Stand-in for Forge 1.12.2's ItemEvent: only what the mod uses.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent {
	private final EntityItem entityItem;

	public ItemEvent(EntityItem itemEntity) {
		super(itemEntity);
		entityItem = itemEntity;
	}

	public EntityItem getEntityItem() {
		return entityItem;
	}
}
