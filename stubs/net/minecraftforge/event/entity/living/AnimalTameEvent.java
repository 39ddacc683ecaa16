// Stand-in for Forge 1.12.2's AnimalTameEvent: only what the host posts for the mod.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class AnimalTameEvent extends LivingEvent {
	private final EntityPlayer tamer;

	public AnimalTameEvent(EntityAnimal animal, EntityPlayer tamer) {
		super(animal);
		this.tamer = tamer;
	}
}
