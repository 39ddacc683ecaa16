// Stand-in for Minecraft 1.12.2's IBlockAccess: only what the mod uses.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
	IBlockState func_180495_p(BlockPos pos);

	@Nullable
	TileEntity func_175625_s(BlockPos pos);
}
