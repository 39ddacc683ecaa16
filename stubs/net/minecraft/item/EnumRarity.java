// Stand-in for Minecraft 1.12.2's EnumRarity: only what the mod uses.
package net.minecraft.item;

public enum EnumRarity {
	COMMON, UNCOMMON, RARE, EPIC
}
