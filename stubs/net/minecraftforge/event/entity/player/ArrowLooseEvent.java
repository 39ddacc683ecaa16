// Stand-in for Forge 1.12.2's ArrowLooseEvent: only what the host posts for the mod.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ArrowLooseEvent extends PlayerEvent {
	private final ItemStack bow;
	private final World world;
	private final boolean hasAmmo;
	private int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, World world, int charge, boolean hasAmmo) {
		super(player);
		this.bow = bow;
		this.world = world;
		this.charge = charge;
		this.hasAmmo = hasAmmo;
	}

	/**
	 * No setter: charge stays as posted, unlike Forge's setCharge.
	 */
	public int getCharge() {
		return charge;
	}
}
