// Stand-in for Minecraft 1.12.2's GameRules: only what the mod uses.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/**
 * Only nine rules have defaults; others, such as doFireTick, read false.
 */
public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		for (String r : new String[] { "sendCommandFeedback", "mobGriefing", "doMobLoot", "doMobSpawning", "doTileDrops", "doDaylightCycle", "naturalRegeneration", "showDeathMessages" })
			rules.put(r, "true");
		rules.put("keepInventory", "false");
	}

	public void func_82764_b(String name, String value) {
		rules.put(name, value);
	}

	public boolean func_82766_b(String name) {
		return Boolean.parseBoolean(rules.get(name));
	}

}
