// Stand-in for Minecraft 1.12.2's WorldInfo: only what the mod uses.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldType;

/**
 * Difficulty is fixed at NORMAL, and thundering always reads false because nothing sets it, unlike
 * Minecraft's WorldInfo.
 */
public class WorldInfo {
	private final long seed;
	private final WorldType type;
	private final String options;
	private final GameRules rules = new GameRules();
	private final EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	private long totalTime;
	private long worldTime;
	private boolean thundering;

	public WorldInfo(long seed, WorldType type, String options) {
		this.seed = seed;
		this.type = type;
		this.options = options;
	}

	public long func_76063_b() {
		return seed;
	}

	public WorldType func_76067_t() {
		return type;
	}

	public String func_82571_y() {
		return options;
	}

	public GameRules func_82574_x() {
		return rules;
	}

	public EnumDifficulty func_176130_y() {
		return difficulty;
	}

	public long func_82573_f() {
		return totalTime;
	}

	public void func_82572_b(long t) {
		totalTime = t;
	}

	public long func_76073_f() {
		return worldTime;
	}

	public void func_76068_b(long t) {
		worldTime = t;
	}

	public boolean func_76061_m() {
		return thundering;
	}
}
