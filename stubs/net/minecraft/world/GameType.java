// Stand-in for Minecraft 1.12.2's GameType: only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

/**
 * Spectator mode does not set flying, unlike Minecraft.
 */
public enum GameType {
	NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

	private final int id;

	GameType(int id) {
		this.id = id;
	}

	public int func_77148_a() {
		return id;
	}

	public void func_77147_a(PlayerCapabilities c) {
		c.field_75101_c = this == CREATIVE || this == SPECTATOR;
		c.field_75098_d = this == CREATIVE;
		c.field_75102_a = c.field_75101_c;
		if (!c.field_75101_c)
			c.field_75100_b = false;
	}
}
