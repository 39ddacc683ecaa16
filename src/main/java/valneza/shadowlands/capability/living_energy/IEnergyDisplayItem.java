/*
 * Formats a player's energy as dark purple text and hands it to func_146105_b with true. A
 * negative value shows the infinite label; any other value shows as "value/1000". The one-argument
 * form looks the value up first, so a player without a handler gets -1 and the infinite label.
 */
package valneza.shadowlands.capability.living_energy;

import valneza.shadowlands.util.LangFile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public interface IEnergyDisplayItem {
    static void displayEnergy(EntityPlayer player) {
        displayEnergy(player, CapabilityLivingEnergy.getEnergy(player));
    }

    static void displayEnergy(EntityPlayer player, int energy) {
        player.func_146105_b(new TextComponentString(TextFormatting.DARK_PURPLE + LangFile.translate("entity_msg.living_energy") + " "
                + (energy < 0 ? LangFile.translate("entity_msg.living_energy_infinite") : energy + "/" + IEnergyHandler.MAX_ENERGY_DEFAULT)), true);
    }

}
