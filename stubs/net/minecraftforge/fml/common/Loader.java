// Stand-in for Forge 1.12.2's Loader: only the id of the mod whose code is running.
package net.minecraftforge.fml.common;

public class Loader {
	public static String activeModId = "minecraft";
}
