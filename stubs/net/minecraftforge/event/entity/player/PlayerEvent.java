// Stand-in for Forge 1.12.2's PlayerEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	public PlayerEvent(EntityPlayer player) {
		super(player);
	}

	public EntityPlayer getEntityPlayer() {
		return (EntityPlayer) getEntity();
	}

	public static class Clone extends PlayerEvent {
		private final EntityPlayer original;
		private final boolean wasDeath;

		public Clone(EntityPlayer newPlayer, EntityPlayer oldPlayer, boolean wasDeath) {
			super(newPlayer);
			this.original = oldPlayer;
			this.wasDeath = wasDeath;
		}

		public boolean isWasDeath() {
			return wasDeath;
		}

		public EntityPlayer getOriginal() {
			return original;
		}
	}
}
