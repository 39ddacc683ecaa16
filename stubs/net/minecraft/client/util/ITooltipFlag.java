// Stand-in for Minecraft 1.12.2's ITooltipFlag: only what the mod uses.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
