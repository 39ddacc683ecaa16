// Stand-in for Forge 1.12.2's EntityMobGriefingEvent: only what the host posts for the mod.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityMobGriefingEvent extends EntityEvent {
	public EntityMobGriefingEvent(Entity entity) {
		super(entity);
	}
}
