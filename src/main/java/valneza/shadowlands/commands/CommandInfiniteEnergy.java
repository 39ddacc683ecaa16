/*
 * Server command that sets a player's living energy to -1 or 0 depending on a true/false argument.
 * A second argument can name another player as the target. Afterwards it messages the affected
 * player when command feedback is on.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;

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

public class CommandInfiniteEnergy extends CommandBase {

	@Override
	public String func_71517_b() {
		return "infiniteLivingEnergy";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.infiniteLivingEnergy.usage";
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
		// Argument position and typed text are ignored, so the same two suggestions appear for
		// every argument.
		return Arrays.asList("false", "true");
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// At least one argument is required, and anything after the second is ignored.
		if(args.length <= 0) {
			throw new WrongUsageException("commands.infiniteLivingEnergy.usage", new Object[0]);
		} else {
			// When a second argument is given it picks the target player; otherwise the sender
			// itself must resolve to a player.
			EntityPlayer player = (args.length >= 2 ? CommandInfiniteEnergy.func_184888_a(server, sender, args[1]) : CommandInfiniteEnergy.func_71521_c(sender));
			// Only "true" in any case counts as true: "TRUE" gives -1, while "yes" gives 0.
			boolean infinite = args[0].equalsIgnoreCase("true");
			//set infinity
			IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);
			if(energyHandler != null) {
				// Skipped without notice when the player has no energy handler, yet the feedback
				// below still reports the change.
				energyHandler.setEnergy(infinite ? -1 : 0, player);
			}
			//feedback
			if(sender.func_130014_f_().func_82736_K().func_82766_b("sendCommandFeedback")) {
				player.func_145747_a(new TextComponentTranslation("infiniteLivingEnergy.changed", new Object[]{infinite}));
			}
		}
	}
}
