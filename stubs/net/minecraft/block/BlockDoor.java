// Stand-in for Minecraft 1.12.2's BlockDoor: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoor extends Block {
	public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
	public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
	public static final PropertyEnum<EnumHingePosition> field_176521_M = PropertyEnum.func_177709_a("hinge", EnumHingePosition.class);
	public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
	public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

	protected BlockDoor(Material material) {
		super(material);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, false)
				.func_177226_a(field_176521_M, EnumHingePosition.LEFT).func_177226_a(field_176522_N, false).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
	}

	private void setBoth(World world, BlockPos lower, IBlockState lowerState, boolean open, boolean powered) {
		world.func_180501_a(lower, lowerState.func_177226_a(field_176519_b, open).func_177226_a(field_176522_N, powered), 3);
		IBlockState upper = world.func_180495_p(lower.func_177984_a());
		if (upper.func_177230_c() == this)
			world.func_180501_a(lower.func_177984_a(), upper.func_177226_a(field_176519_b, open).func_177226_a(field_176522_N, powered), 3);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (field_149764_J == Material.field_151573_f)
			return false;
		BlockPos lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
		IBlockState lowerState = pos.equals(lower) ? state : world.func_180495_p(lower);
		if (lowerState.func_177230_c() != this)
			return false;
		// Vanilla flips only the lower half's open flag and plays the door sound; this writes open
		// and powered to both halves and plays nothing.
		setBoth(world, lower, lowerState, !lowerState.func_177229_b(field_176519_b), lowerState.func_177229_b(field_176522_N));
		return true;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) {
			if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != this)
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			return;
		}
		// Vanilla also breaks the door when the block below cannot support it, which is never
		// checked here.
		if (world.func_180495_p(pos.func_177984_a()).func_177230_c() != this) {
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			func_176226_b(world, pos, state, 0);
			return;
		}
		// Vanilla keeps powered on the upper half, ignores updates coming from the door's own
		// blocks and plays a sound on change; here any update rereads redstone power and writes it
		// to both halves.
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		if (powered != state.func_177229_b(field_176522_N))
			setBoth(world, pos, state, powered, powered);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : func_185473_a(null, null, state).func_77973_b();
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		boolean upper = state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER;
		IBlockState other = world.func_180495_p(upper ? pos.func_177977_b() : pos.func_177984_a());
		if (other.func_177230_c() != this)
			return state;
		if (upper)
			return state.func_177226_a(field_176520_a, other.func_177229_b(field_176520_a)).func_177226_a(field_176519_b, other.func_177229_b(field_176519_b));
		return state.func_177226_a(field_176521_M, other.func_177229_b(field_176521_M)).func_177226_a(field_176522_N, other.func_177229_b(field_176522_N));
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return func_176221_a(state, world, pos).func_177229_b(field_176519_b) ? null : field_185505_j;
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
		if ((meta & 8) != 0)
			return func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER).func_177226_a(field_176521_M, (meta & 1) != 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT).func_177226_a(field_176522_N, (meta & 2) != 0);
		return func_176223_P().func_177226_a(field_176520_a, BlockHorizontal.HORIZONTALS.get(meta & 3)).func_177226_a(field_176519_b, (meta & 4) != 0);
	}

	public int func_176201_c(IBlockState state) {
		if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER)
			return 8 | (state.func_177229_b(field_176521_M) == EnumHingePosition.RIGHT ? 1 : 0) | (state.func_177229_b(field_176522_N) ? 2 : 0);
		return BlockHorizontal.HORIZONTALS.indexOf(state.func_177229_b(field_176520_a)) | (state.func_177229_b(field_176519_b) ? 4 : 0);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N);
	}

	public static enum EnumDoorHalf {
		UPPER, LOWER
	}

	public static enum EnumHingePosition {
		LEFT, RIGHT
	}
}
