// Stand-in for Minecraft 1.12.2's PlayerList: only respawning a player.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
		old.func_71121_q().func_72900_e(old);
		WorldServer world = server.func_71218_a(dimension);
		EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_70005_c_());
		player.func_193104_a(old, conqueredEnd);
		// The player respawns on top of column 0,0 here, while Minecraft uses the player's bed or
		// the world spawn point.
		BlockPos ground = world.func_175672_r(new BlockPos(0, 0, 0));
		player.func_70107_b(ground.func_177958_n() + 0.5D, ground.func_177956_o(), ground.func_177952_p() + 0.5D);
		world.func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}
}
