// Stand-in for Minecraft 1.12.2's BlockFenceGate: only what the mod uses.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFenceGate extends BlockHorizontal {
	public static final PropertyBool field_176466_a = PropertyBool.func_177716_a("open");
	public static final PropertyBool field_176465_b = PropertyBool.func_177716_a("powered");
	public static final PropertyBool field_176467_M = PropertyBool.func_177716_a("in_wall");

	public BlockFenceGate(BlockPlanks.EnumType type) {
		super(Material.field_151575_d);
		// in_wall stays false here, while vanilla sets it when the gate sits between walls.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(field_176466_a, false).func_177226_a(field_176465_b, false).func_177226_a(field_176467_M, false));
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		boolean powered = world.func_175640_z(pos);
		return func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(field_176466_a, powered).func_177226_a(field_176465_b, powered);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (state.func_177229_b(field_176466_a)) {
			state = state.func_177226_a(field_176466_a, false);
		} else {
			EnumFacing look = player.func_174811_aO();
			if (state.func_177229_b(field_185512_D) == look.func_176734_d())
				state = state.func_177226_a(field_185512_D, look);
			state = state.func_177226_a(field_176466_a, true);
		}
		// No open or close sound is played, unlike vanilla.
		world.func_180501_a(pos, state, 10);
		return true;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		boolean powered = world.func_175640_z(pos);
		if (powered != state.func_177229_b(field_176465_b))
			world.func_180501_a(pos, state.func_177226_a(field_176466_a, powered).func_177226_a(field_176465_b, powered), 2);
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		// A closed gate collides as a full block 1.5 high; vanilla uses a thin box along the
		// gate's axis.
		return state.func_177229_b(field_176466_a) ? null : BlockFence.TALL;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_185512_D, HORIZONTALS.get(meta & 3)).func_177226_a(field_176466_a, (meta & 4) != 0).func_177226_a(field_176465_b, (meta & 8) != 0);
	}

	public int func_176201_c(IBlockState state) {
		return HORIZONTALS.indexOf(state.func_177229_b(field_185512_D)) | (state.func_177229_b(field_176466_a) ? 4 : 0) | (state.func_177229_b(field_176465_b) ? 8 : 0);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_185512_D, field_176466_a, field_176465_b, field_176467_M);
	}
}
