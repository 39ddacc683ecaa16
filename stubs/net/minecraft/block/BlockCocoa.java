// Stand-in for Minecraft 1.12.2's BlockCocoa: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCocoa extends BlockHorizontal implements IGrowable {
	public static final PropertyInteger field_176501_a = PropertyInteger.func_177719_a("age", 0, 2);

	public BlockCocoa() {
		super(Material.field_151585_k);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(field_176501_a, 0));
		func_149675_a(true);
		func_149711_c(0.2F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185848_a);
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (!func_176499_e(world, pos, state))
			dropBlock(world, pos, state);
		else if (rand.nextInt(5) == 0 && state.func_177229_b(field_176501_a) < 2)
			world.func_180501_a(pos, state.func_177226_a(field_176501_a, state.func_177229_b(field_176501_a) + 1), 2);
	}

	public boolean func_176499_e(World world, BlockPos pos, IBlockState state) {
		// Any BlockLog on the facing side keeps the pod here, whereas vanilla requires the jungle
		// variant of the log block.
		return world.func_180495_p(pos.func_177972_a(state.func_177229_b(field_185512_D))).func_177230_c() instanceof BlockLog;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (!func_176499_e(world, pos, state))
			dropBlock(world, pos, state);
	}

	private void dropBlock(World world, BlockPos pos, IBlockState state) {
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		func_176226_b(world, pos, state, 0);
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		EnumFacing f = HORIZONTALS.contains(facing) ? facing : EnumFacing.NORTH;
		return func_176223_P().func_177226_a(field_185512_D, f.func_176734_d()).func_177226_a(field_176501_a, 0);
	}

	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
		return state.func_177229_b(field_176501_a) < 2;
	}

	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
		return true;
	}

	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		world.func_180501_a(pos, state.func_177226_a(field_176501_a, state.func_177229_b(field_176501_a) + 1), 2);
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
		// Facing follows this stub's HORIZONTALS order, so meta 1 means south here but west in
		// vanilla.
		return func_176223_P().func_177226_a(field_185512_D, HORIZONTALS.get(meta & 3)).func_177226_a(field_176501_a, Math.min(2, (meta & 15) >> 2));
	}

	public int func_176201_c(IBlockState state) {
		return HORIZONTALS.indexOf(state.func_177229_b(field_185512_D)) | state.func_177229_b(field_176501_a) << 2;
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_185512_D, field_176501_a);
	}
}
