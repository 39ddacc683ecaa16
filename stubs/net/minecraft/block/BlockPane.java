// Stand-in for Minecraft 1.12.2's BlockPane: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockPane extends Block {
	private final boolean canDrop;

	protected BlockPane(Material material, boolean canDrop) {
		super(material);
		this.canDrop = canDrop;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return canDrop ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		// Every face is UNDEFINED here; vanilla gives MIDDLE_POLE_THIN on the sides and
		// CENTER_SMALL on top and bottom.
		return BlockFaceShape.UNDEFINED;
	}
}
