// Stand-in for Minecraft 1.12.2's BlockChest: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
	public static final PropertyDirection field_176459_a = BlockHorizontal.field_185512_D;

	public BlockChest() {
		super(Material.field_151575_d);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176459_a, EnumFacing.NORTH));
		func_149711_c(2.5F);
		func_149672_a(SoundType.field_185848_a);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}

	public IBlockState func_176458_f(World world, BlockPos pos, IBlockState state) {
		EnumFacing keep = state.func_177229_b(field_176459_a);
		if (!world.func_180495_p(pos.func_177972_a(keep)).func_185913_b())
			return state;
		for (EnumFacing f : BlockHorizontal.HORIZONTALS)
			if (!world.func_180495_p(pos.func_177972_a(f)).func_185913_b())
				return state.func_177226_a(field_176459_a, f);
		return state;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176223_P().func_177226_a(field_176459_a, placer.func_174811_aO().func_176734_d());
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/**
	 * Meta here is a position in the horizontals list, 0 to 3, with the upper bits dropped; the
	 * game stores the facing's own index, 2 to 5, and reads up and down as north.
	 */
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_176459_a, BlockHorizontal.HORIZONTALS.get(meta & 3));
	}

	public int func_176201_c(IBlockState state) {
		return BlockHorizontal.HORIZONTALS.indexOf(state.func_177229_b(field_176459_a));
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176459_a);
	}
}
