// Stand-in for Minecraft 1.12.2's BlockStairs: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStairs extends Block {
	public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
	public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);

	protected BlockStairs(IBlockState modelState) {
		super(modelState.func_177230_c().field_149764_J);
		Block model = modelState.func_177230_c();
		field_149782_v = model.field_149782_v;
		field_149781_w = model.field_149781_w;
		func_149713_g(255);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM));
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		EnumHalf half = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F) ? EnumHalf.BOTTOM : EnumHalf.TOP;
		return func_176223_P().func_177226_a(field_176309_a, placer.func_174811_aO()).func_177226_a(field_176308_b, half);
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public IBlockState func_176203_a(int meta) {
		// Vanilla maps facing bits 0 to 3 to east, west, south, north; here they follow
		// HORIZONTALS.
		return func_176223_P().func_177226_a(field_176309_a, BlockHorizontal.HORIZONTALS.get(meta & 3)).func_177226_a(field_176308_b, (meta & 4) != 0 ? EnumHalf.TOP : EnumHalf.BOTTOM);
	}

	public int func_176201_c(IBlockState state) {
		return BlockHorizontal.HORIZONTALS.indexOf(state.func_177229_b(field_176309_a)) | (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0);
	}

	protected BlockStateContainer func_180661_e() {
		// No shape property here; vanilla stairs also carry shape, straight or inner and outer
		// corners, taken from neighbouring stairs.
		return new BlockStateContainer(this, field_176309_a, field_176308_b);
	}

	public static enum EnumHalf {
		TOP, BOTTOM
	}
}
