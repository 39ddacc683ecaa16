// Stand-in for Minecraft 1.12.2's EnumDifficulty: only what the mod uses.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int func_151525_a() {
		return ordinal();
	}
}
