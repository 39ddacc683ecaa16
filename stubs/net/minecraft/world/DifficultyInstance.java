// Stand-in for Minecraft 1.12.2's DifficultyInstance: only what the mod uses.
package net.minecraft.world;

public class DifficultyInstance {
	private final float additional;

	public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long inhabited, float moon) {
		float f = 0.75F + Math.max(0, Math.min(1, (worldTime - 72000F) / 1440000F)) * 0.25F + moon * 0.25F;
		additional = difficulty.func_151525_a() * f * (difficulty == EnumDifficulty.EASY ? 0.5F : 1F);
	}

	public float func_180168_b() {
		return additional;
	}
}
