// Stand-in for Minecraft 1.12.2's CommandHandler: only what the mod uses.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.text.TextComponentTranslation;
import org.apache.logging.log4j.LogManager;

public class CommandHandler {
	private final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) if (!commands.containsKey(alias)) commands.put(alias, command);
		return command;
	}

	public Map<String, ICommand> func_71555_a() {
		return Collections.unmodifiableMap(commands);
	}

	/**
	 * No permission check, @ selector expansion or Forge command event here, unlike Minecraft;
	 * tokens split on runs of spaces, where Minecraft splits on each single space.
	 */
	public int func_71556_a(ICommandSender sender, String line) {
		String[] parts = line.trim().replaceFirst("^/", "").split(" +");
		ICommand command = commands.get(parts[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentTranslation("commands.generic.notFound", new Object[0]));
			return 0;
		}
		try {
			command.func_184881_a(sender.func_130014_f_().func_73046_m(), sender, Arrays.copyOfRange(parts, 1, parts.length));
			return 1;
		} catch (WrongUsageException e) {
			sender.func_145747_a(new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a())));
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
		} catch (RuntimeException e) {
			LogManager.getLogger().error("Couldn't process command: " + line, e);
			sender.func_145747_a(new TextComponentTranslation("commands.generic.exception", new Object[0]));
		}
		return 0;
	}
}
