// Stand-in for Minecraft 1.12.2's BlockRenderLayer: only what the mod uses.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT, TRANSLUCENT
}
