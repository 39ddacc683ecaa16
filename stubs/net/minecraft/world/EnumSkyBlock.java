// Stand-in for Minecraft 1.12.2's EnumSkyBlock: only what the mod uses.
package net.minecraft.world;

public enum EnumSkyBlock {
	SKY, BLOCK
}
