// Stand-in for Minecraft 1.12.2's GameSettings: only what the mod uses.
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74347_j = true;
}
