// Stand-in for Forge 1.12.2's FillBucketEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Unlike Forge, there is no getter for the held stack and no filled-bucket setter.
 */
@Cancelable
public class FillBucketEvent extends PlayerEvent {
	private final ItemStack current;
	private final World world;
	private final RayTraceResult target;

	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, RayTraceResult target) {
		super(player);
		this.current = current;
		this.world = world;
		this.target = target;
	}

	public World getWorld() {
		return world;
	}

	public RayTraceResult getTarget() {
		return target;
	}
}
