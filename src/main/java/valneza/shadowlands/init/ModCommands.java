/*
 * Registers the mod's four server commands on the server-starting event; each call creates a fresh
 * command instance for the server being started.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.commands.CommandInfiniteEnergy;
import valneza.shadowlands.commands.CommandPlaceStructure;
import valneza.shadowlands.commands.CommandPlayerData;
import valneza.shadowlands.commands.CommandSaveStructure;

import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ModCommands {

    public static void init(FMLServerStartingEvent e)
    {
        e.registerServerCommand(new CommandInfiniteEnergy());
        e.registerServerCommand(new CommandSaveStructure());
        e.registerServerCommand(new CommandPlaceStructure());
        e.registerServerCommand(new CommandPlayerData());
    }

}
