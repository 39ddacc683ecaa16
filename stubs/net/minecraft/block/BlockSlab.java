// Stand-in for Minecraft 1.12.2's BlockSlab: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockSlab extends Block {
	public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);
	protected static final AxisAlignedBB field_185676_b = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
	protected static final AxisAlignedBB field_185677_c = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);

	public BlockSlab(Material material) {
		this(material, material.func_151565_r());
	}

	public BlockSlab(Material material, MapColor color) {
		super(material, color);
		// Vanilla also sets fullBlock from func_176552_j here; this stub leaves it unset.
		func_149713_g(255);
	}

	public abstract boolean func_176552_j();

	public abstract String func_176553_e(int meta);

	public abstract IProperty<?> func_176551_l();

	public abstract Comparable<?> func_185473_a(ItemStack stack);

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
		if (func_176552_j())
			return state;
		boolean bottom = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F);
		return state.func_177226_a(field_176554_a, bottom ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		if (func_176552_j())
			return field_185505_j;
		return state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP ? field_185677_c : field_185676_b;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		if (func_176552_j())
			return BlockFaceShape.SOLID;
		EnumBlockHalf half = state.func_177229_b(field_176554_a);
		return face == EnumFacing.UP && half == EnumBlockHalf.TOP || face == EnumFacing.DOWN && half == EnumBlockHalf.BOTTOM ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
	}

	public boolean func_149662_c(IBlockState state) {
		return func_176552_j();
	}

	public boolean func_149686_d(IBlockState state) {
		return func_176552_j();
	}

	public int func_149745_a(Random random) {
		return func_176552_j() ? 2 : 1;
	}

	public static enum EnumBlockHalf {
		TOP, BOTTOM
	}
}
