// Stand-in for Minecraft 1.12.2's EntityPlayerSP: only what the mod uses.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	public boolean func_70003_b(int permLevel, String commandName) {
		return false;
	}
}
