// Stand-in for Forge 1.12.2's BlockFluidClassic: a fluid block that holds its level and does not flow.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFluidClassic extends Block {
	public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);
	protected final Fluid definedFluid;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		definedFluid = fluid;
		func_149715_a(fluid.getLuminosity() / 15.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, LEVEL);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(LEVEL, meta & 15);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(LEVEL);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	public Fluid getFluid() {
		return definedFluid;
	}

	/**
	 * Only checks for another block of a non-liquid, replaceable material; Forge also uses its
	 * displacement map and compares fluid densities.
	 */
	public boolean canDisplace(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c() != this && !state.func_185904_a().func_76224_d() && state.func_185904_a().func_76222_j();
	}

	public boolean displaceIfPossible(World world, BlockPos pos) {
		if (!canDisplace(world, pos))
			return false;
		world.func_175655_b(pos, true);
		return true;
	}
}
