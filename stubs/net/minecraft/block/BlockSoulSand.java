// Stand-in for Minecraft 1.12.2's BlockSoulSand: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSoulSand extends Block {
	private static final AxisAlignedBB LOW = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.875D, 1.0D);

	/**
	 * Sets no creative tab and no brown map colour, unlike Minecraft's soul sand.
	 */
	public BlockSoulSand() {
		super(Material.field_151595_p);
		func_149672_a(SoundType.field_185855_h);
	}

	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return LOW;
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		entity.field_70159_w *= 0.4D;
		entity.field_70179_y *= 0.4D;
	}
}
