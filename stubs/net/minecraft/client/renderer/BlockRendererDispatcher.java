// Stand-in for Minecraft 1.12.2's BlockRendererDispatcher: only what the mod uses (no GL: keeps the last state it was given).
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;

public class BlockRendererDispatcher {
	public IBlockState rendered;

	public void func_175016_a(IBlockState state, float brightness) {
		rendered = state;
	}
}
