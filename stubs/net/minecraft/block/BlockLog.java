// Stand-in for Minecraft 1.12.2's BlockLog: only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockLog extends Block {
	public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

	public BlockLog() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149672_a(SoundType.field_185848_a);
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Vanilla first checks that the area is loaded and calls this only on blocks whose
		// isLeaves is true.
		for (int dx = -4; dx <= 4; dx++)
			for (int dy = -4; dy <= 4; dy++)
				for (int dz = -4; dz <= 4; dz++) {
					BlockPos p = pos.func_177982_a(dx, dy, dz);
					IBlockState s = world.func_180495_p(p);
					s.func_177230_c().beginLeavesDecay(s, world, p);
				}
		super.func_180663_b(world, pos, state);
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		EnumAxis axis = facing == EnumFacing.UP || facing == EnumFacing.DOWN ? EnumAxis.Y : facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH ? EnumAxis.Z : EnumAxis.X;
		return func_176203_a(meta).func_177226_a(field_176299_a, axis);
	}

	public static enum EnumAxis {
		X, Y, Z, NONE
	}
}
