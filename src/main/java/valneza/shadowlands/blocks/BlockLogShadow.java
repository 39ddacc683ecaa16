/*
 * A log block whose only state is its axis. The axis is stored in metadata bits 2 and 3 through
 * one fixed table, and both conversion directions read that same table.
 */
package valneza.shadowlands.blocks;

import java.util.Arrays;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockLogShadow extends BlockLog {
	/**
	 * The array index is the two-bit axis code written to metadata, so reordering it remaps every
	 * stored log to a different axis.
	 */
	private static final BlockLog.EnumAxis[] AXIS_BY_META = {BlockLog.EnumAxis.Y, BlockLog.EnumAxis.X, BlockLog.EnumAxis.Z, BlockLog.EnumAxis.NONE};

	public BlockLogShadow() {
		super();
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Shifting and masking always yields 0 to 3, so any meta maps to some axis. For example,
		// meta 4 gives (4 >> 2) & 3 = 1, the X axis.
		return this.func_176223_P().func_177226_a(field_176299_a, AXIS_BY_META[(meta >> 2) & 3]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// The inverse of the lookup: the axis's index is shifted back into bits 2 and 3, so X
		// gives 1 << 2 = 4 and NONE gives 12.
		return Arrays.asList(AXIS_BY_META).indexOf(state.func_177229_b(field_176299_a)) << 2;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {field_176299_a});
	}
}
