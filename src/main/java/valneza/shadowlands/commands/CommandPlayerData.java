/*
 * Server command with two subcommands: print lists every player flag as 0 or 1, and set writes one
 * flag by index. func_184881_a dispatches on the first argument. executeSet reports success as a
 * boolean so the dispatcher can raise the usage error for bad input. An optional last argument
 * picks a target player instead of the sender.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandPlayerData extends CommandBase {

	@Override
	public String func_71517_b() {
		return "playerDataShd";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.playerDataShd.usage";
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
		// Suggestions ignore position, so print and set are offered for every argument.
		return Arrays.asList("print", "set");
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if(args.length <= 0) {
			throw new WrongUsageException("commands.playerDataShd.usage", new Object[0]);
		} else {
			// Unknown subcommands fall out of the switch into the usage error, as does a set that
			// returns false.
			switch(args[0]) {
				case "print":
					this.executePrint(server, sender, args);
					return;
				case "set":
					if(this.executeSet(server, sender, args)) {
						return;
					}
					break;
			}
			throw new WrongUsageException("commands.playerDataShd.usage", new Object[0]);
		}
	}

	private boolean executeSet(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Needs set, id and value; a fourth argument names the target player.
		if(args.length >= 3) {
			EntityPlayer player = (args.length >= 4 ? CommandPlayerData.func_184888_a(server, sender, args[3]) : CommandPlayerData.func_71521_c(sender));
			IPlayerDataHandler handler = CapabilityPlayerData.getHandler(player);
			if(handler == null) return false;
			else {
				// Non-numeric id or value text makes parseInt throw NumberFormatException instead
				// of returning false.
				int id = Integer.parseInt(args[1]);
				int value = Integer.parseInt(args[2]);
				// Ids outside the range return false, so the usage message appears before the
				// handler's own exception can; with two values, id 2 is refused.
				if(id >= 0 && id < handler.getValueCount()) {
					// Any non-zero value means true, e.g. 5 or -1; the null player means this
					// change is not sent to the client.
					handler.setBooleanValue(id, value != 0, null);
					// The confirmation goes to the target player and always shows, whatever the
					// feedback rule.
					player.func_145747_a(new TextComponentTranslation("playerDataShd.set", new Object[] {id, value}));
					ShadowLandsMod.logger.info("set player data: "+id+" "+value+" "+(value != 0));
					return true;
				} else {
					return false;
				}
			}
		} else return false;
	}

	private void executePrint(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// The second argument picks the target when present; otherwise the sender is used.
		EntityPlayer player = (args.length >= 2 ? CommandPlayerData.func_184888_a(server, sender, args[1]) : CommandPlayerData.func_71521_c(sender));
		IPlayerDataHandler playerDataHandler = CapabilityPlayerData.getHandler(player);
		if(playerDataHandler != null) {
			// Prints nothing when the sender's world has sendCommandFeedback off, and nothing,
			// without error, when the handler is missing.
			if(sender.func_130014_f_().func_82736_K().func_82766_b("sendCommandFeedback")) {
				for(int i = 0; i < playerDataHandler.getValueCount(); i++) {
					// Printed as 1 or 0, the same integers that set accepts.
					int value = playerDataHandler.getBooleanValue(i)? 1 : 0;
					player.func_145747_a(new TextComponentTranslation("playerDataShd.printValue", new Object[] {i, value}));
				}
			}
		}
	}
}
