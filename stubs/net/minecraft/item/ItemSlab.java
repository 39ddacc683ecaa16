// Stand-in for Minecraft 1.12.2's ItemSlab: only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock {
	private final BlockSlab singleSlab;
	private final BlockSlab doubleSlab;

	public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
		super(block);
		this.singleSlab = singleSlab;
		this.doubleSlab = doubleSlab;
	}

	/**
	 * Unlike the real slab item, the slab variant is not compared before merging, and there is no
	 * edit-permission, entity-collision or sound step.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if (!stack.func_190926_b()) {
			IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c() == singleSlab) {
				BlockSlab.EnumBlockHalf half = state.func_177229_b(BlockSlab.field_176554_a);
				if (facing == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM || facing == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP) return merge(player, stack, world, pos);
			}
			BlockPos next = pos.func_177972_a(facing);
			if (world.func_180495_p(next).func_177230_c() == singleSlab) return merge(player, stack, world, next);
		}
		return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	private EnumActionResult merge(EntityPlayer player, ItemStack stack, World world, BlockPos pos) {
		if (!world.func_180501_a(pos, doubleSlab.func_176223_P(), 11)) return EnumActionResult.FAIL;
		if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
