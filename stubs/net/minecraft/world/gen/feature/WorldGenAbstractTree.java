// Stand-in for Minecraft 1.12.2's WorldGenAbstractTree: only what the mod uses.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean notify) {
		super(notify);
	}

	protected boolean func_150523_a(Block block) {
		Material m = block.func_176223_P().func_185904_a();
		// Leaves out logs, saplings and vines, which Minecraft also lets a tree grow into.
		return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c || block == Blocks.field_150346_d;
	}
}
