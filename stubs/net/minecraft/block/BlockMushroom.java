// Stand-in for Minecraft 1.12.2's BlockMushroom: only what the mod uses.
package net.minecraft.block;

public class BlockMushroom extends BlockBush {
	protected BlockMushroom() {
	}
}
