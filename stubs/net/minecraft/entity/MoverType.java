// Stand-in for Minecraft 1.12.2's MoverType: only what the mod uses.
package net.minecraft.entity;
public enum MoverType {
	SELF
}
