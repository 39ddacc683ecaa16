// Stand-in for Forge 1.12.2's ConfigManager: no config file is kept, so the defaults in the code stay.
package net.minecraftforge.common.config;

public class ConfigManager {
	public static void sync(String modid, Config.Type type) {
	}
}
