// Stand-in for Minecraft 1.12.2's IStringSerializable: only what the mod uses.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
