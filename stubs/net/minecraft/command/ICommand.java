// Stand-in for Minecraft 1.12.2's ICommand: only what the mod uses.
package net.minecraft.command;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

/**
 * Unlike Minecraft's, declares no permission check and is not Comparable.
 */
public interface ICommand {
	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	List<String> func_71514_a();

	void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

	List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos);
}
