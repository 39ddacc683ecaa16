// Stand-in for Minecraft 1.12.2's CommandBase: only what the mod uses.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public abstract class CommandBase implements ICommand {
	@Override
	public List<String> func_71514_a() {
		return Collections.<String>emptyList();
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
		return Collections.<String>emptyList();
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
		if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException("commands.generic.player.unspecified");
	}

	/**
	 * Ignores server and searches loaded worlds by name only; Minecraft also resolves @ selectors
	 * and UUIDs through the server's player list.
	 */
	public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws PlayerNotFoundException {
		if (sender instanceof EntityPlayerMP && name.equals(sender.func_70005_c_())) return (EntityPlayerMP) sender;
		for (Integer id : DimensionManager.getStaticDimensionIDs()) {
			World world = DimensionManager.getWorld(id);
			if (world != null) for (EntityPlayer player : world.field_73010_i)
				if (player instanceof EntityPlayerMP && name.equals(player.func_70005_c_())) return (EntityPlayerMP) player;
		}
		throw new PlayerNotFoundException("commands.generic.player.notFound", name);
	}
}
